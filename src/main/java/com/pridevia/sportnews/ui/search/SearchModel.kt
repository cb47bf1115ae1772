/*
 * Fetches one page of search results by relative URL, wrapped in WebServiceResult.
 */
package com.pridevia.sportnews.ui.search

import com.pridevia.sportnews.data.WebServiceResult
import com.pridevia.sportnews.data.model.news.NewsItemModel

import retrofit2.Response

interface SearchModel {

    suspend fun getNewsList(url: String, serviceId: String): WebServiceResult<Response<ArrayList<NewsItemModel>>>
}
