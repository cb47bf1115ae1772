/*
 * Feeds the Paging library with news rows fetched from the API, paging by the date of the last
 * loaded item rather than by page number. load sends the stored date with each request, saves the
 * new last date, and hands the batch to prepareList. prepareList gives each item a view type,
 * marks the last-seen item, and on full batches of pages 1 to 4 inserts pinned and ad rows.
 * Successive loads are linked through lastNewsDate, so each new instance starts again at page 1.
 */
package com.pridevia.sportnews.home

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pridevia.sportnews.data.ApiService
import com.pridevia.sportnews.data.ListItem
import com.pridevia.sportnews.data.model.NewsListItem
import com.pridevia.sportnews.data.model.PinModel
import com.pridevia.sportnews.data.model.UrlData
import com.pridevia.sportnews.helper.handleRequest

private const val VIEW_TYPE_DEFAULT = 100
private const val VIEW_TYPE_IMAGE = 101
private const val VIEW_TYPE_VIDEO = 102
private const val VIEW_TYPE_GALLERY = 103
private const val VIEW_TYPE_AD_NORMAL = 104
private const val VIEW_TYPE_NONE = 200

class NewsPagingSource(
    private val api: ApiService,
    private val urlData: UrlData,
    private val token: String?,
    private val reservedPositions: List<Int>?,
    private val pinTrend: PinModel? = null,
    private val pinSponsored: PinModel? = null,
    private val setLastNewsSeen: ((Int?) -> Unit)? = null,
    private var lastSeenId: Int? = null,
    private val showVideos: Boolean
) : PagingSource<Int, ListItem>() {
    /**
     * Stays null until the first non-empty batch arrives; after that it is sent as lastDate on
     * every request.
     */
    private var lastNewsDate: String? = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListItem> {
        return try {
            // The key is ignored until a batch has set lastNewsDate, so a new source always starts
            // at page 1. After that the page number only counts batches for ad placement.
            val page = if (lastNewsDate == null) 1 else params.key ?: 1
            val response = handleRequest {
                api.getNewsList(
                    token, take = urlData.take, term = urlData.term,
                    tag = urlData.tag, sort = urlData.sort.value, lastDate = lastNewsDate
                )
            }
            if (response.isSuccess) {
                val data = response.getOrNull()?.obj?.results ?: emptyList()
                if (data.isNotEmpty()) lastNewsDate = data.last().regDate
                // prevKey is always null, so paging only moves forward. An empty batch gives a
                // null nextKey, which ends the list.
                LoadResult.Page(
                    prepareList(data, page),
                    null,
                    if (data.isNotEmpty()) page + 1 else null
                )
            } else
                LoadResult.Error(Exception("No Response"))
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    /**
     * Since prevKey is always null here, this normally returns the anchored page's nextKey minus
     * one, which is that page's own number.
     */
    override fun getRefreshKey(state: PagingState<Int, ListItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    private fun prepareList(list: List<NewsListItem>, page: Int): MutableList<ListItem> {
        val newList = mutableListOf<ListItem>()
        list.forEach { item ->
            val type = if (!item.title.isNullOrEmpty()) {
                if (item.withImageGallery) VIEW_TYPE_GALLERY
                else if (showVideos && !item.video.isNullOrEmpty()) VIEW_TYPE_VIDEO
                else if (item.largeThumbnail) VIEW_TYPE_IMAGE else VIEW_TYPE_DEFAULT
            } else VIEW_TYPE_NONE
            val itemId = item.id
            newList.add(ListItem(
                type = type, news = item,
                isLastSeen = lastSeenId.let { it != null && itemId == it }
            ))
        }
        // Only the first batch reports its top item id to the callback, or null when that batch is
        // empty.
        if (page == 1) {
            setLastNewsSeen?.invoke(list.firstOrNull()?.id)
        }
        // Extra rows are added only when at least 15 rows were built. Each index counts the rows
        // already inserted, so on page 2 the ad at 14 lands after the one already placed at 5.
        if (newList.size >= 15) {
            when (page) {
                1 -> {
                    pinSponsored?.let { newList.add(0, ListItem(VIEW_TYPE_DEFAULT, it.asNewsListItem(), true)) }
                    // When both pins exist, the sponsored pin is row 0 and the trend pin is row 1.
                    pinTrend?.let { newList.add(if (pinSponsored != null) 1 else 0, ListItem(VIEW_TYPE_DEFAULT, it.asNewsListItem())) }
                    newList.add(8, ListItem(VIEW_TYPE_AD_NORMAL, null))
                    // Each reserved index becomes a data-less row whose type is that same index.
                    // The rows are inserted in list order, so later indices see the already
                    // shifted list.
                    reservedPositions?.forEach { newList.add(it, ListItem(it, null)) }
                }
                2 -> {
                    newList.add(5, ListItem(VIEW_TYPE_AD_NORMAL, null))
                    newList.add(14, ListItem(VIEW_TYPE_AD_NORMAL, null))
                }
                3 -> newList.add(9, ListItem(VIEW_TYPE_AD_NORMAL, null))
                4 -> {
                    newList.add(4, ListItem(VIEW_TYPE_AD_NORMAL, null))
                    newList.add(14, ListItem(VIEW_TYPE_AD_NORMAL, null))
                }
            }
        }
        return newList
    }

}
