/*
 * Callbacks through which the presenter reports the outcome of each search request.
 */
package com.pridevia.sportnews.ui.search

import com.pridevia.sportnews.data.model.news.NewsItemModel

interface SearchView {

    fun setNewsList(newsList: ArrayList<NewsItemModel>, serviceId: String)
    fun getNewsListFailed()
    fun updateNewsList(newsList: ArrayList<NewsItemModel>)
    fun notFound()
}
