/*
 * Builds the navigation action from bookmarks to the detail screen, which carries the news ids
 * under "ids" and the start position under "pos". Each access to arguments creates a new Bundle.
 */
package com.pridevia.sportnews.bookmarks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pridevia.sportnews.R

class BookmarksFragmentDirections private constructor() {
    /**
     * As a data class holding an IntArray, its equals compares ids by reference.
     */
    private data class BookmarkToDetail(val ids: IntArray, val pos: Int) : NavDirections {
        override val actionId: Int = R.id.bookmark_to_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putIntArray("ids", this.ids)
                result.putInt("pos", this.pos)
                return result
            }
    }

    companion object {
        fun bookmarkToDetail(ids: IntArray, pos: Int): NavDirections = BookmarkToDetail(ids, pos)
    }
}
