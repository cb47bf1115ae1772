package com.pridevia.sportnews.home

import com.pridevia.sportnews.data.model.HomeTag

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference forwarding a clicked HomeTag to HomeVM.handleTagClick.
 */
internal class HandleTagClickReference(receiver: Any) : FunctionReferenceImpl(1, receiver, HomeVM::class.java, "handleTagClick", "handleTagClick(Lcom/pridevia/sportnews/data/model/HomeTag;)V", 0), Function1<HomeTag, Unit> {
    override fun invoke(p1: HomeTag) {
        (receiver as HomeVM).handleTagClick(p1)
    }
}
