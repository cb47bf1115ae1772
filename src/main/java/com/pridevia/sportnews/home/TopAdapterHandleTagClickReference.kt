/*
 * Does the same forwarding as HandleTagClickReference: it casts the receiver to HomeVM and passes
 * the HomeTag to handleTagClick.
 */
package com.pridevia.sportnews.home

import com.pridevia.sportnews.data.model.HomeTag

internal class TopAdapterHandleTagClickReference(private val receiver: Any) : Function1<HomeTag, Unit> {
    override fun invoke(p1: HomeTag) {
        (receiver as HomeVM).handleTagClick(p1)
    }
}
