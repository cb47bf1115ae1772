package com.pridevia.sportnews.football

import android.view.View

/**
 * Shows and hides a view with a short fade.
 */
object AnimHelper {

    fun setVisible(view: View) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(200)
    }

    fun setGone(view: View) {
        view.animate().alpha(0f).setDuration(200).withEndAction {
            view.visibility = View.GONE
            view.alpha = 1f
        }
    }
}
