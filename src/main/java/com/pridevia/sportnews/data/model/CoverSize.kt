package com.pridevia.sportnews.data.model

/**
 * Cover image URLs of one news item; extraSmall is the quick preview, large the full cover.
 */
data class CoverSize(
    val extraSmall: String?,
    val large: String?
)
