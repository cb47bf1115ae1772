/*
 * Fetches a search page through the shared ApiClient. Any thrown exception is returned as
 * WebServiceResult.Error, so callers branch on the result instead of catching.
 */
package com.pridevia.sportnews.ui.search

import com.pridevia.sportnews.data.ApiClient
import com.pridevia.sportnews.data.WebServiceResult
import com.pridevia.sportnews.data.model.news.NewsItemModel

import retrofit2.Response

class SearchModelIpm : SearchModel {
    override suspend fun getNewsList(
        url: String,
        serviceId: String
    ): WebServiceResult<Response<ArrayList<NewsItemModel>>> {
        return try {
            // await suspends until the call completes. The Response is returned even for an
            // unsuccessful status, and the caller then checks its body.
            val result = ApiClient.getClient().getNewsListAsync(url).await()
            WebServiceResult.Success(result)
        } catch (e: Exception) {
            WebServiceResult.Error(e)
        }
    }
}
