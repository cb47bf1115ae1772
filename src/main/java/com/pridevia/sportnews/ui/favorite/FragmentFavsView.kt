/*
 * Callback that tells the favourites screen to show its empty state.
 */
package com.pridevia.sportnews.ui.favorite

interface FragmentFavsView {
    fun onNoItem()
}
