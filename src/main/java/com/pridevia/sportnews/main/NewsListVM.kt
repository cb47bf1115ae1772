package com.pridevia.sportnews.main

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import com.pridevia.sportnews.bookmarks.BookmarkAndSeenRepository
import com.pridevia.sportnews.data.PreferencesKeys
import com.pridevia.sportnews.data.model.StatusMessage
import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.helper.isLollipopPlus
import com.pridevia.sportnews.helper.isNewApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * What the news rows of the category, videos, bookmarks and detail screens read: the bookmark and
 * seen marks, and the list settings with the defaults that home reads.
 */
open class NewsListVM(
    fontSize: () -> Float,
    protected val setting: DataStore<Preferences>,
    protected val bookmarkAndSeenRepository: BookmarkAndSeenRepository
) : BaseVM(fontSize) {

    private val bookmarkResultMutex = Mutex()

    fun isBookmarked(newsId: Int): Boolean = bookmarkAndSeenRepository.isBookmarked(newsId)

    fun isSeen(newsId: Int): Boolean = bookmarkAndSeenRepository.isSeen(newsId)

    fun hasImagesInList(): Boolean = runBlocking {
        setting.data.first()[PreferencesKeys.SHOW_IMAGES_LIST] ?: isLollipopPlus()
    }

    fun isAutoDownload(): Boolean = runBlocking {
        setting.data.first()[PreferencesKeys.AUTO_DOWNLOAD] ?: isNewApi()
    }

    /**
     * A row's bookmark: the local set changes only after the server [request] succeeds. The result
     * goes to [flow] with the row's position and falls back to NONE, so that the same result for
     * another row is emitted again.
     */
    protected fun bookmarkRow(
        flow: MutableStateFlow<Pair<SimpleLoadingState, Boolean>>,
        id: Int,
        position: Int,
        bookmarking: Boolean,
        request: suspend () -> Result<StatusMessage<Any>>
    ) {
        viewModelScope.launch {
            val result = request()
            bookmarkResultMutex.withLock {
                result
                    .onSuccess {
                        if (bookmarking) bookmarkAndSeenRepository.addBookmark(id)
                        else bookmarkAndSeenRepository.removeBookmark(id)
                        flow.value = SimpleLoadingState.SUCCESS.apply { affectedPosition = position } to bookmarking
                    }.onFailure {
                        flow.value = SimpleLoadingState.FAILURE.apply {
                            affectedPosition = position
                            message = it.message
                        } to bookmarking
                    }
                delay(100)
                flow.value = SimpleLoadingState.NONE to bookmarking
            }
        }
    }
}
