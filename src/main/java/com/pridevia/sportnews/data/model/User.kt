/*
 * Holds a user's alias and number, either of which may be null.
 */
package com.pridevia.sportnews.data.model

data class User(
  val alias: String?,
  val number: String?
)
