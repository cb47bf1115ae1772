/*
 * Exposes HomeVM.handleTagClick as a function value; a receiver that is not a HomeVM throws
 * ClassCastException on invoke.
 */
package com.pridevia.sportnews.home

import com.pridevia.sportnews.data.model.HomeTag

internal class HandleTagClickReference(private val receiver: Any) : Function1<HomeTag, Unit> {
    override fun invoke(p1: HomeTag) {
        (receiver as HomeVM).handleTagClick(p1)
    }
}
