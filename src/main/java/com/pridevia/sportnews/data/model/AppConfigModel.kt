/*
 * Pairs a fixed name with a value that may be null and reassigned.
 */
package com.pridevia.sportnews.data.model

data class AppConfigModel(
    val name: String,
    var value: String?
)
