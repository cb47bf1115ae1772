package com.pridevia.sportnews.home

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound no-arg reference to HomeFragment.retry; the receiver must be that fragment.
 */
internal class TopAdapterRetryReference(receiver: Any) : FunctionReferenceImpl(0, receiver, HomeFragment::class.java, "retry", "retry()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as HomeFragment).retry()
    }
}
