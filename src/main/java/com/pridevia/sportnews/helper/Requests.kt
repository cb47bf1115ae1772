package com.pridevia.sportnews.helper

import com.pridevia.sportnews.data.model.StatusMessage

/**
 * Runs one server call: a thrown exception, or an answer whose status is false, becomes a failure
 * (carrying the server's message).
 */
suspend fun <T> handleRequest(request: suspend () -> T): Result<T> {
    val response = try {
        request()
    } catch (e: Exception) {
        return Result.failure(e)
    }
    if (response is StatusMessage<*> && !response.status)
        return Result.failure(Exception(response.message))
    return Result.success(response)
}

fun String?.orDefault(default: String): String = if (isNullOrEmpty()) default else this
