/*
 * Collects the activity's loginVM.editNameLoadingState flow into a new EditNameLoadingCollector,
 * suspending until the flow completes or the caller's coroutine is cancelled.
 */
package com.pridevia.sportnews.main

import kotlinx.coroutines.CoroutineScope

class CollectEditNameLoadingState(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
        activity.loginVM.editNameLoadingState.collect(
            EditNameLoadingCollector(
                    activity
            )
        )
        }
}
