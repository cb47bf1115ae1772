package com.pridevia.sportnews.data.model

/**
 * code is the six-digit code sent to phone.
 */
data class RequestVerifyModel(
    val phone: String,
    val code: String
)
