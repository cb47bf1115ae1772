/*
 * Converts the comments screen's arguments to and from a Bundle or a SavedStateHandle, using each
 * field's name as its key. Both readers need the keys "newsId" and "title" to be present and throw
 * IllegalArgumentException without them. The missing optional keys fall back to false, -1 and
 * null.
 */
package com.pridevia.sportnews.comments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the comments screen. newsId is required; idToScroll (-1 for none) and
 * regDateToScroll name a comment to scroll to, as a comment push sends them.
 */
data class CommentFragmentArgs(
  val newsId: Int,
  val title: String?,
  val showKeyboard: Boolean = false,
  val idToScroll: Int = -1,
  val regDateToScroll: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("newsId", this.newsId)
    result.putString("title", this.title)
    result.putBoolean("showKeyboard", this.showKeyboard)
    result.putInt("idToScroll", this.idToScroll)
    result.putString("regDateToScroll", this.regDateToScroll)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("newsId", this.newsId)
    result.set("title", this.title)
    result.set("showKeyboard", this.showKeyboard)
    result.set("idToScroll", this.idToScroll)
    result.set("regDateToScroll", this.regDateToScroll)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CommentFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = CommentFragmentArgs::class.java.classLoader
      val __newsId : Int
      if (bundle.containsKey("newsId")) {
        // Bundle.getInt gives 0 if the key holds no int.
        __newsId = bundle.getInt("newsId")
      } else {
        throw IllegalArgumentException("Required argument \"newsId\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        // The key must be present, but its value may be null, which gives a null title.
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __showKeyboard : Boolean
      if (bundle.containsKey("showKeyboard")) {
        __showKeyboard = bundle.getBoolean("showKeyboard")
      } else {
        // A missing key gives the same defaults as the constructor.
        __showKeyboard = false
      }
      val __idToScroll : Int
      if (bundle.containsKey("idToScroll")) {
        __idToScroll = bundle.getInt("idToScroll")
      } else {
        __idToScroll = -1
      }
      val __regDateToScroll : String?
      if (bundle.containsKey("regDateToScroll")) {
        __regDateToScroll = bundle.getString("regDateToScroll")
      } else {
        __regDateToScroll = null
      }
      // For example, a bundle holding only newsId 7 and title "x" gives (7, "x", false, -1, null).
      return CommentFragmentArgs(__newsId, __title, __showKeyboard, __idToScroll, __regDateToScroll)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommentFragmentArgs {
      val __newsId : Int?
      if (savedStateHandle.contains("newsId")) {
        // A SavedStateHandle can hold null under a key, so primitive arguments reject a stored
        // null instead of using a default.
        __newsId = savedStateHandle["newsId"]
        if (__newsId == null) {
          throw IllegalArgumentException("Argument \"newsId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"newsId\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        // Title accepts a stored null, like the Bundle path.
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __showKeyboard : Boolean?
      if (savedStateHandle.contains("showKeyboard")) {
        __showKeyboard = savedStateHandle["showKeyboard"]
        if (__showKeyboard == null) {
          throw IllegalArgumentException("Argument \"showKeyboard\" of type boolean does not support null values")
        }
      } else {
        __showKeyboard = false
      }
      val __idToScroll : Int?
      if (savedStateHandle.contains("idToScroll")) {
        __idToScroll = savedStateHandle["idToScroll"]
        if (__idToScroll == null) {
          throw IllegalArgumentException("Argument \"idToScroll\" of type integer does not support null values")
        }
      } else {
        // Absent keys fall back to the same defaults as the Bundle path.
        __idToScroll = -1
      }
      val __regDateToScroll : String?
      if (savedStateHandle.contains("regDateToScroll")) {
        __regDateToScroll = savedStateHandle["regDateToScroll"]
      } else {
        __regDateToScroll = null
      }
      // For example, a handle with only newsId 5 and title null gives (5, null, false, -1, null).
      return CommentFragmentArgs(__newsId, __title, __showKeyboard, __idToScroll, __regDateToScroll)
    }
  }
}
