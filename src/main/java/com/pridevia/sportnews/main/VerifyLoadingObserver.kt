/*
 * Usable as a coroutine block; each run collects the verify loading states into a new
 * VerifyLoadingCollector.
 */
package com.pridevia.sportnews.main

import kotlinx.coroutines.CoroutineScope

class VerifyLoadingObserver(private val mainActivity: MainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = observe()

    suspend fun observe() {
        mainActivity.loginVM.verifyLoadingState.collect(VerifyLoadingCollector(mainActivity))
    }
}
