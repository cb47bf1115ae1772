/*
 * One page of news items, taken from the response's results list.
 */
package com.pridevia.sportnews.data.model

data class NewsListResponse(
    val results: List<NewsListItem>
)
