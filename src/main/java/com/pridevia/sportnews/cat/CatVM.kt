package com.pridevia.sportnews.cat

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.pridevia.sportnews.SortTypes
import com.pridevia.sportnews.bookmarks.BookmarkAndSeenRepository
import com.pridevia.sportnews.data.model.UrlData
import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.main.NewsListVM
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CatVM @Inject constructor(
    private val repository: CatRepository,
    @Named("font") fontSize: () -> Float,
    @Named("login") val isLogin: () -> Boolean,
    setting: DataStore<Preferences>,
    bookmarkAndSeenRepository: BookmarkAndSeenRepository
) : NewsListVM(fontSize, setting, bookmarkAndSeenRepository) {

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

    fun onSortSelected(sort: SortTypes) {
        urlData.value.sort = sort
        repository.invalidateNewsPagingSource()
    }

    fun onRefresh() {
        repository.invalidateNewsPagingSource()
    }

    private val _bookmarking = MutableStateFlow(SimpleLoadingState.NONE to false)
    val bookmarking = _bookmarking.asStateFlow()

    fun onBookmarking(id: Int, position: Int, bookmarking: Boolean) =
        bookmarkRow(_bookmarking, id, position, bookmarking) {
            if (bookmarking) repository.addBookmark(id) else repository.removeBookmark(id)
        }
}
