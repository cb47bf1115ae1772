/*
 * Backs the home screen. It keeps the feed's request parameters (tag and sort) in one UrlData
 * object that is handed to the repository, which supplies the paging flow. Slider, newspaper and
 * bookmarking results are exposed as StateFlows. The init block must run before newsList is
 * initialised, because Kotlin runs initialisers in declaration order and setParams has to reach
 * the repository before getPagingData is called. Several settings are read with runBlocking, which
 * blocks the calling thread until DataStore yields its first value.
 */
package com.pridevia.sportnews.home

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import com.pridevia.sportnews.SortTypes
import com.pridevia.sportnews.bookmarks.BookmarkAndSeenRepository
import com.pridevia.sportnews.data.PreferencesKeys
import com.pridevia.sportnews.data.model.HomeTag
import com.pridevia.sportnews.data.model.HomeTags
import com.pridevia.sportnews.data.model.NewsListItem
import com.pridevia.sportnews.data.model.UrlData
import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.helper.clearPair
import com.pridevia.sportnews.helper.isLollipopPlus
import com.pridevia.sportnews.helper.isNewApi
import com.pridevia.sportnews.main.BaseVM

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/**
 * News id whose detail content supplies the newspaper image sources.
 */
private const val NEWSPAPERS_ID = 250

@HiltViewModel
class HomeVM @Inject constructor(
    private val repository: HomeRepository,
    homeTags: DataStore<HomeTags>,
    @Named("font") fontSize: () -> Float,
    @Named("login") val isLogin: () -> Boolean,
    private val setting: DataStore<Preferences>,
    private val bookmarkAndSeenRepository: BookmarkAndSeenRepository
) : BaseVM(fontSize) {

    // The "latest news" default category is requested as "sports news"
    private val urlData = MutableStateFlow(UrlData().apply {
        // Spaces become underscores; for example, a tag "a b" is sent as "a_b".
        tag = getDefaultCat().let { if (it == "آخرین اخبار") "اخبار ورزشی" else it }.replace(" ", "_")
    })

    init {
        viewModelScope.launch {
            bookmarkAndSeenRepository.initLoad()
        }
        postFcmToken()
        // A missing LAST_SEEN is passed as -1 and a missing VIDEOS as false. setLastNewsSeen is
        // passed as the callback for storing the last seen id.
        val preferences = runBlocking { setting.data.first() }
        repository.setParams(
            urlData.value,
            listOf(0, 13),
            preferences[PreferencesKeys.LAST_SEEN] ?: -1,
            preferences[PreferencesKeys.VIDEOS] ?: false,
            ::setLastNewsSeen
        )
    }

    /**
     * A null id is ignored. DataStore runs a change in the caller's context, so writes that do not
     * block are made off the main thread: they never wait for a main thread that a blocking write
     * (runBlocking { edit }) holds.
     */
    private fun setLastNewsSeen(id: Int?) {
        if (id == null) return
        viewModelScope.launch(Dispatchers.IO) { setting.edit { it[PreferencesKeys.LAST_SEEN] = id } }
    }

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so a collector that comes back to this
     * flow reuses them instead of starting a new load.
     */
    val newsList = repository.getPagingData().cachedIn(viewModelScope)

    val tags = homeTags.data

    fun getDefaultCat() = runBlocking {
        val item = setting.data.first()[PreferencesKeys.DEFAULT_TAG] ?: "آخرین اخبار"
        // A saved default of videos or football falls back to the latest-news default, so neither
        // becomes the home tag.
        if (item == "videos" || item == "football") "آخرین اخبار" else item
    }

    fun isBookmarked(newsId: Int): Boolean {
        return bookmarkAndSeenRepository.isBookmarked(newsId)
    }

    fun isSeen(newsId: Int): Boolean {
        return bookmarkAndSeenRepository.isSeen(newsId)
    }

    /**
     * A StateFlow drops a value equal to its current one, so onPause resets this to null, which
     * lets the same tag be emitted again.
     */
    private val _handleTag = MutableStateFlow<HomeTag?>(null)
    val handleTag = _handleTag.asStateFlow()

    fun handleTagClick(tag: HomeTag) {
        // The tag is changed in place without invalidating the feed, and mutating the held object
        // does not make urlData emit. The new tag is used at the next invalidation.
        urlData.value.tag = tag.tag?.replace(" ", "_")
        viewModelScope.launch { _handleTag.emit(tag) }
    }

    fun onTagSelected(tag: HomeTag) {
        urlData.value.tag = tag.tag?.replace(" ", "_")
        repository.invalidateNewsPagingSource(urlData.value)
    }

    fun onSortSelected(sort: SortTypes) {
        urlData.value.sort = sort
        repository.invalidateNewsPagingSource(urlData.value)
    }

    fun hasImagesInList(): Boolean {
        return runBlocking {
            // A missing setting defaults to isLollipopPlus() here and to isNewApi() for
            // auto-download; each read blocks on DataStore.
            setting.data.first()[PreferencesKeys.SHOW_IMAGES_LIST] ?: isLollipopPlus()
        }
    }

    val isAutoDownload: Boolean
        get() {
            return runBlocking {
                setting.data.first().let {
                    it[PreferencesKeys.AUTO_DOWNLOAD] ?: isNewApi()
                }
            }
        }


    private val _slides = MutableStateFlow<List<NewsListItem>?>(emptyList())
    val slides = _slides.asStateFlow()

    private val _slidesLoadingState = MutableStateFlow<SimpleLoadingState>(SimpleLoadingState.NONE)
    val slidesLoadingState = _slidesLoadingState.asStateFlow()

    fun getSlider() {
        viewModelScope.launch {
            // Slides already held are reused without a request; onRefresh empties them so the next
            // call fetches again.
            if (!slides.value.isNullOrEmpty()) {
                _slidesLoadingState.emit(SimpleLoadingState.SUCCESS)
                return@launch
            }
            _slidesLoadingState.emit(SimpleLoadingState.LOADING)
            repository.getSlider()
                .onSuccess {
                    // At most the first 5 slides are kept. A null obj stores null, which
                    // updateSlider treats like an empty list.
                    _slides.emit(it.obj?.take(5))
                    _slidesLoadingState.emit(SimpleLoadingState.SUCCESS)
                }.onFailure {
                    _slidesLoadingState.emit(SimpleLoadingState.FAILURE)
                }
        }
    }

    /**
     * Pairs the result state, carrying affectedPosition and message, with whether the call was an
     * add.
     */
    private val _bookmarking = MutableStateFlow(SimpleLoadingState.NONE to false)
    val bookmarking = _bookmarking.asStateFlow()

    fun onBookmarking(id: Int, position: Int, bookmarking: Boolean) {
        viewModelScope.launch {
            (if (bookmarking) repository.addBookmark(id) else repository.removeBookmark(id))
                .onSuccess {
                    if (bookmarking) {
                        bookmarkAndSeenRepository.addBookmark(id)
                    } else {
                        bookmarkAndSeenRepository.removeBookmark(id)
                    }
                    // The local repository is updated only after the remote call succeeds. Each
                    // result is followed 100 ms later by NONE, so an identical later result still
                    // differs from the current value and is emitted.
                    _bookmarking.emit(SimpleLoadingState.SUCCESS.apply { affectedPosition = position } to bookmarking)
                    delay(100)
                    _bookmarking.emit(
                        SimpleLoadingState.NONE.apply {
                            affectedPosition = position
                            message = it.message
                        } to bookmarking
                    )
                }.onFailure {
                    _bookmarking.emit(
                        SimpleLoadingState.FAILURE.apply {
                            affectedPosition = position
                            message = it.message
                        } to bookmarking
                    )
                    delay(100)
                    _bookmarking.emit(
                        SimpleLoadingState.NONE.apply {
                            affectedPosition = position
                            message = it.message
                        } to bookmarking
                    )
                }
        }
    }

    /**
     * Blocks the caller until the slides are cleared and the feed is invalidated, so the next
     * slider bind requests fresh slides.
     */
    fun onRefresh() = runBlocking {
        _slides.value = emptyList()
        _slidesLoadingState.emit(SimpleLoadingState.NONE)
        repository.invalidateNewsPagingSource(urlData.value)
    }

    private val _newspaper = MutableStateFlow<List<String>>(emptyList())
    val newspaper = _newspaper.asStateFlow()

    private val _newspaperState = MutableStateFlow(SimpleLoadingState.NONE)
    val newspaperState = _newspaperState.asStateFlow()

    fun getNewspapers() {
        viewModelScope.launch {
            // Unlike getSlider, loaded data is not reused; each call requests again.
            _newspaperState.emit(SimpleLoadingState.LOADING)
            repository.getNewsDetail(NEWSPAPERS_ID)
                .onSuccess {
                    val model = it.obj
                    // Only image sources of the newspaper content are listed
                    _newspaper.emit(model?.content?.mapNotNull {
                        // Keeps src from each content element tagged img, skipping elements
                        // without attr or src. The date is carried in the SUCCESS state's message.
                        if (it.tag == "img") it.attr?.src else null
                    } ?: emptyList())
                    _newspaperState.emit(SimpleLoadingState.SUCCESS.apply { message = model?.date })
                }.onFailure {
                    _newspaperState.emit(SimpleLoadingState.FAILURE)
                }
        }
    }

    /**
     * indexOf gives -1 for a url that is not in the list.
     */
    fun onImageClick(url: String, callback: (Int, Array<String>) -> Unit) =
        callback.invoke(newspaper.value.indexOf(url), newspaper.value.toTypedArray())

    private fun postFcmToken() {
        viewModelScope.launch {
            // NEED_RESEND_FCM defaults to true. The token is sent only for a logged-in user with a
            // non-empty stored token, and a success clears the flag so later instances skip the
            // send.
            val needRefreshToken = setting.data.first()[PreferencesKeys.NEED_RESEND_FCM] ?: true
            if (needRefreshToken && isLogin()) {
                val token = setting.data.first()[PreferencesKeys.FCM_TOKEN] ?: ""
                if (token.isNotEmpty()) {
                    repository.postFcmToken(token).onSuccess {
                        setting.edit { it[PreferencesKeys.NEED_RESEND_FCM] = false }
                    }
                }
            }
        }
    }

    fun onPause() {
        clearPair(_bookmarking)
        viewModelScope.launch { _handleTag.emit(null) }
    }
}
