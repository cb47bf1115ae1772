/*
 * Sends the login request for the typed number and exposes its progress as a read-only StateFlow.
 * The state moves from NONE to LOADING, then to SUCCESS or FAILURE, and onPause turns it back to
 * NONE.
 */
package com.pridevia.sportnews.profile

import androidx.lifecycle.viewModelScope
import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.main.BaseVM
import com.pridevia.sportnews.main.LoginRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The profile's own login request (the phone field of the logged-out view).
 */
@HiltViewModel
class ProfileVM @Inject constructor(
    private val loginRepository: LoginRepository,
    @Named("font") val fontSize: () -> Float
) : BaseVM(fontSize) {

    private val _loginLoadingState = MutableStateFlow(SimpleLoadingState.NONE)
    val loginLoadingState = _loginLoadingState.asStateFlow()

    fun requestLogin(number: String) {
        viewModelScope.launch {
            // LOADING is set before the request suspends, so observers see it first.
            _loginLoadingState.value = SimpleLoadingState.LOADING
            loginRepository.requestLogin(number)
                .onSuccess { _loginLoadingState.value = SimpleLoadingState.SUCCESS }
                .onFailure { _loginLoadingState.value = SimpleLoadingState.FAILURE.apply { message = it.message } }
        }
    }

    /**
     * A result already shown is not shown again when the screen comes back.
     */
    fun onPause() {
        _loginLoadingState.value = SimpleLoadingState.NONE
    }
}
