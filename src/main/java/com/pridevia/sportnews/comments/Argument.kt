/*
 * Immutable value with three nullable flags, a required status, and an Obj.
 */
package com.pridevia.sportnews.comments

data class Argument(
    val disliked: Boolean?,
    val liked: Boolean?,
    val deleted: Boolean?,
    val status: Boolean,
    val obj: Obj
)
