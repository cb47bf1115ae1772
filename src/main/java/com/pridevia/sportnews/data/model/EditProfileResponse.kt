package com.pridevia.sportnews.data.model

/**
 * The profile after an edit; avatar is null once it has been deleted.
 */
data class EditProfileResponse(
    val fullName: String?,
    val avatar: String?
)
