package com.pridevia.sportnews.data

import com.pridevia.sportnews.data.model.NewsListItem

/**
 * One row of a paged news list. type is the row's view type (a news row type, an ad, or a reserved
 * row such as the home slider); news is null for rows that hold no news.
 */
data class ListItem(
    val type: Int,
    val news: NewsListItem?,
    val isSponsored: Boolean = false,
    val isLastSeen: Boolean = false
)
