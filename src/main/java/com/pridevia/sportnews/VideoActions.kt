package com.pridevia.sportnews

/**
 * What a list that holds video rows does for them.
 */
interface VideoActions {
    fun notifyItemChange(position: Int)
    fun onPause()
}
