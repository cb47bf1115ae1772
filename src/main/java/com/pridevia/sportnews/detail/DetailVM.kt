/*
 * Loads one news item and the parts of its page, each as a pair of StateFlows: a value and a
 * SimpleLoadingState. getNewsBody must run first, because it sets newsId, which getComments,
 * getRelateds and increaseRead read. toggleBookmarking works on the loaded model itself.
 * Successful bookmark changes are also written to BookmarkAndSeenRepository, so local records
 * match the server. The DataStore settings count opened news and decide when the rate sheet is
 * due.
 */
package com.pridevia.sportnews.detail

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import com.pridevia.sportnews.bookmarks.BookmarkAndSeenRepository
import com.pridevia.sportnews.data.PreferencesKeys
import com.pridevia.sportnews.data.model.CommentItem
import com.pridevia.sportnews.data.model.NewsDetailModel
import com.pridevia.sportnews.data.model.NewsListItem
import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.helper.clearPair
import com.pridevia.sportnews.main.NewsListVM
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The news item of one detail page: its body, comments preview, related news and bookmark.
 */
@HiltViewModel
class DetailVM @Inject constructor(
    private val repository: DetailRepository,
    @Named("font") fontSize: () -> Float,
    @Named("login") val isLogin: () -> Boolean,
    setting: DataStore<Preferences>,
    bookmarkAndSeenRepository: BookmarkAndSeenRepository
) : NewsListVM(fontSize, setting, bookmarkAndSeenRepository) {

    /**
     * Set by getNewsBody; the other requests are for this id.
     */
    private var newsId = 0

    /**
     * Holds the message of the last failed body load; the page calls removeToast after showing it,
     * so a later collection does not show it again.
     */
    private val _toast = MutableStateFlow<String?>(null)
    val toast = _toast.asStateFlow()

    fun removeToast() {
        _toast.value = null
    }

    private val _newsBody = MutableStateFlow<NewsDetailModel?>(null)
    val newsBody = _newsBody.asStateFlow()

    private val _bodyState = MutableStateFlow(SimpleLoadingState.NONE)
    val bodyState = _bodyState.asStateFlow()

    /**
     * The loaded model's flag, which a bookmark change also writes.
     */
    val isBookmarked: Boolean
        get() = newsBody.value?.bookmarked == true

    fun getNewsBody(id: Int) {
        newsId = id
        viewModelScope.launch {
            _bodyState.value = SimpleLoadingState.LOADING
            repository.getNewsBody(id)
                .onSuccess {
                    // The item is marked as seen only after a successful load, so a page that
                    // failed to load stays unseen in the lists.
                    bookmarkAndSeenRepository.addSeen(id)
                    _newsBody.value = it.obj
                    _bodyState.value = SimpleLoadingState.SUCCESS
                }.onFailure {
                    // The error message goes both into the failure state and into the toast.
                    _bodyState.value = SimpleLoadingState.FAILURE.apply { message = it.message }
                    _toast.value = it.message
                }
        }
    }

    /**
     * Counts the opening on the server and in NEWS_COUNTER, which decides when the rate sheet
     * is due.
     */
    fun increaseRead() {
        // newsId is copied before the launch, so the IO coroutine uses the id current at call time
        // even if getNewsBody changes it later.
        val id = newsId
        viewModelScope.launch(Dispatchers.IO) {
            repository.increaseRead(id)
            // A missing counter reads as 0, so the first opening writes 1. The counter rises
            // whether or not the server call succeeded, and onPause compares it with
            // RATE_AFTER_NEWS.
            setting.edit { it[PreferencesKeys.NEWS_COUNTER] = (it[PreferencesKeys.NEWS_COUNTER] ?: 0) + 1 }
        }
    }

    /**
     * Written before the caller recreates the activity, which reads it for the theme.
     */
    fun toggleDarkMode() {
        // runBlocking makes the write finish before this returns, so the recreated activity reads
        // the new value.
        runBlocking {
            setting.edit { it[PreferencesKeys.DARK_MODE] = !(it[PreferencesKeys.DARK_MODE] ?: false) }
        }
    }

    // Comments preview
    private val _comments = MutableStateFlow<List<CommentItem>?>(null)
    val comments = _comments.asStateFlow()

    private val _commentsState = MutableStateFlow(SimpleLoadingState.NONE)
    val commentsState = _commentsState.asStateFlow()

    fun getComments() {
        viewModelScope.launch {
            _commentsState.value = SimpleLoadingState.LOADING
            // Uses the id from the last getNewsBody call, which is 0 if that has not run yet.
            repository.getComments(newsId)
                .onSuccess {
                    _comments.value = it.obj
                    _commentsState.value = SimpleLoadingState.SUCCESS
                }.onFailure {
                    _commentsState.value = SimpleLoadingState.FAILURE
                }
        }
    }

    // Related news
    private val _relateds = MutableStateFlow<List<NewsListItem>?>(null)
    val relateds = _relateds.asStateFlow()

    private val _relatedsState = MutableStateFlow(SimpleLoadingState.NONE)
    val relatedsState = _relatedsState.asStateFlow()

    fun getRelateds() {
        viewModelScope.launch {
            _relatedsState.value = SimpleLoadingState.LOADING
            repository.getRelateds(newsId)
                .onSuccess {
                    // Each item's isBookmarked and seen are overwritten from the local records, so
                    // the rows match the rest of the app. Null results leave the list null while
                    // the state still becomes SUCCESS.
                    _relateds.value = it.obj?.results?.onEach { item ->
                        item.isBookmarked = bookmarkAndSeenRepository.isBookmarked(item.id)
                        item.seen = bookmarkAndSeenRepository.isSeen(item.id)
                    }
                    _relatedsState.value = SimpleLoadingState.SUCCESS
                }.onFailure {
                    _relatedsState.value = SimpleLoadingState.FAILURE
                }
        }
    }

    /**
     * Hands the related ids and the clicked one's index (-1 if absent) to the callback.
     */
    fun onRelatedClick(id: Int, callback: (Int, IntArray) -> Unit) {
        // For relateds with ids 7, 9 and 12, clicking 9 passes index 1 and the array [7, 9, 12].
        val ids = relateds.value.orEmpty().map { it.id }.toIntArray()
        callback(ids.indexOf(id), ids)
    }

    /**
     * Hands the page's images and the clicked one's index (-1 if absent) to the callback.
     */
    fun onImageClick(url: String, callback: (Int, Array<String>) -> Unit) {
        // Only img tags with a non-empty src count: content of p, img a, img with an empty src,
        // and img b gives [a, b], and clicking b passes index 1.
        val images = newsBody.value?.content.orEmpty().mapNotNull {
            if (it.tag == "img") it.attr?.src?.takeIf { src -> src.isNotEmpty() } else null
        }
        callback(images.indexOf(url), images.toTypedArray())
    }

    // Bookmark of this news: the state and the requested value
    private val _bookmarking = MutableStateFlow(SimpleLoadingState.NONE to false)
    val bookmarking = _bookmarking.asStateFlow()

    fun toggleBookmarking() {
        // This does nothing until a body is loaded; the wanted value is the opposite of the
        // model's current flag.
        val news = newsBody.value ?: return
        val bookmarking = !news.bookmarked
        viewModelScope.launch {
            // Each pair carries the wanted value, so the page can tell whether an add or a remove
            // finished.
            _bookmarking.value = SimpleLoadingState.LOADING to bookmarking
            (if (bookmarking) repository.addBookmark(news.id) else repository.removeBookmark(news.id))
                .onSuccess {
                    if (bookmarking) bookmarkAndSeenRepository.addBookmark(news.id)
                    else bookmarkAndSeenRepository.removeBookmark(news.id)
                    // The model's flag changes only on success, so after a failure isBookmarked
                    // still reports the old value.
                    news.bookmarked = bookmarking
                    _bookmarking.value = SimpleLoadingState.SUCCESS to bookmarking
                }.onFailure {
                    _bookmarking.value = SimpleLoadingState.FAILURE.apply { message = it.message } to bookmarking
                }
        }
    }

    // Bookmark of a related item
    private val _relatedBookmarking = MutableStateFlow(SimpleLoadingState.NONE to false)
    val relatedBookmarking = _relatedBookmarking.asStateFlow()

    /**
     * The add or remove call is chosen from bookmarking and handed to bookmarkRow, and the row's
     * result comes out through relatedBookmarking.
     */
    fun onRelatedBookmarking(id: Int, position: Int, bookmarking: Boolean) =
        bookmarkRow(_relatedBookmarking, id, position, bookmarking) {
            if (bookmarking) repository.addBookmark(id) else repository.removeBookmark(id)
        }

    // Rate sheet
    private val _showRate = MutableStateFlow(false)
    val showRate = _showRate.asStateFlow()

    /**
     * Results already shown are dropped, and the rate sheet is due once RATE_AFTER_NEWS news
     * were opened, until it has been shown.
     */
    fun onPause() {
        clearPair(_bookmarking)
        clearPair(_relatedBookmarking)
        // Blocks for the first settings snapshot. With RATE_SHOWED unset, a counter of 10 gives
        // true and a counter of 9 gives false.
        _showRate.value = runBlocking {
            setting.data.first().let {
                it[PreferencesKeys.RATE_SHOWED] != true && (it[PreferencesKeys.NEWS_COUNTER] ?: 0) >= RATE_AFTER_NEWS
            }
        }
    }

    companion object {
        private const val RATE_AFTER_NEWS = 10
    }
}
