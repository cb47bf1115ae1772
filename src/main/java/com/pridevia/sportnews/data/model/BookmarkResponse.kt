/*
 * Wraps a list of bookmark results in a single response object.
 */
package com.pridevia.sportnews.data.model

data class BookmarkResponse(
   val results: ArrayList<BookmarkResult>
)
