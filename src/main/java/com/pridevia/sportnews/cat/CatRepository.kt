/*
 * Supplies paged news for one category and sends bookmark requests, each call reading the current
 * token from the injected lambda. The pager's factory builds a new NewsPagingSource and stores it,
 * so invalidateNewsPagingSource can invalidate the latest one, making the pager rebuild with a
 * fresh token and video setting.
 */
package com.pridevia.sportnews.cat

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.pridevia.sportnews.data.ApiService
import com.pridevia.sportnews.data.ListItem
import com.pridevia.sportnews.data.PreferencesKeys
import com.pridevia.sportnews.data.model.StatusMessage
import com.pridevia.sportnews.data.model.UrlData
import com.pridevia.sportnews.helper.handleRequest
import com.pridevia.sportnews.home.NewsPagingSource
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class CatRepository @Inject constructor(
    private val api: ApiService, @Named("token") val token: () -> String,
    internal val setting: DataStore<Preferences>
) {
    /**
     * Holds only the most recently created source; null until the pager first asks for one.
     */
    private var currentPagingSource: NewsPagingSource? = null

    fun getNewsList(urlData: UrlData): Flow<PagingData<ListItem>> = Pager(
        config = PagingConfig(
            pageSize = 15,
            prefetchDistance = 5
        ),
        pagingSourceFactory = {
            NewsPagingSource(
                api,
                urlData,
                token(),
                null,
                showVideos = runBlocking {
                    // An unset key means videos are not shown, as on home.
                    setting.data.first()[PreferencesKeys.VIDEOS] ?: false
                }
            ).also { currentPagingSource = it }
        }
    ).flow

    /**
     * Does nothing before the first load, since no source exists yet.
     */
    fun invalidateNewsPagingSource() {
        currentPagingSource?.invalidate()
    }

    suspend fun addBookmark(id: Int): Result<StatusMessage<Any>> = handleRequest {
        api.addBookmark(token(), id)
    }

    suspend fun removeBookmark(id: Int): Result<StatusMessage<Any>> = handleRequest {
        api.deleteBookmark(token(), id)
    }
}
