/*
 * Callbacks that drive the article screen: the screen receives built adapters and the article body
 * to show, plus a separate signal for each empty, failed or successful outcome of the star,
 * related-news, comment and send steps.
 */
package com.pridevia.sportnews.ui.detail

import com.pridevia.sportnews.adapter.RelatedListAdapter
import com.pridevia.sportnews.adapter.comment.CommentsAdapter
import com.pridevia.sportnews.data.model.comments.CommentsModel
import com.pridevia.sportnews.data.model.news.NewsBodyModel

/**
 * What DetailPresenterImp tells the article screen; it calls these from its coroutines.
 */
interface DetailView {
    fun onStared()
    fun onUnStared()
    fun setupWebView(newsBodyModel: NewsBodyModel)
    /**
     * The screen gets a ready adapter rather than raw items, so it only attaches it to its list.
     */
    fun setupRelatedList(relatedListAdapter: RelatedListAdapter)
    fun onRelatedListFailed()
    fun relatedListIsEmpty()
    fun setupCommentList(adapter: CommentsAdapter)
    fun updateCommentList(commentList: ArrayList<CommentsModel>)
    fun commentsIsEmpty()
    fun onGetCommentsFailed()
    fun sendCommentFailed()
    fun sendCommentSuccessful(isReply: Boolean)
    fun onFailure()
    fun showSnackBar()
    fun showNotificationDialog()
    fun showFullAd()
}
