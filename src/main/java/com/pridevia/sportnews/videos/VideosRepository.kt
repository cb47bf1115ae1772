/*
 * Supplies the paged video list and the bookmark requests. The Pager builds a new NewsPagingSource
 * after each invalidation, and currentPagingSource keeps the latest one so
 * invalidateVideosPagingSource can reach it; a changed urlData is read by that new source. Rows
 * that are not videos are filtered out after paging, so a page can show fewer than 15 rows.
 */
package com.pridevia.sportnews.videos

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.filter
import com.pridevia.sportnews.data.ApiService
import com.pridevia.sportnews.data.ListItem
import com.pridevia.sportnews.data.model.StatusMessage
import com.pridevia.sportnews.data.model.UrlData
import com.pridevia.sportnews.helper.handleRequest
import com.pridevia.sportnews.home.NewsPagingSource
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * token is a function that is read again for each source and each request, so a changed token is
 * used without rebuilding the repository.
 */
class VideosRepository @Inject constructor(
    private val api: ApiService, @Named("token") val token: () -> String
) {
    /**
     * Only the newest source is held; before the first load it is null and invalidation does
     * nothing.
     */
    private var currentPagingSource: NewsPagingSource? = null

    /**
     * The news list of urlData, of which only the video rows are kept.
     */
    fun getVideos(urlData: UrlData): Flow<PagingData<ListItem>> = Pager(
        config = PagingConfig(pageSize = 15, prefetchDistance = 5),
        pagingSourceFactory = {
            NewsPagingSource(api, urlData, token(), null, showVideos = true)
                .also { currentPagingSource = it }
        }
    ).flow.map { data -> data.filter { it.type == VIEW_TYPE_VIDEO } }

    fun invalidateVideosPagingSource() {
        currentPagingSource?.invalidate()
    }

    suspend fun addBookmark(id: Int): Result<StatusMessage<Any>> = handleRequest {
        api.addBookmark(token(), id)
    }

    suspend fun removeBookmark(id: Int): Result<StatusMessage<Any>> = handleRequest {
        api.deleteBookmark(token(), id)
    }
}
