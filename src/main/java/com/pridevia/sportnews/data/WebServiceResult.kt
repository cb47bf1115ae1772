/*
 * Holds either a Success with data of type T or an Error's exception.
 */
package com.pridevia.sportnews.data

sealed class WebServiceResult<out T : Any> {
    data class Success<out T : Any>(val data: T) : WebServiceResult<T>()
    data class Error(val exception: Exception) : WebServiceResult<Nothing>()
}
