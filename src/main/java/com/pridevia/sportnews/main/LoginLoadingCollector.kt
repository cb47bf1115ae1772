/*
 * Drives the login dialog from the login request's loading states and, on success, hands off to
 * the verification step. The binding is read on each emission. Success closes this dialog before
 * opening the verify sheet with the entered number.
 */
package com.pridevia.sportnews.main

import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.helper.setButtonLoading
import kotlinx.coroutines.flow.FlowCollector

class LoginLoadingCollector(private val mainActivity: MainActivity) : FlowCollector<SimpleLoadingState> {

    override suspend fun emit(loadingState: SimpleLoadingState) {
        // States that arrive with no login binding are ignored, which the non-null assertions
        // below depend on.
        if (mainActivity.loginBinding == null) return

        when (loadingState) {
            SimpleLoadingState.LOADING -> {
                mainActivity.loginBinding!!.apply {
                    til.isErrorEnabled = false
                    setButtonLoading(true, textView22, anim)
                }
            }
            SimpleLoadingState.SUCCESS -> {
                mainActivity.loginBinding!!.apply {
                    setButtonLoading(false, textView22, anim)
                    mainActivity.closeKeyboard(editTextText)
                    mainActivity.loginDialog?.dismiss()
                    // The typed number goes to the verify sheet together with the activity's
                    // onLoggedId callback.
                    val phoneNumber = editTextText.text.toString()
                    mainActivity.showVerifyBsh(phoneNumber, mainActivity.onLoggedId)
                }
            }
            SimpleLoadingState.FAILURE -> {
                mainActivity.loginBinding!!.apply {
                    setButtonLoading(false, textView22, anim)
                    til.isErrorEnabled = true
                    til.error = loadingState.message ?: "* عدم ارتباط با سرور. لطفا دوباره تلاش کنید."
                }
            }
            else -> {}
        }
    }
}
