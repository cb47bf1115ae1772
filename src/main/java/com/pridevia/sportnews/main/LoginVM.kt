/*
 * Drives the login and profile sheets. Each action launches a coroutine that emits LOADING, calls
 * LoginRepository, and then emits SUCCESS, or FAILURE with the server's message, on that action's
 * own flow. A successful verify or edit also rewrites the stored UserInfo, which userInfo exposes
 * to the screens. logout resets it to an empty UserInfo after the repository clears the token.
 */
package com.pridevia.sportnews.main

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import com.pridevia.sportnews.data.model.EditProfileResponse
import com.pridevia.sportnews.data.model.StatusMessage
import com.pridevia.sportnews.data.model.UserInfo
import com.pridevia.sportnews.helper.SimpleLoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * Login by phone and code, and the user's name and avatar. The states are events: a collector that
 * comes later does not get an old result again. The work runs off the main thread, where the stores'
 * changes run (see HomeVM.setLastNewsSeen).
 */
@HiltViewModel
class LoginVM @Inject constructor(
    private val loginRepository: LoginRepository,
    private val userInfoDataStore: DataStore<UserInfo>,
    private val setting: DataStore<Preferences>,
    @Named("login") val isLogin: () -> Boolean,
    @Named("font") fontSize: () -> Float
) : BaseVM(fontSize) {

    /**
     * There is no replay and one slot of extra buffer: with no collector the states are dropped,
     * and with a slow collector one state can wait before emit suspends.
     */
    private val _loginLoadingState = MutableSharedFlow<SimpleLoadingState>(extraBufferCapacity = 1)
    val loginLoadingState = _loginLoadingState.asSharedFlow()

    private val _verifyLoadingState = MutableSharedFlow<SimpleLoadingState>(extraBufferCapacity = 1)
    val verifyLoadingState = _verifyLoadingState.asSharedFlow()

    private val _editNameLoadingState = MutableSharedFlow<SimpleLoadingState>(extraBufferCapacity = 1)
    val editNameLoadingState = _editNameLoadingState.asSharedFlow()

    private val _editAvatarLoadingState = MutableSharedFlow<SimpleLoadingState>(extraBufferCapacity = 1)
    val editAvatarLoadingState = _editAvatarLoadingState.asSharedFlow()

    /**
     * Emits the stored user now and after every later change, including those that verify, edit
     * and logout make.
     */
    val userInfo = userInfoDataStore.data

    fun requestLogin(number: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _loginLoadingState.emit(SimpleLoadingState.LOADING)
            loginRepository.requestLogin(number)
                .onSuccess { _loginLoadingState.emit(SimpleLoadingState.SUCCESS) }
                .onFailure { _loginLoadingState.emit(SimpleLoadingState.FAILURE.apply { message = it.message }) }
        }
    }

    fun verify(number: String, code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _verifyLoadingState.emit(SimpleLoadingState.LOADING)
            loginRepository.verify(number, code)
                .onSuccess { response ->
                    userInfoDataStore.updateData { response.obj ?: UserInfo(phone = number) }
                    // SUCCESS comes after the store is written, so a collector reacting to it
                    // reads the new user.
                    _verifyLoadingState.emit(SimpleLoadingState.SUCCESS)
                }
                .onFailure { _verifyLoadingState.emit(SimpleLoadingState.FAILURE.apply { message = it.message }) }
        }
    }

    fun editUserName(name: String) = edit(_editNameLoadingState) { loginRepository.editProfile("fullName", name) }

    /**
     * Upload and delete report on the same avatar flow, so a collector can't tell them apart by
     * state.
     */
    fun editUserAvatar(image: RequestBody) = edit(_editAvatarLoadingState) { loginRepository.editProfile(image) }

    fun deleteAvatar() = edit(_editAvatarLoadingState) { loginRepository.editProfile("deleteAvatar", true) }

    /**
     * The stored user takes the name and avatar that the server answers with.
     */
    private fun edit(
        state: MutableSharedFlow<SimpleLoadingState>,
        request: suspend () -> Result<StatusMessage<EditProfileResponse>>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            state.emit(SimpleLoadingState.LOADING)
            request()
                .onSuccess { response ->
                    val profile = response.obj
                    // The name falls back to the stored one, but the avatar is taken as answered.
                    // For example, with stored name A and an answer without obj, the name stays A
                    // and the avatar becomes null.
                    userInfoDataStore.updateData { it.copy(fullName = profile?.fullName ?: it.fullName, avatar = profile?.avatar) }
                    state.emit(SimpleLoadingState.SUCCESS)
                }
                .onFailure { state.emit(SimpleLoadingState.FAILURE.apply { message = it.message }) }
        }
    }

    /**
     * No loading state is emitted. The stored user is reset only after the repository finishes, so
     * for a moment the token is gone while the old user is still stored.
     */
    fun logout() {
        viewModelScope.launch(Dispatchers.IO) {
            loginRepository.logout()
            userInfoDataStore.updateData { UserInfo() }
        }
    }
}
