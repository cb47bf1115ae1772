/*
 * Holds the video list's state: the tab list, the chosen tab, and one mutable UrlData that tab and
 * sort changes edit in place. newsList is built once from that same UrlData, so each change is
 * followed by invalidating the paging source, whose replacement reads the edited values. Bookmark
 * requests report their progress through bookmarking.
 */
package com.pridevia.sportnews.videos

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.pridevia.sportnews.SortTypes
import com.pridevia.sportnews.bookmarks.BookmarkAndSeenRepository
import com.pridevia.sportnews.data.model.HomeTag
import com.pridevia.sportnews.data.model.HomeTags
import com.pridevia.sportnews.data.model.UrlData
import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.main.NewsListVM
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class VideosVM @Inject constructor(
    private val repository: VideosRepository,
    homeTags: DataStore<HomeTags>,
    @Named("font") fontSize: () -> Float,
    @Named("login") val isLogin: () -> Boolean,
    setting: DataStore<Preferences>,
    bookmarkAndSeenRepository: BookmarkAndSeenRepository
) : NewsListVM(fontSize, setting, bookmarkAndSeenRepository) {

    /**
     * The category tabs: all videos first, then the home tags that are categories.
     */
    val tags: List<HomeTag> = listOf(HomeTag("همه ویدیوها", "TAG", null, "اخبار ورزشی")) +
            runBlocking { homeTags.data.first() }.list.filter { it.type == "TAG" }

    /**
     * Changed only by onTabSelected; the fragment reads it to select the right tab again on a
     * recreated view.
     */
    var selectedTab = 0
        private set

    /**
     * Starts on the first tab; it must be declared before newsList, which passes it to getVideos
     * during construction.
     */
    private val urlData = UrlData(tag = tags[0].tag?.replace(" ", "_"))

    /**
     * Read from urlData, so it always reports the sort the list was last asked for.
     */
    val sort get() = urlData.sort

    init {
        // The videos tab can be the first screen, before the home list has loaded these.
        viewModelScope.launch { bookmarkAndSeenRepository.initLoad() }
    }

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so a recreated view gets them again
     * without reloading.
     */
    val newsList = repository.getVideos(urlData).cachedIn(viewModelScope)

    fun onTabSelected(position: Int) {
        selectedTab = position
        // Spaces become underscores, as in the home list.
        urlData.tag = tags[position].tag?.replace(" ", "_")
        repository.invalidateVideosPagingSource()
    }

    fun onSortSelected(sort: SortTypes) {
        urlData.sort = sort
        repository.invalidateVideosPagingSource()
    }

    fun onRefresh() {
        repository.invalidateVideosPagingSource()
    }

    /**
     * Starts as NONE, which the fragment's collector ignores.
     */
    private val _bookmarking = MutableStateFlow(SimpleLoadingState.NONE to false)
    val bookmarking = _bookmarking.asStateFlow()

    fun onBookmarking(id: Int, position: Int, bookmarking: Boolean) =
        bookmarkRow(_bookmarking, id, position, bookmarking) {
            // The flag chooses the request: true adds the bookmark, false removes it.
            if (bookmarking) repository.addBookmark(id) else repository.removeBookmark(id)
        }
}
