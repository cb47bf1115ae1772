/*
 * Shows related news items in the default news row and sends their clicks to NewsBodyActions. Each
 * bind sets the title, date, cover, trend mark and bookmark icon from the item. A bookmark tap
 * asks actions first and shows the animation only when the change goes ahead. onBookmarkChange
 * then writes the new flag and rebinds the row, which hides the animation again.
 */
package com.pridevia.sportnews.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.model.NewsListItem
import com.pridevia.sportnews.databinding.RowNewsDefaultBinding
import com.pridevia.sportnews.helper.beGone
import com.pridevia.sportnews.helper.beVisible
import com.pridevia.sportnews.helper.setFontSize
import com.pridevia.sportnews.helper.shareNews

/**
 * The related news at the end of a news page, in the default news row.
 */
class RelatedsAdapter(
    private val list: List<NewsListItem>,
    private val actions: NewsBodyActions,
    private val fontSize: Float,
    private val hasImages: Boolean
) : RecyclerView.Adapter<RelatedsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowNewsDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(list[position], position)

    /**
     * After the server took the change.
     */
    fun onBookmarkChange(position: Int, isBookmarked: Boolean) {
        // The flag is written into the list's item, so the rebind below shows the new icon.
        list[position].isBookmarked = isBookmarked
        notifyItemChanged(position)
    }

    inner class ViewHolder(private val binding: RowNewsDefaultBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NewsListItem, position: Int) {
            // Seen items get a dimmed title.
            binding.title.alpha = if (item.seen) 0.6f else 1f
            binding.ivTrend.visibility = if (item.special) View.VISIBLE else View.GONE
            Glide.with(binding.iv)
                .load(if (hasImages) item.coverSize?.extraSmall else R.drawable.pl_normal)
                .placeholder(R.drawable.pl_normal)
                .error(R.drawable.pl_normal)
                .transform(CenterCrop(), RoundedCorners(17))
                .into(binding.iv)
            binding.title.text = item.title
            binding.date.text = item.date
            binding.title.setFontSize(fontSize)
            // The date is drawn two points below the title, so 16f gives 14f.
            binding.date.setFontSize(fontSize - 2)

            binding.share.setOnClickListener { it.context.shareNews(item.id, item.title) }
            // Holders are reused, so the animation is hidden and the icon shown again on every
            // bind; this rebind also ends the animation after onBookmarkChange.
            binding.animBookmark.beGone()
            binding.bookmark.beVisible()
            binding.bookmark.setImageResource(
                if (item.isBookmarked) R.drawable.ic_bookmark_selected else R.drawable.ic_bookmark_unselect
            )
            binding.bookmark.setOnClickListener {
                // Asks for the opposite of the current flag, using the position captured at bind
                // time.
                if (actions.onRelatedBookmarkClick(item.id, position, !item.isBookmarked)) {
                    // INVISIBLE, unlike GONE, keeps the icon's space in the row while the
                    // animation shows.
                    binding.bookmark.visibility = View.INVISIBLE
                    binding.animBookmark.beVisible()
                }
            }
            binding.base.setOnClickListener { actions.onRelatedNewsClick(item.id) }
        }
    }
}
