/*
 * Loads the user's bookmarks from the server page by page through a PagingSource and turns each
 * news item into a typed list row. Each new source reads the token afresh and is remembered, so
 * invalidateBookmarks can make the Pager build a new one and reload. Removing a bookmark only
 * calls the server; the list changes after invalidation.
 */
package com.pridevia.sportnews.bookmarks

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pridevia.sportnews.data.ApiService
import com.pridevia.sportnews.data.ListItem
import com.pridevia.sportnews.data.model.NewsListItem
import com.pridevia.sportnews.data.model.StatusMessage
import com.pridevia.sportnews.helper.handleRequest
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow

/**
 * Page size sent to the server, and also the test for a last page.
 */
private const val TAKE = 10

/**
 * The ListItem types of the news list adapter.
 */
private const val VIEW_TYPE_DEFAULT = 100
private const val VIEW_TYPE_IMAGE = 101
private const val VIEW_TYPE_VIDEO = 102
private const val VIEW_TYPE_GALLERY = 103
private const val VIEW_TYPE_NONE = 200

class BookmarkRepository @Inject constructor(
    private val api: ApiService, @Named("token") val token: () -> String
) {
    /**
     * Only the newest source is kept, since that is the one the list reads.
     */
    private var currentPagingSource: BookmarkPagingSource? = null

    /**
     * The user's bookmarks, newest first, a page of TAKE at a time.
     */
    fun getBookmarks(): Flow<PagingData<ListItem>> = Pager(
        config = PagingConfig(pageSize = TAKE),
        pagingSourceFactory = { BookmarkPagingSource(api, token()).also { currentPagingSource = it } }
    ).flow

    fun invalidateBookmarks() {
        currentPagingSource?.invalidate()
    }

    suspend fun removeBookmark(id: Int): Result<StatusMessage<Any>> = handleRequest {
        api.deleteBookmark(token(), id)
    }
}

class BookmarkPagingSource(private val api: ApiService, private val token: String) :
    PagingSource<Int, ListItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListItem> {
        // The first load has no key and starts at page 1.
        val page = params.key ?: 1
        // For example, page 3 with 10 items gives keys 2 and 4; with 7 items, or with no obj or
        // results, the next key is null and loading stops.
        return handleRequest { api.getBookmarkList(token, page, TAKE) }.fold(
            onSuccess = { response ->
                val data = response.obj?.results?.map { it.content } ?: emptyList()
                LoadResult.Page(
                    data.map { ListItem(typeOf(it), it) },
                    if (page == 1) null else page - 1,
                    // A short page is the last one.
                    if (data.size < TAKE) null else page + 1
                )
            },
            onFailure = { LoadResult.Error(it) }
        )
    }

    /**
     * A refresh (after a removal) starts again from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, ListItem>): Int? = null

    /**
     * The first match wins: an empty title gives NONE before anything else, and a gallery item
     * with a video is still GALLERY.
     */
    private fun typeOf(item: NewsListItem) = if (item.title.isNullOrEmpty()) VIEW_TYPE_NONE
    else if (item.withImageGallery) VIEW_TYPE_GALLERY
    else if (!item.video.isNullOrEmpty()) VIEW_TYPE_VIDEO
    else if (item.largeThumbnail) VIEW_TYPE_IMAGE else VIEW_TYPE_DEFAULT
}
