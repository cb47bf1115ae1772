package com.pridevia.sportnews.ui.mainFragment

import com.pridevia.sportnews.Options
import com.pridevia.sportnews.data.model.news.NewsItemModel

/**
 * Callbacks the presenter drives after a load. The first page is set, later pages are appended,
 * and failures and cache-served responses are reported separately.
 */
interface FragmentView {
    fun setTitle(title: String)
    fun getNewsList(sortType: Options.SortType, catId: String?, isPullToRefresh: Boolean = false)
    fun getNewsListFailed()
    fun setNewsList(newsList: ArrayList<NewsItemModel>, idList: ArrayList<String>, sortType: Options.SortType, url: String)
    fun updateNewsList(newsList: ArrayList<NewsItemModel>, idList: ArrayList<String>, url: String)
    fun isFromCache()
}
