/*
 * Carries a status flag with an optional message, error code and integer value.
 */
package com.pridevia.sportnews.data.model

data class CommentResponse(
    val status: Boolean,
    val message: String?,
    val errorCode: Int?,
    val obj: Int?,

    )
