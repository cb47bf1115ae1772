/*
 * Links one bookmark entry to the news list item it holds.
 */
package com.pridevia.sportnews.data.model

data class BookmarkResult(
   val content: NewsListItem
)
