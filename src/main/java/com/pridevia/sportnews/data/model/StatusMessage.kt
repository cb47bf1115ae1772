/*
 * Pairs a success flag with an optional message, which defaults to empty but may be null, and a
 * nullable payload of type T.
 */
package com.pridevia.sportnews.data.model

data class StatusMessage<T>(
  val status: Boolean,
  val message: String? = "",
  val obj: T?
)
