/*
 * Wraps ApiService calls in handleRequest. getAppData fetches from a full URL built on ApiClient's
 * base URL plus "appData". getVideoSuggests sends the token, which the injected lambda reads fresh
 * at each call.
 */
package com.pridevia.sportnews.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.pridevia.sportnews.bookmarks.BookmarkAndSeenRepository
import com.pridevia.sportnews.helper.handleRequest

class MainRepository(
    private val api: ApiService,
    private val token: () -> String,
    private val bookmarkAndSeenRepository: BookmarkAndSeenRepository,
    private val setting: DataStore<Preferences>
) {

    /**
     * The app's configs and home tags, from the server's app-data file.
     */
    suspend fun getAppData() = handleRequest { api.getAppData(ApiClient.baseUrl() + "appData") }

    suspend fun getVideoSuggests(newsId: Int) = handleRequest { api.suggestVideo(token(), newsId) }
}
