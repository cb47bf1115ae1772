package com.pridevia.sportnews.data.model

/**
 * One of the user's own comments not yet accepted: pendingMessage while it waits for review,
 * notAccess once it has been refused.
 */
data class PendingItem(
    val id: Int?,
    val parentId: Int?,
    val message: String?,
    val regDate: String?,
    val pendingMessage: String?,
    val notAccess: String?
)
