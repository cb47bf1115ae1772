package com.pridevia.sportnews.detail

/**
 * What the rows of a news page ask of the page.
 */
interface NewsBodyActions {
    fun getComments()
    fun getRelateds()
    fun requireLogin()
    fun showImage(url: String)
    fun onTagSelected(tag: String)
    fun onRelatedNewsClick(newsId: Int)

    /**
     * False when login was asked for instead of the change.
     */
    fun onRelatedBookmarkClick(newsId: Int, position: Int, bookmarking: Boolean): Boolean
    fun goToComments(showKeyboard: Boolean)
}
