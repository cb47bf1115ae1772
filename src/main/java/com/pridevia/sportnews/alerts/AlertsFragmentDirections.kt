/*
 * Builds the navigation directions that lead away from the alerts screen. Each companion factory
 * wraps its arguments in a private data class that implements NavDirections. That class's actionId
 * names the navigation action, and its arguments getter copies the fields into a Bundle under
 * fixed string keys. Default values in the factories match the data class defaults, so omitted
 * arguments go out as -1, false or null. The private constructor means callers reach everything
 * through the companion.
 */
package com.pridevia.sportnews.alerts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.model.Category
import java.io.Serializable

class AlertsFragmentDirections private constructor() {
  private data class AlertsToAlert(
    public val title: String,
    public val desc: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.alerts_to_alert

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so editing a returned bundle does not
        // change what later reads produce.
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("desc", this.desc)
        return result
      }
  }

  /**
   * As in any Kotlin data class, generated equals and hashCode compare the ids array by reference,
   * not by its contents.
   */
  private data class AlertsToDetail(
    public val ids: IntArray,
    public val pos: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.alerts_to_detail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putIntArray("ids", this.ids)
        result.putInt("pos", this.pos)
        return result
      }
  }

  private data class AlertsToComments(
    public val newsId: Int,
    public val title: String?,
    public val showKeyboard: Boolean = false,
    public val idToScroll: Int = -1,
    public val regDateToScroll: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.alerts_to_comments

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("newsId", this.newsId)
        result.putString("title", this.title)
        result.putBoolean("showKeyboard", this.showKeyboard)
        // When the caller omits idToScroll, it is written as -1, and regDateToScroll as null.
        result.putInt("idToScroll", this.idToScroll)
        result.putString("regDateToScroll", this.regDateToScroll)
        return result
      }
  }

  private data class AlertsToCat(
    public val cat: Category? = null,
    public val selectedSubCat: Int = -1,
    public val tag: String? = null,
    public val term: String? = null,
    public val shortTitle: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.alerts_to_cat

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check decides at runtime how Category is stored: as a Parcelable if it
        // implements Parcelable, else as a Serializable. If it implements neither, no "cat" entry
        // is written at all. A null cat passes either cast and is stored as null.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
          result.putParcelable("cat", this.cat as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
          result.putSerializable("cat", this.cat as Serializable?)
        }
        result.putInt("selectedSubCat", this.selectedSubCat)
        result.putString("tag", this.tag)
        result.putString("term", this.term)
        result.putString("shortTitle", this.shortTitle)
        return result
      }
  }

  public companion object {
    /**
     * The settings action carries no arguments, so the action id alone is enough.
     */
    public fun alertsToSetting(): NavDirections =
        ActionOnlyNavDirections(R.id.alerts_to_setting)

    public fun alertsToDetail(ids: IntArray, pos: Int): NavDirections = AlertsToDetail(ids, pos)

    public fun alertsToAlert(title: String, desc: String): NavDirections = AlertsToAlert(title,
        desc)

    public fun alertsToComments(
      newsId: Int,
      title: String?,
      showKeyboard: Boolean = false,
      idToScroll: Int = -1,
      regDateToScroll: String? = null,
    ): NavDirections = AlertsToComments(newsId, title, showKeyboard, idToScroll, regDateToScroll)

    public fun alertsToCat(
      cat: Category? = null,
      selectedSubCat: Int = -1,
      tag: String? = null,
      term: String? = null,
      shortTitle: String? = null,
    ): NavDirections = AlertsToCat(cat, selectedSubCat, tag, term, shortTitle)
  }
}
