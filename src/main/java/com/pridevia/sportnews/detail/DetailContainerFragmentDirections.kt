/*
 * Builds navigation actions that lead from the detail container screen to another detail page, a
 * category listing, an image viewer and a comments screen. Each private data class pairs one fixed
 * action id with its argument values. Each time its arguments property is read, it packs those
 * values into a new Bundle under fixed string keys. The companion factories are the only way to
 * create these classes, and they return them typed as NavDirections.
 */
package com.pridevia.sportnews.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.model.Category
import java.io.Serializable

/**
 * The private constructor prevents instances of the outer class, so callers use only the companion
 * functions.
 */
class DetailContainerFragmentDirections private constructor() {
    private data class DetailToDetail(
        val ids: IntArray,
        val pos: Int
    ) : NavDirections {
        override val actionId: Int = R.id.detail_to_detail
        /**
         * A getter rather than a stored Bundle, so each read returns a freshly filled Bundle; the
         * keys must match the argument names the receiving destination reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            
                result.putIntArray("ids", this.ids)
                result.putInt("pos", this.pos)
            return result
        }
    }

    private data class DetailToCat(
        val cat: Category? = null,
        val selectedSubCat: Int = -1,
        val tag: String? = null,
        val term: String? = null,
        val shortTitle: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.detail_to_cat
        override val arguments: Bundle get() {
            val result = Bundle()
            
                // The class check chooses how Category is stored. If Category were neither
                // Parcelable nor Serializable, no "cat" key would be written at all. A null cat is
                // still stored under the key.
                if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
                    result.putParcelable("cat", this.cat as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
                    result.putSerializable("cat", this.cat as Serializable?)
                }
                // Unset defaults are written like any other value, so -1 or null reaches the
                // destination under its key.
                result.putInt("selectedSubCat", this.selectedSubCat)
                result.putString("tag", this.tag)
                result.putString("term", this.term)
                result.putString("shortTitle", this.shortTitle)
            return result
        }
    }

    private data class DetailToImages(
        val urls: Array<String>,
        val position: Int
    ) : NavDirections {
        override val actionId: Int = R.id.detail_to_images
        override val arguments: Bundle get() {
            val result = Bundle()
            
                result.putStringArray("urls", this.urls)
                result.putInt("position", this.position)
            return result
        }
    }

    private data class DetailToComments(
        val newsId: Int,
        val title: String?,
        val showKeyboard: Boolean = false,
        val idToScroll: Int = -1,
        val regDateToScroll: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.detail_to_comments
        override val arguments: Bundle get() {
            val result = Bundle()
            
                result.putInt("newsId", this.newsId)
                result.putString("title", this.title)
                result.putBoolean("showKeyboard", this.showKeyboard)
                result.putInt("idToScroll", this.idToScroll)
                result.putString("regDateToScroll", this.regDateToScroll)
            return result
        }
    }

    companion object {
        fun detailToDetail( ids: IntArray,  pos: Int ): NavDirections =  DetailToDetail( ids=ids, pos=pos )

        fun detailToCat( cat: Category?=null, selectedSubCat: Int=-1, tag: String?=null, term: String?=null, shortTitle: String?=null ): NavDirections =  DetailToCat( cat=cat, selectedSubCat=selectedSubCat, tag=tag, term=term, shortTitle=shortTitle )

        fun detailToImages( urls: Array<String>,  position: Int ): NavDirections =  DetailToImages( urls=urls, position=position )

        /**
         * Callers must pass title explicitly because it has no default, even though it may be
         * null; the scroll and keyboard arguments fall back to false, -1 and null.
         */
        fun detailToComments( newsId: Int,  title: String?, showKeyboard: Boolean=false, idToScroll: Int=-1, regDateToScroll: String?=null ): NavDirections =  DetailToComments( newsId=newsId, title=title, showKeyboard=showKeyboard, idToScroll=idToScroll, regDateToScroll=regDateToScroll )
    }
}
