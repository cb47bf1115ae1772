package com.pridevia.sportnews.cat

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.pridevia.sportnews.SortTypes
import com.pridevia.sportnews.bookmarks.BookmarkAndSeenRepository
import com.pridevia.sportnews.data.PreferencesKeys
import com.pridevia.sportnews.data.model.UrlData
import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.helper.isLollipopPlus
import com.pridevia.sportnews.helper.isNewApi
import com.pridevia.sportnews.main.BaseVM
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class CatVM @Inject constructor(
    private val repository: CatRepository,
    @Named("font") fontSize: () -> Float,
    @Named("login") val isLogin: () -> Boolean,
    private val setting: DataStore<Preferences>,
    private val bookmarkAndSeenRepository: BookmarkAndSeenRepository
) : BaseVM(fontSize) {

    /**
     * The list shows the news of a tag or the search results of a term.
     */
    enum class PageType { TAG, TERM }

    private val _pageType = MutableStateFlow<PageType?>(null)
    val pageType = _pageType.asStateFlow()

    /**
     * Changed in place: the paging source reads the same UrlData, and a change takes effect when
     * the source is invalidated.
     */
    private val _urlData = MutableStateFlow(UrlData())
    val urlData = _urlData.asStateFlow()

    val newsList = repository.getNewsList(urlData.value).cachedIn(viewModelScope)

    /**
     * A term (the toolbar search) makes a search list, else the list is of the tag. Spaces of a
     * tag become underscores, as on home.
     */
    fun checkArgs(args: CatFragmentArgs) {
        if (!args.term.isNullOrEmpty()) {
            urlData.value.term = args.term
            _pageType.value = PageType.TERM
        } else {
            urlData.value.tag = args.tag?.replace(" ", "_")
            _pageType.value = PageType.TAG
        }
    }

    fun isBookmarked(newsId: Int): Boolean = bookmarkAndSeenRepository.isBookmarked(newsId)

    fun isSeen(newsId: Int): Boolean = bookmarkAndSeenRepository.isSeen(newsId)

    fun hasImagesInList(): Boolean = runBlocking {
        setting.data.first()[PreferencesKeys.SHOW_IMAGES_LIST] ?: isLollipopPlus()
    }

    fun isAutoDownload(): Boolean = runBlocking {
        setting.data.first()[PreferencesKeys.AUTO_DOWNLOAD] ?: isNewApi()
    }

    fun onSortSelected(sort: SortTypes) {
        urlData.value.sort = sort
        repository.invalidateNewsPagingSource()
    }

    fun onRefresh() {
        repository.invalidateNewsPagingSource()
    }

    private val _bookmarking = MutableStateFlow(SimpleLoadingState.NONE to false)
    val bookmarking = _bookmarking.asStateFlow()

    fun onBookmarking(id: Int, position: Int, bookmarking: Boolean) {
        viewModelScope.launch {
            (if (bookmarking) repository.addBookmark(id) else repository.removeBookmark(id))
                .onSuccess {
                    if (bookmarking) bookmarkAndSeenRepository.addBookmark(id)
                    else bookmarkAndSeenRepository.removeBookmark(id)
                    _bookmarking.emit(SimpleLoadingState.SUCCESS.apply { affectedPosition = position } to bookmarking)
                }.onFailure {
                    _bookmarking.emit(
                        SimpleLoadingState.FAILURE.apply {
                            affectedPosition = position
                            message = it.message
                        } to bookmarking
                    )
                }
            // Back to NONE, so that the same result for another row is emitted again.
            delay(100)
            _bookmarking.emit(SimpleLoadingState.NONE to bookmarking)
        }
    }
}
