package com.pridevia.sportnews.data.model

/**
 * Every field has a default, so Gson builds items through the no-argument constructor and an
 * omitted field keeps its default. regDate is the paging cursor sent back as the "date" query.
 */
data class NewsListItem(
    val id: Int = 0,
    val title: String? = null,
    val date: String? = null,
    val regDate: String? = null,
    val largeThumbnail: Boolean = false,
    val withImageGallery: Boolean = false,
    val video: String? = null,
    val download: String? = null,
    val special: Boolean = false,
    val coverSize: CoverSize? = null
) {
    /**
     * Client-side flags, set by the list adapters before binding; the server does not send them.
     */
    var isBookmarked: Boolean = false
    var seen: Boolean = false
}
