/*
 * Reads the container's arguments from a Bundle and throws IllegalArgumentException when either
 * one is absent. ids must also be non-null. pos may be any Int that the Bundle holds.
 */
package com.pridevia.sportnews.detail

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the detail container: the news ids to page through and the position
 * to start at. Both are required.
 */
data class DetailContainerFragmentArgs(
  val ids: IntArray,
  val pos: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DetailContainerFragmentArgs {
      // The class loader is set before any read, so the values unparcel with this app's classes.
      bundle.classLoader = DetailContainerFragmentArgs::class.java.classLoader
      val __ids : IntArray?
      if (bundle.containsKey("ids")) {
        __ids = bundle.getIntArray("ids")
        if (__ids == null) {
          throw IllegalArgumentException("Argument \"ids\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ids\" is missing and does not have an android:defaultValue")
      }
      val __pos : Int
      if (bundle.containsKey("pos")) {
        // The containsKey check matters because getInt returns 0 for a missing key, which would
        // quietly open the first page.
        __pos = bundle.getInt("pos")
      } else {
        throw IllegalArgumentException("Required argument \"pos\" is missing and does not have an android:defaultValue")
      }
      return DetailContainerFragmentArgs(__ids, __pos)
    }
  }
}
