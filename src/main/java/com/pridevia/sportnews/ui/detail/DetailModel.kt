/*
 * Declares the article screen's server calls; each suspends until its request ends and gives a
 * WebServiceResult instead of throwing.
 */
package com.pridevia.sportnews.ui.detail

import com.pridevia.sportnews.data.WebServiceResult
import com.pridevia.sportnews.data.model.comments.AddCommentModel
import com.pridevia.sportnews.data.model.comments.CommentsModel
import com.pridevia.sportnews.data.model.news.NewsBodyModel
import com.pridevia.sportnews.data.model.news.NewsIdModel
import com.pridevia.sportnews.data.model.news.NewsItemModel
import retrofit2.Response

/**
 * The article's requests; each url is relative to the server. Failures come back as
 * WebServiceResult.Error.
 */
interface DetailModel {
    suspend fun getNewsBody(url: String): WebServiceResult<NewsBodyModel>
    /**
     * The related list keeps its Retrofit Response around the list, so callers get the status and
     * headers as well as the body.
     */
    suspend fun getRelatedList(url: String): WebServiceResult<Response<ArrayList<NewsItemModel>>>
    suspend fun getComments(url: String): WebServiceResult<ArrayList<CommentsModel>>
    suspend fun addComment(url: String, name: String, msg: String, commentId: String?, isReply: Boolean): WebServiceResult<AddCommentModel>
    suspend fun getNextNewsIds(url: String): WebServiceResult<ArrayList<NewsIdModel>>
}
