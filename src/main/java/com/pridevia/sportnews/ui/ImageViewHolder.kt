/*
 * Binds a news item into a row with a large cover. It works on views passed in one by one, so any
 * layout holding the same views can share this bind; the secondary constructor and from supply the
 * large layout's views. bind follows DefaultViewHolder: it fades seen titles, shows the last-seen
 * and trend marks, loads the cover, sets text sizes and ends in bindActions for share, bookmark
 * and open.
 */
package com.pridevia.sportnews.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.model.NewsListItem
import com.pridevia.sportnews.databinding.RowNewsImageLargeBinding
import com.pridevia.sportnews.helper.setFontSize
import com.pridevia.sportnews.home.NewsListActions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * A news row with a large cover. The gallery row (ImageGalleryViewHolder) is the same row on its
 * own layout, so the lists bind both through this class.
 */
open class ImageViewHolder(
    root: View,
    private val base: View,
    private val tvLast: View,
    private val ivLast: View,
    private val iv: ImageView,
    private val ivTrend: View,
    private val title: TextView,
    private val date: TextView,
    private val share: View,
    private val bookmark: ImageView,
    private val animBookmark: View
) : RecyclerView.ViewHolder(root) {

    constructor(binding: RowNewsImageLargeBinding) : this(
        binding.root, binding.base, binding.tvLast, binding.ivLast, binding.iv, binding.ivTrend,
        binding.title, binding.date, binding.share, binding.bookmark, binding.animBookmark
    )

    companion object {
        fun from(parent: ViewGroup) =
            ImageViewHolder(RowNewsImageLargeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun bind(
        item: NewsListItem?,
        actions: NewsListActions,
        position: Int,
        fontSize: Float,
        isLastSeen: Boolean = false,
        hasImages: Boolean,
        autoDownload: Boolean
    ) {
        // A null item returns at once, leaving a recycled row showing its old content.
        if (item == null) return
        title.alpha = if (item.seen) 0.6f else 1f
        // Both markers need isLastSeen and a position other than 1, so a last-seen item at
        // position 1 shows neither.
        tvLast.visibility = if (isLastSeen && position != 1) View.VISIBLE else View.GONE
        ivLast.visibility = if (isLastSeen && position != 1) View.VISIBLE else View.GONE
        ivTrend.visibility = if (item.special) View.VISIBLE else View.GONE

        // As in VideoViewHolder, the large cover is loaded only when both hasImages and
        // autoDownload are true; otherwise the placeholder itself is shown.
        Glide.with(iv)
            .load(if (hasImages && autoDownload) item.coverSize?.large else R.drawable.pl_large)
            .placeholder(R.drawable.pl_large)
            .error(R.drawable.pl_large)
            .sizeMultiplier(0.8f)
            .transform(CenterCrop(), RoundedCorners(17))
            .into(iv)

        title.text = item.title
        date.text = item.date
        title.setFontSize(fontSize)
        // The date is two units below the title size; for example, 16 gives 14.
        date.setFontSize(fontSize - 2)
        // bindActions also resets the bookmark icon, so a recycled row loses any progress from its
        // previous item.
        bindActions(item, position, actions, share, bookmark, animBookmark, base)
    }
}
