/*
 * Updates the code-verification dialog from the verify request's loading states. On success it
 * closes the dialog and runs the activity's login callback if one is set. It then checks the
 * stored user info and opens the name editor if no name exists. Like the other collectors, it does
 * nothing while verifyBinding is null.
 */
package com.pridevia.sportnews.main

import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.helper.beGone
import com.pridevia.sportnews.helper.beVisible
import com.pridevia.sportnews.helper.setButtonLoading
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class VerifyLoadingCollector(private val mainActivity: MainActivity) : FlowCollector<SimpleLoadingState> {

    override suspend fun emit(loadingState: SimpleLoadingState) {
        if (mainActivity.verifyBinding == null) return

        when (loadingState) {
            SimpleLoadingState.LOADING -> {
                mainActivity.verifyBinding!!.apply {
                    tvError.beGone()
                    setButtonLoading(true, textView22, anim)
                }
            }
            SimpleLoadingState.SUCCESS -> {
                mainActivity.verifyBinding!!.apply {
                    setButtonLoading(false, textView22, anim)
                    // The keyboard is closed against et1 and the dialog dismissed before any
                    // follow-up UI opens.
                    mainActivity.closeKeyboard(et1)
                    mainActivity.verifyDialog?.dismiss()
                    // onLoggedId is lateinit; only call it once it has been set
                    val onLoggedId = try {
                        mainActivity.onLoggedId
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    onLoggedId?.invoke()
                    // first() suspends until userInfo emits and then takes only that one value.
                    val userData = mainActivity.loginVM.userInfo.first()
                    // Null, empty or whitespace-only names all count as missing; for example, "  "
                    // opens the sheet.
                    if (userData.fullName.isNullOrBlank()) {
                        mainActivity.showEditNameBsh(false)
                    }
                }
            }
            SimpleLoadingState.FAILURE -> {
                mainActivity.verifyBinding!!.apply {
                    setButtonLoading(false, textView22, anim)
                    tvError.beVisible()
                    tvError.text = loadingState.message ?: "* عدم ارتباط با سرور. لطفا دوباره تلاش کنید."
                }
            }
            else -> {}
        }
    }
}
