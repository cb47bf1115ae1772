/*
 * Builds the NavDirections for each navigation action that leaves the profile screen. Four actions
 * carry no arguments and use ActionOnlyNavDirections. The images action packs its url array and
 * start position into a Bundle.
 */
package com.pridevia.sportnews.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pridevia.sportnews.R

public class ProfileFragmentDirections private constructor() {
  private data class ProfileToImages(
    public val urls: Array<out String>,
    public val position: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.profile_to_images

    /**
     * This is a getter rather than a stored Bundle, so each read builds a fresh Bundle, and the
     * keys urls and position must match the argument names the destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("urls", this.urls)
        result.putInt("position", this.position)
        return result
      }
  }

  public companion object {
    public fun profileToAvatars(): NavDirections =
        ActionOnlyNavDirections(R.id.profile_to_avatars)

    public fun profileToContactUs(): NavDirections =
        ActionOnlyNavDirections(R.id.profile_to_contactUs)

    public fun profileToImages(urls: Array<out String>, position: Int): NavDirections =
        ProfileToImages(urls, position)

    public fun profileToSetting(): NavDirections =
        ActionOnlyNavDirections(R.id.profile_to_setting)

    public fun profileToBug(): NavDirections = ActionOnlyNavDirections(R.id.profile_to_bug)
  }
}
