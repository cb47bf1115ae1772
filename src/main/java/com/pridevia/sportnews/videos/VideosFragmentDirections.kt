/*
 * Builds the navigation action from the videos screen to the detail screen. The factory hides the
 * private data class, whose arguments getter packs ids and pos into a Bundle under the keys "ids"
 * and "pos". equals, hashCode and toString are overridden to use array contents.
 */
package com.pridevia.sportnews.videos

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pridevia.sportnews.R

class VideosFragmentDirections private constructor() {
    private data class VideosToDetail(val ids: IntArray, val pos: Int) :
        NavDirections {
        override val actionId: Int = R.id.videos_to_detail

        /**
         * Builds a fresh Bundle on every access, so callers never share one.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putIntArray("ids", this.ids)
            result.putInt("pos", this.pos)
            return result
        }

        /**
         * Compares array contents rather than references, so two directions with equal ids arrays
         * and pos are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VideosToDetail) return false
            if (!ids.contentEquals(other.ids)) return false
            if (pos != other.pos) return false
            return true
        }

        override fun hashCode(): Int {
            var result = ids.contentHashCode()
            result = 31 * result + pos
            return result
        }

        override fun toString(): String =
            "VideosToDetail(ids=${ids.contentToString()}, pos=$pos)"
    }

    companion object {
        fun videosToDetail(ids: IntArray, pos: Int): NavDirections = VideosToDetail(ids, pos)
    }
}
