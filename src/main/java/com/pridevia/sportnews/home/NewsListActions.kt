/*
 * Callbacks the home news list raises for login, item and bookmark taps, slider and newspaper
 * loading, and their clicks.
 */
package com.pridevia.sportnews.home

interface NewsListActions {
    fun requireLogin()
    fun onNewsClick(id: Int, position: Int)
    fun onBookmarkClick(id: Int, position: Int, bookmarking: Boolean): Boolean
    fun getSlider()
    fun getNewspapers()
    fun onSliderClick(newsId: Int)
    fun onNewspaperClick(url: String)
}
