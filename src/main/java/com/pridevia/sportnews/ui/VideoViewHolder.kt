/*
 * Binds one video news row: it dims titles already seen, shows last-seen markers, loads the cover
 * with Glide, and wires the play, share, bookmark and row clicks. bind works either from a full
 * NewsListItem or from a bare newsId and videoUrl; with no item only the cover and the play button
 * remain. unbind clears the cover request, and the adapter calls bind on every rebind.
 */
package com.pridevia.sportnews.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.model.CoverSize
import com.pridevia.sportnews.data.model.NewsListItem
import com.pridevia.sportnews.databinding.RowNewsVideoBinding
import com.pridevia.sportnews.helper.beGone
import com.pridevia.sportnews.helper.beVisible
import com.pridevia.sportnews.helper.setFontSize
import com.pridevia.sportnews.helper.shareNews
import com.pridevia.sportnews.home.NewsListActions
import com.pridevia.sportnews.main.MainActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import dagger.hilt.android.internal.managers.FragmentComponentManager

class VideoViewHolder constructor(private val binding: RowNewsVideoBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row itself.
         */
        fun from(parent: ViewGroup) =
            VideoViewHolder(RowNewsVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Cancels or clears the Glide load on ivIntro so a recycled row does not show the previous
     * cover.
     */
    fun unbind() {
        Glide.with(binding.ivIntro.context.applicationContext).clear(binding.ivIntro)
    }

    fun bind(
        newsId: Int? = null,
        item: NewsListItem? = null,
        actions: NewsListActions? = null,
        position: Int,
        videoUrl: String? = null,
        download: String?,
        coverSize: CoverSize? = null,
        fontSize: Float,
        isLastSeen: Boolean = false,
        hasImages: Boolean,
        autoDownload: Boolean,
        source: String
    ) {
        binding.title.alpha = if (item != null && item.seen) 0.6f else 1f
        // The last-seen marker is suppressed at position 1. For example, isLastSeen true with
        // position 1 gives GONE, and with position 3 gives VISIBLE.
        binding.tvLast.visibility = if (isLastSeen && position != 1) View.VISIBLE else View.GONE
        binding.ivLast.visibility = if (isLastSeen && position != 1) View.VISIBLE else View.GONE
        binding.ivTrend.visibility = if (item != null && item.special) View.VISIBLE else View.GONE

        // Precondition: either videoUrl or an item with a non-null video must be given, or the !!
        // throws NullPointerException.
        val video = videoUrl ?: item!!.video!!
        // An explicit coverSize overrides the item's own cover.
        val coverSizeV1 = coverSize ?: item?.coverSize

        // The real cover is loaded only when both hasImages and autoDownload are true; otherwise
        // the placeholder drawable itself is loaded.
        Glide.with(binding.ivIntro)
            .load(
                if (hasImages && autoDownload)
                    coverSizeV1?.large
                else
                    R.drawable.pl_large
            )
            .placeholder(R.drawable.pl_large)
            .sizeMultiplier(0.8f)
            .transform(CenterCrop(), RoundedCorners(17))
            .skipMemoryCache(true)
            .into(binding.ivIntro)
        // The click resolves the hosting activity through Hilt and casts it to MainActivity, so
        // any other host throws ClassCastException. The id falls back to item.id and throws if
        // both newsId and item are null.
        binding.ivPlay.setOnClickListener {
            (FragmentComponentManager.findActivity(binding.ivIntro.context) as MainActivity).play(
                video,
                coverSizeV1?.large,
                download,
                newsId ?: item!!.id,
                source
            )
        }

        // Without an item there is nothing to share, bookmark or open, so those views are hidden
        // and binding stops here.
        if (item == null) {
            binding.title.beGone()
            binding.date.beGone()
            binding.bookmark.beGone()
            binding.animBookmark.beGone()
            binding.share.beGone()
            return
        } else {
            binding.title.beVisible()
            binding.date.beVisible()
            binding.share.beVisible()
            binding.share.setOnClickListener {
                binding.share.context.shareNews(item.id, item.title)
            }
            binding.title.text = item.title
            binding.date.text = item.date
            binding.title.setFontSize(fontSize)
            // The date is kept two units smaller than the title: a fontSize of 16 gives 14.
            binding.date.setFontSize(fontSize - 2)
            binding.bookmark.beVisible()
            // Resets the animation view, which a recycled row may have left visible after a
            // bookmark click.
            binding.animBookmark.beGone()
            binding.bookmark.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.bookmark.context,
                    if (item.isBookmarked)
                        R.drawable.ic_bookmark_selected
                    else
                        R.drawable.ic_bookmark_unselect
                )
            )
            binding.bookmark.setOnClickListener {
                // Passes the toggled state. The static icon is swapped for the animation only when
                // the callback returns true; a null actions or a false result leaves the icon
                // unchanged. INVISIBLE keeps its layout space.
                if (actions?.onBookmarkClick(item.id, position, !item.isBookmarked) == true) {
                    binding.bookmark.visibility = View.INVISIBLE
                    binding.animBookmark.beVisible()
                }
            }

            binding.base.setOnClickListener {
                actions?.onNewsClick(item.id, position)
            }
        }
    }
}
