package com.pridevia.sportnews.data.model

/**
 * A bug report, or with commentId a report on a comment.
 */
data class ReportRequestModel(
    val message: String,
    val commentId: Int? = null,
    val phone: String? = null
)
