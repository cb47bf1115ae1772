/*
 * Launches three child coroutines in the given scope, one per observer built on the activity. They
 * run concurrently and are cancelled with that scope, and invoke returns without waiting for them.
 */
package com.pridevia.sportnews.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ObserveLoginStates(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = LoginLoadingObserver(
                activity
        ))

        scope.launch(block = VerifyLoadingObserver(
                activity
        ))

        scope.launch(block = CollectEditNameLoadingState(
                activity
        ))
        }
}
