package com.pridevia.sportnews.home

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound no-arg reference to HomeListAdapter.retry; the receiver must be that adapter.
 */
internal class BottomAdapterRetryReference(receiver: Any) : FunctionReferenceImpl(0, receiver, HomeListAdapter::class.java, "retry", "retry()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as HomeListAdapter).retry()
    }
}
