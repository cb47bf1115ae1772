/*
 * Runs each request in a coroutine. It picks the page from pageType, builds a relative search URL
 * and routes the outcome to one SearchView callback based on the page number and list contents.
 * The page counter is shared by all requests.
 */
package com.pridevia.sportnews.ui.search

import com.pridevia.sportnews.data.WebServiceResult

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SearchPresenterImp(val view: SearchView, val model: SearchModel) :
    SearchPresenter {

    private var page = 1
    /**
     * For keyword "goal", catId "5" and page 2 this gives
     * "search/goal?service_id=23&cat_id=5&page=2".
     */
    private fun getSearchListUrl(keyword: String, catId: String, page: Int) =
        "search/$keyword?service_id=${23}&cat_id=$catId&page=$page"

    override fun getNewsList(pageType: Int, keyword: String, serviceId: String) {

        GlobalScope.launch {
            // 0 resets to page 1 and 1 advances the page. Any other value, such as the activity's
            // retry value 2, keeps the current page.
            when (pageType) {
                0 -> page = 1
                1 -> page++
            }
            // Each request keeps its own page number, so a later change to the counter does not
            // alter how its result is taken.
            val requestPage = page
            val url = getSearchListUrl(
                keyword,
                serviceId,
                requestPage
            )
            when (val result = model.getNewsList(url, serviceId)) {
                is WebServiceResult.Success -> {
                    // A null body, as Retrofit gives for an unsuccessful response, is reported as
                    // a failure.
                    if (result.data.body() != null) {
                        val list = result.data.body()!!
                        if (list.isEmpty()) {
                            // An empty first page means no results. An empty later page is passed
                            // on so the view can mark the list as ended.
                            if (requestPage == 1) {
                                view.notFound()
                            } else {
                                view.updateNewsList(list)
                            }
                        } else {
                            if (requestPage == 1) {
                                view.setNewsList(list,serviceId)
                            } else {
                                view.updateNewsList(list)
                            }
                        }
                    } else {
                        view.getNewsListFailed()
                    }
                }
                is WebServiceResult.Error -> {
                    view.getNewsListFailed()
                }


            }
        }
    }
}
