package com.pridevia.sportnews.home

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pridevia.sportnews.data.ApiService
import com.pridevia.sportnews.data.ListItem
import com.pridevia.sportnews.data.model.NewsListItem
import com.pridevia.sportnews.data.model.UrlData
import com.pridevia.sportnews.helper.handleRequest

private const val VIEW_TYPE_AD_NORMAL = 104
private const val VIEW_TYPE_DEFAULT = 100
private const val VIEW_TYPE_GALLERY = 103
private const val VIEW_TYPE_IMAGE = 101
private const val VIEW_TYPE_NONE = 200
private const val VIEW_TYPE_VIDEO = 102

class PSource(
    private val api: ApiService, private val data: PData,
    private val urlData: UrlData
) : PagingSource<Int, ListItem>() {
    /**
     * Cursor for the next request: the API pages by the date of the last item already loaded, not
     * by page number. It lives on this instance, so pages must load in order, and a new source
     * starts again from the newest news.
     */
    private var lastNewsDate: String? = null

    // Implement the load function for loading data
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListItem> {
        // Get the current page key or initialize it with 1; a new source starts from the newest
        // news, so its first load is page 1
        val page = if (lastNewsDate == null) 1 else params.key ?: 1

        return try {
            // Fetch data from the API; the second parameter keeps its default value
            val response = handleRequest {
                api.getNewsList(
                    data.token, take = urlData.take, term = urlData.term, tag = urlData.tag,
                    sort = urlData.sort.value, lastDate = lastNewsDate
                )
            }

            if (response.isSuccess) {
                val results = response.getOrNull()?.obj?.results ?: emptyList()
                // An empty page keeps the old cursor, and nextKey below becomes null, so paging
                // stops.
                if (results.isNotEmpty()) lastNewsDate = results.last().regDate
                val preparedList = prepareList(results, page)
                // Return the loaded data
                LoadResult.Page(
                    data = preparedList,
                    prevKey = null,
                    nextKey = if (results.isEmpty()) null else page + 1
                )
            } else {
                // Handle other error scenarios
                LoadResult.Error(Exception("No Response"))
            }
        } catch (e: Exception) {
            // Exceptions from the request or from building the list, such as an out-of-range
            // reserved position, become a load error.
            LoadResult.Error(e)
        }
    }

    // Implement the refresh key function for pagination
    override fun getRefreshKey(state: PagingState<Int, ListItem>): Int? {
        // Get the anchor position
        val anchorPosition = state.anchorPosition ?: return null

        // Find the page closest to the anchor position
        val page = state.closestPageToPosition(anchorPosition)
        // Return the refresh key based on the current page (either previous or next)
        return page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
    }

    private fun prepareList(list: List<NewsListItem>, page: Int): List<ListItem> {
        val preparedList = mutableListOf<ListItem>()
        list.forEach { item ->
            val type = if (!item.title.isNullOrEmpty()) {
                if (item.withImageGallery) {
                    VIEW_TYPE_GALLERY
                } else if (data.showVideos) {
                    // Video rows need showVideos and a non-empty video; otherwise the same
                    // image/default choice as below applies. A gallery always wins over video.
                    if (item.video.isNullOrEmpty()) if (item.largeThumbnail) VIEW_TYPE_IMAGE else VIEW_TYPE_DEFAULT else VIEW_TYPE_VIDEO
                } else {
                    if (item.largeThumbnail) VIEW_TYPE_IMAGE else VIEW_TYPE_DEFAULT
                }
            } else {
                VIEW_TYPE_NONE
            }
            // Compared with lastSeenId before setLastNewsSeen is called below for this page.
            preparedList.add(ListItem(type, item, isLastSeen = item.id == data.lastSeenId))
        }

        // Only the first page records its newest id; an empty first page passes null.
        if (page == 1) data.setLastNewsSeen?.invoke(list.firstOrNull()?.id)

        // Short pages get no pins or ads, so every fixed insert index below (at most 10) is in
        // range.
        if (preparedList.size < 15) return preparedList // return if there are not enough items

        when (page) {
            1 -> {
                // Indexes count rows already inserted: with both pins the order is sponsored,
                // trend, news, ad at 3, then five news and the second ad at 9.
                data.pinSponsored?.let { preparedList.add(0, ListItem(VIEW_TYPE_DEFAULT, it.asNewsListItem(), isSponsored = true)) }
                data.pinTrend?.let { preparedList.add(if (data.pinSponsored == null) 0 else 1, ListItem(VIEW_TYPE_DEFAULT, it.asNewsListItem())) }
                preparedList.add(3, ListItem(VIEW_TYPE_AD_NORMAL, null))
                preparedList.add(9, ListItem(VIEW_TYPE_AD_NORMAL, null))
                // Each reserved index becomes a placeholder whose view type equals the index
                // itself; an index above the current size throws.
                data.reservedPositions?.forEach { position ->
                    preparedList.add(position, ListItem(position, null))
                }
            }
            2 -> {
                // The ad at 0 shifts the news, so the ad at 10 follows nine news items.
                preparedList.add(0, ListItem(VIEW_TYPE_AD_NORMAL, null))
                preparedList.add(10, ListItem(VIEW_TYPE_AD_NORMAL, null))
            }
            // Page 3 gets one ad after ten news items; later pages get none.
            3 -> preparedList.add(10, ListItem(VIEW_TYPE_AD_NORMAL, null))
        }

        return preparedList
    }
}
