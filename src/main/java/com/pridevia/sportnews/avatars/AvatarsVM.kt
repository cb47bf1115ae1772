/*
 * Offers twelve avatar URLs and saves a chosen one through loginRepository.editProfile, then
 * copies the result into the stored user info. loadingState moves from LOADING to SUCCESS or
 * FAILURE so the screen can react.
 */
package com.pridevia.sportnews.avatars

import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridevia.sportnews.data.ApiClient
import com.pridevia.sportnews.data.model.UserInfo
import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.main.LoginRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The preset avatars the server serves, and the pick of one as the user's avatar.
 */
@HiltViewModel
class AvatarsVM @Inject constructor(
    private val userInfoDataStore: DataStore<UserInfo>,
    private val loginRepository: LoginRepository
) : ViewModel() {

    /**
     * Built from the server base: avatars/1.png through avatars/12.png.
     */
    val avatars = (1..12).map { ApiClient.baseUrl() + "avatars/$it.png" }

    private val _loadingState = MutableStateFlow(SimpleLoadingState.NONE)
    val loadingState = _loadingState.asStateFlow()

    /**
     * The stored user takes the avatar that the server answers with.
     */
    fun setAvatar(url: String) {
        viewModelScope.launch {
            _loadingState.value = SimpleLoadingState.LOADING
            loginRepository.editProfile("avatar", url)
                .onSuccess { response ->
                    userInfoDataStore.updateData { it.copy(avatar = response.obj?.avatar ?: url) }
                    _loadingState.value = SimpleLoadingState.SUCCESS
                }
                .onFailure { _loadingState.value = SimpleLoadingState.FAILURE.apply { message = it.message } }
        }
    }
}
