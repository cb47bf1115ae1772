/*
 * Binds a news item into the default row, then hands the row's share, bookmark and open taps to
 * bindActions, which ImageViewHolder also uses. bind fades seen titles, shows the last-seen marker
 * and the trend mark, picks the cover source from hasImages and sizes the date two units below the
 * title. bindActions resets the bookmark icon on each bind, so a recycled row drops any progress
 * left from its previous item.
 */
package com.pridevia.sportnews.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.model.NewsListItem
import com.pridevia.sportnews.databinding.RowNewsDefaultBinding
import com.pridevia.sportnews.helper.beGone
import com.pridevia.sportnews.helper.beVisible
import com.pridevia.sportnews.helper.setFontSize
import com.pridevia.sportnews.helper.shareNews
import com.pridevia.sportnews.home.NewsListActions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * The default news row: a small cover beside the title. A sponsored item shows a label in place
 * of its date.
 */
class DefaultViewHolder(private val binding: RowNewsDefaultBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup) =
            DefaultViewHolder(RowNewsDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun bind(
        item: NewsListItem?,
        position: Int,
        actions: NewsListActions,
        fontSize: Float,
        isSponsored: Boolean = false,
        isLastSeen: Boolean = false,
        hasImages: Boolean
    ) {
        // A null item returns at once, leaving a recycled row with its old content.
        if (item == null) return
        binding.title.alpha = if (item.seen) 0.6f else 1f
        // As in VideoViewHolder, the last-seen marker never shows at position 1.
        binding.tvLast.visibility = if (isLastSeen && position != 1) View.VISIBLE else View.GONE
        binding.ivLast.visibility = if (isLastSeen && position != 1) View.VISIBLE else View.GONE
        binding.ivTrend.visibility = if (item.special) View.VISIBLE else View.GONE

        // With images off, the placeholder drawable itself is loaded, so no cover is fetched;
        // Glide shows a null coverSize or extraSmall as the error drawable.
        Glide.with(binding.iv)
            .load(if (hasImages) item.coverSize?.extraSmall else R.drawable.pl_normal)
            .placeholder(R.drawable.pl_normal)
            .error(R.drawable.pl_normal)
            .transform(CenterCrop(), RoundedCorners(17))
            .into(binding.iv)

        binding.title.text = item.title
        binding.date.text = if (isSponsored) "آگهی" else item.date
        binding.title.setFontSize(fontSize)
        // The date is two units smaller than the title; for example, 15 gives 13.
        binding.date.setFontSize(fontSize - 2)
        bindActions(item, position, actions, binding.share, binding.bookmark, binding.animBookmark, binding.base)
    }
}

/**
 * Share, bookmark and open of a news row. The toggled state is sent; the icon gives way to the
 * progress only when the screen takes the bookmark (it asks for login first).
 */
internal fun bindActions(
    item: NewsListItem,
    position: Int,
    actions: NewsListActions,
    share: View,
    bookmark: ImageView,
    animBookmark: View,
    base: View
) {
    share.setOnClickListener { share.context.shareNews(item.id, item.title) }
    bookmark.beVisible()
    animBookmark.beGone()
    bookmark.setImageDrawable(
        ContextCompat.getDrawable(
            bookmark.context,
            if (item.isBookmarked) R.drawable.ic_bookmark_selected else R.drawable.ic_bookmark_unselect
        )
    )
    bookmark.setOnClickListener {
        // The toggled state is sent, for example true for an unbookmarked item. Only a true return
        // swaps the icon for the animation, which stays until the row is bound again.
        if (actions.onBookmarkClick(item.id, position, !item.isBookmarked)) {
            // INVISIBLE keeps the icon's space, so the row does not shift.
            bookmark.visibility = View.INVISIBLE
            animBookmark.beVisible()
        }
    }
    base.setOnClickListener { actions.onNewsClick(item.id, position) }
}
