/*
 * Reads the viewer's arguments from a Bundle and throws IllegalArgumentException when either one
 * is absent or when urls is null.
 */
package com.pridevia.sportnews.detail

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the image viewer: the image urls and the position to start at. Both
 * are required.
 */
data class ImagesFragmentArgs(
  val urls: Array<String>,
  val position: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ImagesFragmentArgs {
      // The class loader is set before any read, so the values unparcel with this app's classes.
      bundle.classLoader = ImagesFragmentArgs::class.java.classLoader
      val __urls : Array<String>?
      if (bundle.containsKey("urls")) {
        __urls = bundle.getStringArray("urls")
        if (__urls == null) {
          throw IllegalArgumentException("Argument \"urls\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"urls\" is missing and does not have an android:defaultValue")
      }
      val __position : Int
      if (bundle.containsKey("position")) {
        // getInt would return 0 for a missing key; the containsKey check makes a missing position
        // an error instead.
        __position = bundle.getInt("position")
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      return ImagesFragmentArgs(__urls, __position)
    }
  }
}
