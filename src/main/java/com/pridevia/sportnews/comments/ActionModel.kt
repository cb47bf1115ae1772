/*
 * Immutable value holding integer arguments, a target string, and type defaulting to 1.
 */
package com.pridevia.sportnews.comments

data class  ActionModel(
    val arguments: List<Int>,
    val target: String,
    val type: Int = 1
)
