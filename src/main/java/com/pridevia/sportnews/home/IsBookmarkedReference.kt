package com.pridevia.sportnews.home

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to HomeVM.isBookmarked taking an item id; the receiver must be a HomeVM or
 * invoke throws ClassCastException.
 */
internal class IsBookmarkedReference(receiver: Any) : FunctionReferenceImpl(1, receiver, HomeVM::class.java, "isBookmarked", "isBookmarked(I)Z", 0), Function1<Int, Boolean> {
    override fun invoke(p1: Int): Boolean {
        return (receiver as HomeVM).isBookmarked(p1)
    }
}
