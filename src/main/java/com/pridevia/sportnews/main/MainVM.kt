/*
 * Holds the main activity's app-wide settings and its video suggestion list. The theme, font size
 * and rate flag go through the preferences store. getVideoSuggests and clearSuggests share one
 * job, so only the latest request may publish, and a null in videoSuggestList means either no
 * suggestions or not yet loaded.
 */
package com.pridevia.sportnews.main

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.MainRepository
import com.pridevia.sportnews.data.PreferencesKeys
import com.pridevia.sportnews.data.model.VideoSuggestItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class MainVM @Inject constructor(
    private val repository: MainRepository,
    @Named("font") fontSize: () -> Float,
    private val setting: DataStore<Preferences>
) : BaseVM(fontSize) {

    /**
     * Read when the activity is made: a change of the dark-mode setting shows after a recreate.
     */
    val theme
        get() = runBlocking {
            // A missing key counts as light.
            if (setting.data.first()[PreferencesKeys.DARK_MODE] == true) R.style.Theme_Dark else R.style.Theme_Light
        }

    private val _videoSuggestList = MutableStateFlow<List<VideoSuggestItem>?>(null)
    val videoSuggestList = _videoSuggestList.asStateFlow()
    /**
     * The running suggestion load; it is cancelled before each new load and on clear.
     */
    private var suggestJob: Job? = null

    fun onFontSizeChangedByUser(value: Float) {
        // Blocks the caller until the new size is written, so a read of mFontSize right after sees
        // it.
        runBlocking { setting.edit { it[PreferencesKeys.FONT_SIZE] = value } }
    }

    fun setRateShowed() {
        viewModelScope.launch(Dispatchers.IO) { setting.edit { it[PreferencesKeys.RATE_SHOWED] = true } }
    }

    /**
     * Without a news id there are no suggestions.
     */
    fun getVideoSuggests(newsId: Int?) {
        suggestJob?.cancel()
        // Cleared first, so the old news' suggestions never show while the new ones load.
        _videoSuggestList.value = null
        if (newsId == null) return
        suggestJob = viewModelScope.launch {
            // A failed request, or an answer without obj, gives null, the same as no suggestions.
            val list = repository.getVideoSuggests(newsId).getOrNull()?.obj
            // If a newer call cancelled this job during the request, the coroutine stops here so
            // the stale list does not overwrite the newer one.
            ensureActive()
            _videoSuggestList.value = list
        }
    }

    fun clearSuggests() {
        suggestJob?.cancel()
        _videoSuggestList.value = null
    }
}
