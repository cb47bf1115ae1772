/*
 * What the search screen calls to request results.
 */
package com.pridevia.sportnews.ui.search

interface SearchPresenter{
    fun getNewsList(pageType: Int, keyword: String, serviceId : String)
}
