/*
 * Feeds the videos list. getItemViewType reads each ListItem's type, and onCreateViewHolder turns
 * VIEW_TYPE_VIDEO into a VideoViewHolder and any other type into an EmptyViewHolder.
 * onBindViewHolder refreshes the bookmark and seen flags from the injected lookups before binding.
 * fontSize is a mutable var, so a new value applies on the next bind.
 */
package com.pridevia.sportnews.videos

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.BaseListAdapter
import com.pridevia.sportnews.data.ListItem
import com.pridevia.sportnews.home.NewsListActions
import com.pridevia.sportnews.ui.EmptyViewHolder
import com.pridevia.sportnews.ui.VideoViewHolder

class VideosAdapter(
    private val newsListActions: NewsListActions,
    var fontSize: Float,
    private val hasImages: Boolean,
    private val autoDownload: Boolean,
    private val isBookmarked: (Int) -> Boolean,
    private val isSeen: (Int) -> Boolean
) : BaseListAdapter<ListItem>(COMPARATOR) {

    override fun getItemViewType(position: Int): Int {
        // A null item falls back to VIEW_TYPE_NONE, which onCreateViewHolder maps to
        // EmptyViewHolder.
        return getItem(position)?.type ?: VIEW_TYPE_NONE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoViewHolder -> {
                // Overwrites the flags on the news object in place so the row reflects current
                // state. A video row whose news is null throws at the !!.
                getItem(position)?.let { item ->
                    item.news?.isBookmarked = isBookmarked(item.news!!.id)
                    item.news?.seen = isSeen(item.news!!.id)

                    // Only the item is passed, so bind takes the video URL and cover from the item
                    // itself.
                    holder.bind(
                        item = getItem(position)?.news,
                        actions = newsListActions,
                        position = position,
                        download = getItem(position)?.news?.download,
                        fontSize = fontSize,
                        hasImages = hasImages,
                        autoDownload = autoDownload,
                        source = "videos"
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_VIDEO -> VideoViewHolder.from(parent)
            else -> EmptyViewHolder.from(parent)
        }
    }

    companion object {
        /**
         * Both checks compare only news ids. A changed bookmark or title with the same id counts
         * as unchanged, and items without news never match.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<ListItem>() {
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return oldItem.news != null && newItem.news != null &&
                        oldItem.news!!.id == newItem.news!!.id
            }

            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return oldItem.news != null && newItem.news != null &&
                        oldItem.news!!.id == newItem.news!!.id
            }
        }
    }
}
