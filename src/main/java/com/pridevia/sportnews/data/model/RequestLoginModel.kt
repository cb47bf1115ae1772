/*
 * Carries only the phone number. The code later sent to it travels in RequestVerifyModel.
 */
package com.pridevia.sportnews.data.model

data class RequestLoginModel(
    val phone: String
)
