/*
 * Declares the model contract: fetch one page of news items from a relative URL for a given sort
 * type.
 */
package com.pridevia.sportnews.ui.mainFragment

import com.pridevia.sportnews.Options
import com.pridevia.sportnews.data.WebServiceResult
import com.pridevia.sportnews.data.model.news.NewsItemModel
import retrofit2.Response

interface FragmentModel {
    suspend fun getNewsList(url: String, sortType: Options.SortType): WebServiceResult<Response<ArrayList<NewsItemModel>>>
}
