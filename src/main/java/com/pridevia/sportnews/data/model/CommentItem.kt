/*
 * Models one comment with its author, nested replies, vote counts and mutable display flags.
 */
package com.pridevia.sportnews.data.model

data class CommentItem(
    val commenter: Commenter?,
    val date: Date?,
    val fakeId: Int?,
    val id: Int?,
    val message: String?,
    var deleted: Boolean,
    val parentId: Any?,
    val regDate: String?,
    val replies: ArrayList<CommentItem>?,
    var send: Boolean = false,
    var notAccess: String? = null,
    var pendingMessage: String? = null,
    var likeNumber: Int? = 0,
    var liked: Boolean,
    var disliked: Boolean,
    var disLikeNumber: Int? = 0,
    val news: CommentNews? = null,
) {
    /**
     * Zero-pads the month, day, hour and minute, so month 3, day 7 and 9:05 give year/03/07 -
     * 09:05; a null date gives an empty string.
     */
    fun getBeautyDate(): String = date?.run {
        "$year/${if (month < 10) "0" else ""}$month/${if (day < 10) "0" else ""}$day - ${if (hour < 10) "0" else ""}$hour:${if (minute < 10) "0" else ""}$minute"
    } ?: ""
}
