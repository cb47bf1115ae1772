/*
 * Builds the navigation actions that leave the loading screen: four of them carry no arguments,
 * and the one to the detail screen packs an array of news ids and a position into the action's
 * bundle.
 */
package com.pridevia.sportnews.loading

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pridevia.sportnews.R

class LoadingFragmentDirections private constructor() {
  private data class LoadingToDetail(
    val ids: IntArray,
    val pos: Int
  ) : NavDirections {
    override val actionId: Int = R.id.loading_to_detail

    /**
     * The bundle is built anew at each read of arguments, so every caller gets its own Bundle
     * holding ids under "ids" and pos under "pos".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putIntArray("ids", this.ids)
        result.putInt("pos", this.pos)
        return result
      }
  }

  companion object {
    fun loadingToHome(): NavDirections = ActionOnlyNavDirections(R.id.loading_to_home)

    fun loadingToVideos(): NavDirections = ActionOnlyNavDirections(R.id.loading_to_videos)

    fun loadingToFootball(): NavDirections = ActionOnlyNavDirections(R.id.loading_to_football)

    fun loadingToBug(): NavDirections = ActionOnlyNavDirections(R.id.loading_to_bug)

    fun loadingToDetail(ids: IntArray, pos: Int): NavDirections = LoadingToDetail(ids, pos)
  }
}
