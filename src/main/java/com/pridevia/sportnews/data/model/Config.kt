/*
 * Holds an active flag and an optional delay that defaults to null.
 */
package com.pridevia.sportnews.data.model

data class Config(
    val active: Boolean,
    val delay: Int? = null
)
