/*
 * Shows a category's news list in a RecyclerView, choosing a row layout from each item's type code
 * and binding its news into it. onCreateViewHolder maps the type codes below to holder classes.
 * Before passing the news, the current font size and the image settings to the holder,
 * onBindViewHolder refreshes the item's bookmark and seen flags through the supplied lambdas.
 * Diffing keys on the news id.
 */
package com.pridevia.sportnews.cat

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.BaseListAdapter
import com.pridevia.sportnews.data.ListItem
import com.pridevia.sportnews.home.NewsListActions
import com.pridevia.sportnews.ui.AdListVH
import com.pridevia.sportnews.ui.DefaultViewHolder
import com.pridevia.sportnews.ui.EmptyViewHolder
import com.pridevia.sportnews.ui.ImageGalleryViewHolder
import com.pridevia.sportnews.ui.ImageViewHolder
import com.pridevia.sportnews.ui.VideoViewHolder

/**
 * These codes must match the values carried in ListItem.type; any other code, or a null item,
 * falls back to an empty row.
 */
private const val VIEW_TYPE_DEFAULT = 100

private const val VIEW_TYPE_IMAGE = 101

private const val VIEW_TYPE_VIDEO = 102

private const val VIEW_TYPE_GALLERY = 103

private const val VIEW_TYPE_AD_NORMAL = 104

private const val VIEW_TYPE_NONE = 200

/**
 * fontSize is read only while binding, so changing it affects rows only as they are next bound.
 */
class CatNewsListAdapter(
  private val newsListActions: NewsListActions,
  var fontSize: Float,
  private val hasImages: Boolean,
  private val autoDownload: Boolean,
  private val isBookmarked: (Int) -> Boolean,
  private val isSeen: (Int) -> Boolean
) : BaseListAdapter<ListItem>(COMPARATOR) {

  override fun getItemViewType(position: Int): Int {
    val listItem = getItem(position)
    return listItem?.type ?: VIEW_TYPE_NONE
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val listItem = getItem(position) ?: return

    // The flags are written onto the news object on every bind, so a bookmark or seen change
    // appears once the row is rebound.
    listItem.news?.isBookmarked = isBookmarked(listItem.news!!.id)
    listItem.news?.seen = isSeen(listItem.news!!.id)

    // Holder types without a branch here, such as gallery and empty rows, receive no bind call.
    when (holder) {
      is DefaultViewHolder -> holder.bind(
        listItem.news,
        position,
        newsListActions,
        fontSize,
        hasImages = hasImages
      )
      is ImageViewHolder -> holder.bind(
        listItem.news,
        newsListActions,
        position,
        fontSize,
        hasImages = hasImages,
        autoDownload = autoDownload
      )
      is VideoViewHolder -> holder.bind(
        null,
        listItem.news,
        newsListActions,
        position,
        download = listItem.news?.download,
        fontSize = fontSize,
        hasImages = hasImages,
        autoDownload = autoDownload,
        source = "cat"
      )
      is AdListVH -> holder.bind()
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      VIEW_TYPE_DEFAULT -> DefaultViewHolder.from(parent)
      VIEW_TYPE_IMAGE -> ImageViewHolder.from(parent)
      VIEW_TYPE_VIDEO -> VideoViewHolder.from(parent)
      VIEW_TYPE_GALLERY -> ImageGalleryViewHolder.from(parent)
      VIEW_TYPE_AD_NORMAL -> AdListVH.from(parent)
      else -> EmptyViewHolder.from(parent)
    }
  }

  companion object {
    private val COMPARATOR = object : DiffUtil.ItemCallback<ListItem>() {
      // Items lacking news never count as the same item, so DiffUtil treats them as removed and
      // re-inserted.
      override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
        oldItem.news != null && newItem.news != null && oldItem.news!!.id == newItem.news!!.id

      // Contents use the same id test, so an item whose id matches counts as unchanged and
      // DiffUtil issues no rebind for it.
      override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
        oldItem.news != null && newItem.news != null && oldItem.news!!.id == newItem.news!!.id
    }
  }
}
