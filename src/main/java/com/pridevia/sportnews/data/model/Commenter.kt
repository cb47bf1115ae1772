/*
 * Holds a comment author's alias and avatar.
 */
package com.pridevia.sportnews.data.model

data class Commenter(
    val alias: String?,
    val avatar: String?
) {
    /**
     * A null or empty alias falls back to a fixed placeholder label.
     */
    fun getName(): String = if (alias.isNullOrEmpty()) "بدون نام" else alias

}
