package com.pridevia.sportnews.comments

/**
 * The comment a like, dislike or delete answer is about, with its new counts.
 */
data class Obj(
    val id: Int?,
    val likeNumber: Int?,
    val disLikeNumber: Int?
)
