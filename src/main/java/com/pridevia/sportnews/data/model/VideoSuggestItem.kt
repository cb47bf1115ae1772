package com.pridevia.sportnews.data.model

/**
 * A video news item offered when a video ends; id opens its detail.
 */
data class VideoSuggestItem(
    val id: Int,
    val title: String?,
    val cover: String?
)
