/*
 * Carries the five navigation arguments of the category screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. The two writers and the two readers use
 * the same keys, so what toBundle writes fromBundle reads back, and likewise for the handle pair.
 * Every argument is optional: a missing key yields null, or -1 for selectedSubCat. The category is
 * stored as Parcelable or Serializable depending on which interface Category implements, checked
 * by reflection at run time.
 */
package com.pridevia.sportnews.cat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pridevia.sportnews.data.model.Category
import java.io.Serializable

/**
 * The defaults here match what the readers return for absent keys, so an object built with no
 * values round-trips unchanged.
 */
data class CatFragmentArgs(
  val cat: Category? = null,
  val selectedSubCat: Int = -1,
  val tag: String? = null,
  val term: String? = null,
  val shortTitle: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Category implementing both is written as Parcelable; if it
    // implements neither, no cat entry is written at all.
    if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
      result.putParcelable("cat", this.cat as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
      result.putSerializable("cat", this.cat as Serializable?)
    }
    // Written even when it holds the default -1, so this key is always present in the result.
    result.putInt("selectedSubCat", this.selectedSubCat)
    result.putString("tag", this.tag)
    result.putString("term", this.term)
    result.putString("shortTitle", this.shortTitle)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same type choice as toBundle, so both containers hold cat in the same form.
    if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
      result.set("cat", this.cat as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
      result.set("cat", this.cat as Serializable?)
    }
    result.set("selectedSubCat", this.selectedSubCat)
    result.set("tag", this.tag)
    result.set("term", this.term)
    result.set("shortTitle", this.shortTitle)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CatFragmentArgs {
      // Setting the class loader lets the bundle rebuild a Category from its parcel with a loader
      // that can see the app's classes.
      bundle.classLoader = CatFragmentArgs::class.java.classLoader
      val __cat : Category?
      if (bundle.containsKey("cat")) {
        // Reading cat throws UnsupportedOperationException when Category has neither interface,
        // whereas writing just skips the entry.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java) ||
            Serializable::class.java.isAssignableFrom(Category::class.java)) {
          __cat = bundle.get("cat") as Category?
        } else {
          throw UnsupportedOperationException(Category::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __cat = null
      }
      // getInt returns 0 for a missing key, so the containsKey check is what keeps the default at
      // -1.
      val __selectedSubCat : Int
      if (bundle.containsKey("selectedSubCat")) {
        __selectedSubCat = bundle.getInt("selectedSubCat")
      } else {
        __selectedSubCat = -1
      }
      val __tag : String?
      if (bundle.containsKey("tag")) {
        __tag = bundle.getString("tag")
      } else {
        __tag = null
      }
      val __term : String?
      if (bundle.containsKey("term")) {
        __term = bundle.getString("term")
      } else {
        __term = null
      }
      val __shortTitle : String?
      if (bundle.containsKey("shortTitle")) {
        __shortTitle = bundle.getString("shortTitle")
      } else {
        __shortTitle = null
      }
      return CatFragmentArgs(__cat, __selectedSubCat, __tag, __term, __shortTitle)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CatFragmentArgs {
      val __cat : Category?
      if (savedStateHandle.contains("cat")) {
        if (Parcelable::class.java.isAssignableFrom(Category::class.java) ||
            Serializable::class.java.isAssignableFrom(Category::class.java)) {
          __cat = savedStateHandle.get<Category?>("cat")
        } else {
          throw UnsupportedOperationException(Category::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __cat = null
      }
      val __selectedSubCat : Int
      if (savedStateHandle.contains("selectedSubCat")) {
        // Unlike the bundle path, a key present with a null value is rejected:
        // set("selectedSubCat", null) makes this throw IllegalArgumentException, while an absent
        // key yields -1.
        __selectedSubCat = savedStateHandle.get<Int?>("selectedSubCat") ?:
            throw IllegalArgumentException("Argument \"selectedSubCat\" of type integer does not support null values")
      } else {
        __selectedSubCat = -1
      }
      val __tag : String?
      if (savedStateHandle.contains("tag")) {
        __tag = savedStateHandle.get<String?>("tag")
      } else {
        __tag = null
      }
      val __term : String?
      if (savedStateHandle.contains("term")) {
        __term = savedStateHandle.get<String?>("term")
      } else {
        __term = null
      }
      val __shortTitle : String?
      if (savedStateHandle.contains("shortTitle")) {
        __shortTitle = savedStateHandle.get<String?>("shortTitle")
      } else {
        __shortTitle = null
      }
      return CatFragmentArgs(__cat, __selectedSubCat, __tag, __term, __shortTitle)
    }
  }
}
