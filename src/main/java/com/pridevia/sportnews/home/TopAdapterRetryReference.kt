/*
 * Forwards a no-argument call to HomeFragment.retry, casting the stored receiver first.
 */
package com.pridevia.sportnews.home

internal class TopAdapterRetryReference(private val receiver: Any) : Function0<Unit> {
    override fun invoke() {
        (receiver as HomeFragment).retry()
    }
}
