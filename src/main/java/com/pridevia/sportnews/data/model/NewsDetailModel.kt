package com.pridevia.sportnews.data.model

/**
 * content holds the article blocks (h1/h2/h3/p/ul/img/video/ad) in order. bookmarked is also
 * changed on the client after a bookmark toggle.
 */
data class NewsDetailModel(
    val id: Int = 0,
    val title: String? = null,
    val date: String? = null,
    val viewsNumber: Int = 0,
    val commentsNumber: Int? = null,
    val canReceiveComment: Boolean? = null,
    val tagList: List<String>? = null,
    val coverSize: CoverSize? = null,
    val content: List<NewsContent>? = null,
    var bookmarked: Boolean = false
)
