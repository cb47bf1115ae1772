/*
 * Fetches a news page through the shared API client by awaiting its deferred call. The response,
 * or any exception thrown along the way, is wrapped in a WebServiceResult.
 */
package com.pridevia.sportnews.ui.mainFragment

import com.pridevia.sportnews.Options
import com.pridevia.sportnews.data.ApiClient
import com.pridevia.sportnews.data.WebServiceResult
import com.pridevia.sportnews.data.model.news.NewsItemModel
import retrofit2.Response

class FragmentModelImp : FragmentModel {
    override suspend fun getNewsList(url: String, sortType: Options.SortType): WebServiceResult<Response<ArrayList<NewsItemModel>>> =
        try {
            val newsListAsync = ApiClient.getClient().getNewsListAsync(url)
            WebServiceResult.Success(newsListAsync.await())
        } catch (e: Exception) {
            WebServiceResult.Error(e)
        }
}
