/*
 * Adapts HomeListAdapter's retry into a no-argument function object for callers.
 */
package com.pridevia.sportnews.home

internal class BottomAdapterRetryReference(private val receiver: Any) : Function0<Unit> {
    override fun invoke() {
        (receiver as HomeListAdapter).retry()
    }
}
