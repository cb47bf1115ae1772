/*
 * Immutable value holding only a target string, compared by value as a data class.
 */
package com.pridevia.sportnews.comments

data class BaseSocketResponseModel(
    val target: String
)
