package com.pridevia.sportnews.main

class VerifyLoadingObserver(private val mainActivity: MainActivity) {

    suspend fun observe() {
        // Suspends the caller until the flow completes or the collecting coroutine is cancelled.
        mainActivity.loginVM.verifyLoadingState.collect(VerifyLoadingCollector(mainActivity))
    }
}
