/*
 * Suspends while collecting the view model's newsList, handing each PagingData emission to a
 * NewsListCollector for this fragment.
 */
package com.pridevia.sportnews.home

internal class NewsListCollectLambda(private val fragment: HomeFragment) {
    public suspend operator fun invoke() {
        fragment.viewModel.newsList.collect(NewsListCollector(fragment))
    }
}
