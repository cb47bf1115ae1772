package com.pridevia.sportnews.data.model

/**
 * Attributes of a content block: the source of an img, or of a video's source child, its
 * download link, and the target of a link ("a") child.
 */
data class ContentAttr(
    val src: String?,
    val download: String?,
    val href: String? = null
)
