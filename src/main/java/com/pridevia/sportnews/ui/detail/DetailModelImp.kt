/*
 * Implements DetailModel by fetching the client from ApiClient on each call and awaiting the
 * Deferred it returns through one helper.
 */
package com.pridevia.sportnews.ui.detail

import com.pridevia.sportnews.data.ApiClient
import com.pridevia.sportnews.data.WebServiceResult
import kotlinx.coroutines.Deferred

class DetailModelImp : DetailModel {

    /**
     * The call is built inside try, so an exception from getClient or the API method is caught
     * along with one from await, and each becomes WebServiceResult.Error.
     */
    private suspend fun <T : Any> result(call: () -> Deferred<T>): WebServiceResult<T> = try {
        WebServiceResult.Success(call().await())
    } catch (e: Exception) {
        WebServiceResult.Error(e)
    }

    override suspend fun getNewsBody(url: String) = result { ApiClient.getClient().getNewsBodyAsync(url) }

    override suspend fun getRelatedList(url: String) = result { ApiClient.getClient().getNewsListAsync(url) }

    override suspend fun getComments(url: String) = result { ApiClient.getClient().getCommentsAsync(url) }

    override suspend fun addComment(url: String, name: String, msg: String, commentId: String?, isReply: Boolean) =
        result { ApiClient.getClient().addCommentAsync(url, name, msg, commentId, isReply) }

    override suspend fun getNextNewsIds(url: String) = result { ApiClient.getClient().getNewsIdsAsync(url) }
}
