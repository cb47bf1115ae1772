package com.pridevia.sportnews.data.model

/**
 * A new comment sent over the socket; fakeId matches the server's answer to the row shown while
 * sending, parentId is the comment replied to.
 */
data class SendCommentModel(
    val newsId: Int,
    val message: String,
    val parentId: Int? = null,
    val fakeId: Int
)
