/*
 * Exposes HomeVM.isBookmarked as an Int-to-Boolean function, forwarding the argument and returning
 * its answer.
 */
package com.pridevia.sportnews.home

internal class IsBookmarkedReference(private val receiver: Any) : Function1<Int, Boolean> {
    override fun invoke(p1: Int): Boolean {
        return (receiver as HomeVM).isBookmarked(p1)
    }
}
