/*
 * Sends a bug report and exposes its progress as a StateFlow for BugFragment: LOADING on start,
 * then SUCCESS, or FAILURE with the error's message.
 */
package com.pridevia.sportnews.profile.bug

import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridevia.sportnews.data.model.UserInfo
import com.pridevia.sportnews.helper.SimpleLoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class BugVM @Inject constructor(
    private val repository: BugRepository,
    private val userInfoDataStore: DataStore<UserInfo>
) : ViewModel() {

    private val _sendState = MutableStateFlow(SimpleLoadingState.NONE)
    val sendState = _sendState.asStateFlow()

    /**
     * The report goes with the phone of a logged-in user, so it can be answered.
     */
    fun sendReport(message: String) {
        viewModelScope.launch {
            _sendState.emit(SimpleLoadingState.LOADING)
            // first() takes the stored user info once and stops collecting, so the report waits
            // only for that read; a null phone is passed on unchanged.
            repository.report(message, userInfoDataStore.data.first().phone)
                .onSuccess { _sendState.emit(SimpleLoadingState.SUCCESS) }
                .onFailure { _sendState.emit(SimpleLoadingState.FAILURE.apply { this.message = it.message }) }
        }
    }
}
