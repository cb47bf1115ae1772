/*
 * Builds the navigation requests that leave the home screen, one per action id. Callers go through
 * the companion factories; each returns a NavDirections whose action id picks the destination and
 * whose arguments Bundle is rebuilt on every read from the stored values, under fixed string keys.
 * Actions without arguments use ActionOnlyNavDirections, which carries an empty bundle.
 */
package com.pridevia.sportnews.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.model.Category
import java.io.Serializable

/**
 * The constructor is private, so this class is never instantiated and only its companion factories
 * are called.
 */
class HomeFragmentDirections private constructor() {
    private data class HomeToCat(
        val cat: Category? = null,
        val selectedSubCat: Int = -1,
        val tag: String? = null,
        val term: String? = null,
        val shortTitle: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.home_to_cat

        override val arguments: Bundle
            get() {
            val result = Bundle()
            // The check is made on the Category class, not on the value, so a null cat is still
            // written under "cat" as null; if Category is neither type, the key is left out.
            if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
                result.putParcelable("cat", this.cat as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
                result.putSerializable("cat", this.cat as Serializable?)
            }
            // The default -1 is written like any other value; the bundle does not mark it as
            // unset.
            result.putInt("selectedSubCat", this.selectedSubCat)
            result.putString("tag", this.tag)
            result.putString("term", this.term)
            result.putString("shortTitle", this.shortTitle)
            return result
        }
    }

    /**
     * pos is stored as given and is not checked against the size of ids.
     */
    private data class HomeToDetail(
        val ids: IntArray,
        val pos: Int
    ) : NavDirections {
        override val actionId: Int = R.id.home_to_detail

        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putInt("pos", this.pos)
            result.putIntArray("ids", this.ids)
            return result
        }
    }

    private data class HomeToImage(
        val urls: Array<String>,
        val position: Int
    ) : NavDirections {
        override val actionId: Int = R.id.home_to_image

        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putStringArray("urls", this.urls)
            result.putInt("position", this.position)
            return result
        }
    }

    companion object {
        /**
         * Every parameter has a default, so homeToCat(tag = "x") yields tag "x", cat null,
         * selectedSubCat -1 and null term and shortTitle.
         */
        fun homeToCat(
            cat: Category? = null,
            selectedSubCat: Int = -1,
            tag: String? = null,
            term: String? = null,
            shortTitle: String? = null
        ): NavDirections = HomeToCat(cat, selectedSubCat, tag, term, shortTitle)

        fun homeToAlerts(): NavDirections =
            ActionOnlyNavDirections(R.id.home_to_alerts)

        fun homeToBookmarks(): NavDirections =
            ActionOnlyNavDirections(R.id.home_to_bookmarks)

        fun homeToDetail(
            ids: IntArray,
            pos: Int
        ): NavDirections = HomeToDetail(ids, pos)

        fun homeToFootball(): NavDirections =
            ActionOnlyNavDirections(R.id.home_to_football)

        fun homeToImage(urls: Array<String>, position: Int): NavDirections =
            HomeToImage(urls, position)
    }
}
