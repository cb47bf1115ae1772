package com.pridevia.sportnews.main

class LoginLoadingObserver(private val mainActivity: MainActivity) {

    suspend fun observe() {
        // Suspends the caller until the flow completes or the collecting coroutine is cancelled.
        mainActivity.loginVM.loginLoadingState.collect(LoginLoadingCollector(mainActivity))
    }
}
