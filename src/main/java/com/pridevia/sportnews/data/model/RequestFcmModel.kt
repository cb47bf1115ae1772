/*
 * A one-field model that carries a single token string.
 */
package com.pridevia.sportnews.data.model

data class RequestFcmModel(
    val token: String
)
