package com.pridevia.sportnews.data.model

import kotlinx.serialization.Serializable

/**
 * Stored in its own DataStore; the default instance (all null) stands for a logged-out user.
 * token is the value sent in the Authorization header.
 */
@Serializable
data class UserInfo(
    val fullName: String? = null,
    val phone: String? = null,
    val avatar: String? = null,
    val token: String? = null
)
