/*
 * Carries a success flag together with an integer status code.
 */
package com.pridevia.sportnews.data.model

data class SuccessModel(
    val success: Boolean,
    val status: Int
)
