package com.pridevia.sportnews.data.model

import kotlinx.serialization.Serializable

/**
 * A news item pinned by a push message (sponsored or trend), stored in its own DataStore. The
 * default instance (id 0) stands for no pin.
 */
@Serializable
data class PinModel(
    val id: Int = 0,
    val title: String? = null,
    val cover: String? = null
) {
    fun asNewsListItem() = NewsListItem(
        id = id,
        title = title,
        coverSize = CoverSize(cover, cover)
    )
}
