package com.pridevia.sportnews.ui.detail

import android.content.Intent

/**
 * What the article screen asks of DetailPresenterImp.
 */
interface DetailPresenter {
    fun onCreate(intent: Intent?)
    fun isReadyForGetNextNews(): Boolean
    fun isReadyForGetPreviousNews(): Boolean
    fun getNextNews()
    fun getPreviousNews()
    fun getRelatedList()
    fun onStarClicked()
    /** pageType 0 loads the first page, 1 the next one, any other value the same page again. */
    fun getComments(pageType: Int)
    fun addComment(name: String, msg: String, commentId: String?, isReply: Boolean)
    fun onPause()
}
