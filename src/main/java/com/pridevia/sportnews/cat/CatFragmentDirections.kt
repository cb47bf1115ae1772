/*
 * Builds the navigation action from the category screen to the detail screen, packing the id array
 * and chosen position into a new Bundle on each read of arguments.
 */
package com.pridevia.sportnews.cat

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pridevia.sportnews.R

class CatFragmentDirections private constructor() {
  private data class CatToDetail(
    val ids: IntArray,
    val pos: Int
  ) : NavDirections {
    override val actionId: Int = R.id.cat_to_detail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putIntArray("ids", this.ids)
        result.putInt("pos", this.pos)
        return result
      }
  }

  companion object {
    fun catToDetail(ids: IntArray, pos: Int): NavDirections = CatToDetail(ids, pos)
  }
}
