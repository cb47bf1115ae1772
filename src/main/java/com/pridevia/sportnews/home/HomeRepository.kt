/*
 * Feeds the home screen: a paged news list and single server calls. setParams stores the list's
 * inputs in fields, and the Pager's factory reads those fields each time it builds a source, so a
 * later setParams or invalidateNewsPagingSource reaches the next source. currentPagingSource keeps
 * the newest source so that it can be invalidated. Each single call reads the token again and is
 * wrapped by handleRequest.
 */
package com.pridevia.sportnews.home

import androidx.datastore.core.DataStore
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.pridevia.sportnews.data.ApiService
import com.pridevia.sportnews.data.ListItem
import com.pridevia.sportnews.data.model.NewsDetailModel
import com.pridevia.sportnews.data.model.NewsListItem
import com.pridevia.sportnews.data.model.PinModel
import com.pridevia.sportnews.data.model.RequestFcmModel
import com.pridevia.sportnews.data.model.StatusMessage
import com.pridevia.sportnews.data.model.UrlData
import com.pridevia.sportnews.helper.handleRequest
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class HomeRepository @Inject constructor(
    private val api: ApiService,
    @Named("token") val token: () -> String,
    @Named("trend") private val pinTrend: DataStore<PinModel>,
    @Named("sponsored") private val pinSponsored: DataStore<PinModel>
) {
    private var urlData = UrlData()
    /**
     * Null until setParams runs; a source built earlier gets null here and for lastSeenId.
     */
    private var reservedPositions: List<Int>? = null
    private var lastSeenId: Int? = null
    private var showVideos = false
    /**
     * The same callback object is handed to every source the factory builds.
     */
    private var setLastNewsSeen: ((Int?) -> Unit)? = null

    /**
     * Only the newest source is kept. Invalidating it makes the Pager call the factory again.
     */
    private var currentPagingSource: NewsPagingSource? = null

    /**
     * What every paging source of the home list is built with; set before getPagingData.
     */
    fun setParams(
        urlData: UrlData,
        reservedPositions: List<Int>,
        lastSeenId: Int,
        showVideos: Boolean,
        setLastNewsSeen: (Int?) -> Unit
    ) {
        this.urlData = urlData
        this.reservedPositions = reservedPositions
        this.lastSeenId = lastSeenId
        this.showVideos = showVideos
        this.setLastNewsSeen = setLastNewsSeen
    }

    /**
     * Pager calls the factory again after each invalidation, so the token and the pinned items
     * are read again for every new source. A stored pin with id 0 stands for no pin.
     */
    fun getPagingData(): Flow<PagingData<ListItem>> = Pager(
        config = PagingConfig(
            pageSize = 15,
            prefetchDistance = 5
        ),
        pagingSourceFactory = {
            NewsPagingSource(
                api,
                urlData,
                token(),
                reservedPositions,
                pinTrend = runBlocking { pinTrend.data.first() }.takeIf { it.id != 0 },
                pinSponsored = runBlocking { pinSponsored.data.first() }.takeIf { it.id != 0 },
                setLastNewsSeen = setLastNewsSeen,
                lastSeenId = lastSeenId,
                showVideos = showVideos
            ).also { currentPagingSource = it }
        }
    ).flow

    /**
     * urlData is set before the invalidate call, so the source the factory builds next already
     * reads the new value. With no source built yet, only the field changes, and the first source
     * will use it.
     */
    fun invalidateNewsPagingSource(urlData: UrlData) {
        this.urlData = urlData
        currentPagingSource?.invalidate()
    }

    /**
     * Each call reads token() again, so a changed token is used without rebuilding the repository.
     */
    suspend fun getSlider(): Result<StatusMessage<List<NewsListItem>>> = handleRequest {
        api.getSliders(token())
    }

    suspend fun getNewsDetail(id: Int): Result<StatusMessage<NewsDetailModel>> = handleRequest {
        api.getNewsDetail(token(), id)
    }

    suspend fun addBookmark(id: Int): Result<StatusMessage<Any>> = handleRequest {
        api.addBookmark(token(), id)
    }

    suspend fun removeBookmark(id: Int): Result<StatusMessage<Any>> = handleRequest {
        api.deleteBookmark(token(), id)
    }

    suspend fun postFcmToken(fcmToken: String): Result<StatusMessage<Any>> = handleRequest {
        api.postFcmToken(token(), RequestFcmModel(fcmToken))
    }
}
