/*
 * Wraps each detail-page call to ApiService in handleRequest, which returns a Result that DetailVM
 * branches on with onSuccess and onFailure. Each method passes the token from the injected
 * function and the news id. No method keeps any state between calls.
 */
package com.pridevia.sportnews.detail

import com.pridevia.sportnews.data.ApiService
import com.pridevia.sportnews.data.model.CommentItem
import com.pridevia.sportnews.data.model.NewsDetailModel
import com.pridevia.sportnews.data.model.NewsListResponse
import com.pridevia.sportnews.data.model.StatusMessage
import com.pridevia.sportnews.helper.handleRequest
import javax.inject.Inject
import javax.inject.Named

/**
 * The token is read at each request.
 */
class DetailRepository @Inject constructor(
    private val api: ApiService,
    @Named("token") val token: () -> String
) {
    suspend fun getNewsBody(id: Int): Result<StatusMessage<NewsDetailModel>> = handleRequest {
        api.getNewsDetail(token(), id)
    }

    suspend fun increaseRead(id: Int): Result<StatusMessage<Any>> = handleRequest {
        api.increaseRead(token(), id)
    }

    /**
     * The first comments, for the preview on the news page.
     */
    suspend fun getComments(id: Int): Result<StatusMessage<ArrayList<CommentItem>>> = handleRequest {
        // COMMENTS_PREVIEW, which is 3, is passed together with 0 for the start of the list, so
        // only the first few comments come back.
        api.getCommentList(token(), id, 0, COMMENTS_PREVIEW)
    }

    suspend fun getRelateds(id: Int): Result<StatusMessage<NewsListResponse>> = handleRequest {
        api.getRelatedNews(token(), id)
    }

    /**
     * Adding and removing use separate endpoints; DetailVM picks one from the state it wants the
     * bookmark to have.
     */
    suspend fun addBookmark(id: Int): Result<StatusMessage<Any>> = handleRequest {
        api.addBookmark(token(), id)
    }

    suspend fun removeBookmark(id: Int): Result<StatusMessage<Any>> = handleRequest {
        api.deleteBookmark(token(), id)
    }

    companion object {
        private const val COMMENTS_PREVIEW = 3
    }
}
