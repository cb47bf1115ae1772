/*
 * Pairs a news item's id with its title, attached to a comment.
 */
package com.pridevia.sportnews.data.model

data class CommentNews(
    val id: Int,
    val title: String

)
