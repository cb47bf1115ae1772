package com.pridevia.sportnews.bookmarks

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.pridevia.sportnews.main.NewsListVM
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class BookmarksVM @Inject constructor(
    private val repository: BookmarkRepository,
    @Named("login") val isLogin: () -> Boolean,
    @Named("font") fontSize: () -> Float,
    setting: DataStore<Preferences>,
    bookmarkAndSeenRepository: BookmarkAndSeenRepository
) : NewsListVM(fontSize, setting, bookmarkAndSeenRepository) {

    /**
     * Loads nothing until it is collected, so a logged-out user sends no request.
     */
    val bookmarks = repository.getBookmarks().cachedIn(viewModelScope)

    /**
     * Position and server message of a removal that failed.
     */
    private val _removeFailure = MutableSharedFlow<Pair<Int, String?>>()
    val removeFailure = _removeFailure.asSharedFlow()

    /**
     * Removed at the server first, then locally; the list is then loaded again without it.
     */
    fun removeBookmark(id: Int, position: Int) {
        viewModelScope.launch {
            repository.removeBookmark(id)
                .onSuccess {
                    bookmarkAndSeenRepository.removeBookmark(id)
                    repository.invalidateBookmarks()
                }.onFailure {
                    _removeFailure.emit(position to it.message)
                }
        }
    }
}
