package com.pridevia.sportnews.data.model

/**
 * Date and time of an accepted comment, as separate numbers.
 */
data class Date(
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val minute: Int
)
