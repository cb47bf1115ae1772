/*
 * Reacts to loading states of the name-edit request by updating the edit-name dialog's views held
 * on MainActivity. Each emission reads mainActivity.editNameBinding, so the dialog has to be
 * inflated before any state can change the screen.
 */
package com.pridevia.sportnews.main

import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.helper.beGone
import com.pridevia.sportnews.helper.beVisible
import com.pridevia.sportnews.helper.setButtonLoading
import kotlinx.coroutines.flow.FlowCollector

class EditNameLoadingCollector(private val mainActivity: MainActivity) : FlowCollector<SimpleLoadingState> {

    override suspend fun emit(loadingState: SimpleLoadingState) {
        // With no binding the state is dropped, and the non-null assertions below depend on this
        // check.
        if (mainActivity.editNameBinding == null) return

        when (loadingState) {
            SimpleLoadingState.LOADING -> {
                mainActivity.editNameBinding!!.apply {
                    tvError.beGone()
                    setButtonLoading(true, textView22, anim)
                }
            }
            SimpleLoadingState.SUCCESS -> {
                mainActivity.editNameBinding!!.apply {
                    tvError.beGone()
                    setButtonLoading(false, textView22, anim)
                    mainActivity.closeKeyboard(editTextText)
                    // The dialog reference is nullable, so a missing dialog simply skips the
                    // dismiss.
                    mainActivity.editNameDialog?.dismiss()
                }
            }
            SimpleLoadingState.FAILURE -> {
                mainActivity.editNameBinding!!.apply {
                    setButtonLoading(false, textView22, anim)
                    tvError.beVisible()
                    // A null message from the failure state falls back to a fixed text.
                    tvError.text = loadingState.message ?: "* عدم ارتباط با سرور. لطفا دوباره تلاش کنید."
                }
            }
            else -> {}
        }
    }
}
