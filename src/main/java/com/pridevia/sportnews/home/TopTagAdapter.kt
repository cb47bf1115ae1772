/*
 * Shows home tags in a list where the tag at selectedPosition uses the selected row layout and
 * every other tag uses the normal one, picked through the view type. The starting selection is the
 * first tag whose title equals selectedTitle, and toScrollPosition is derived from it for the
 * caller to scroll to. Tapping a row moves selectedPosition to that row, rebinds the old and new
 * rows so they swap layouts, then reports the tag through onTagClick. Both holders reset the icon
 * and start a pulsing alpha animation on it for trend tags.
 */
package com.pridevia.sportnews.home

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.model.HomeTag
import com.pridevia.sportnews.databinding.RowHomeTopTagsBinding
import com.pridevia.sportnews.databinding.RowHomeTopTagsSelectedBinding
import com.bumptech.glide.Glide

class TopTagAdapter(
    private val tagList: List<HomeTag>,
    var onTagClick: (HomeTag) -> Unit,
    private val fontSize: Float,
    private val selectedTitle: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var selectedPosition = 0
    var toScrollPosition = 0

    init {
        // indexOfFirst gives -1 when no title matches, and then no row gets the selected layout.
        selectedPosition = tagList.indexOfFirst { it.title == selectedTitle }
        // Example with 10 tags: the range is 3..6, so a selected index of 5 gives 6 and one of 8
        // gives 8. A selection before index 3, near the end or -1 is used as it is.
        toScrollPosition = if (selectedPosition in 3..tagList.size - 4)
            (if (selectedPosition < tagList.size - 3) selectedPosition + 1 else 0) else selectedPosition
    }

    /**
     * Only these two values are produced, and onCreateViewHolder gives every type other than 101
     * the selected holder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == selectedPosition) 100 else 101
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 101) {
            val binding =
                RowHomeTopTagsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            VH(binding)
        } else {
            val binding = RowHomeTopTagsSelectedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SelectedVH(binding)
        }
    }

    override fun getItemCount(): Int {
        return tagList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VH) holder.bind(tagList[position], position)
        else (holder as SelectedVH).bind(tagList[position], position)
    }

    inner class VH(private val binding: RowHomeTopTagsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var pulse: ObjectAnimator? = null

        fun bind(cat: HomeTag, position: Int) {
            val context = binding.root.context
            val tv = TypedValue()
            // Holders are recycled, so an infinite animator from an earlier bind is stopped here
            // and alpha is reset to 1. Otherwise it would keep fading this row's icon.
            pulse?.cancel()
            pulse = null
            binding.imageView7.alpha = 1f
            if (cat.isTrend == true) {
                Glide.with(binding.imageView7).load(R.drawable.ic_trend).into(binding.imageView7)
                // The theme attribute resolves to a resource id, which is then turned into the
                // color used as the filter.
                context.theme.resolveAttribute(R.attr.attr_red, tv, true)
                binding.imageView7.setColorFilter(ContextCompat.getColor(context, tv.resourceId))
                binding.imageView7.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green))
                binding.imageView7.visibility = View.VISIBLE
                binding.imageView7.setImageResource(R.drawable.ic_trend)
                // Fades the icon between 0.2 and 1 alpha in 150 ms steps, reversing each time,
                // until the next bind cancels it.
                pulse = ObjectAnimator.ofFloat(binding.imageView7, View.ALPHA, 0.2f, 1f).apply {
                    duration = 150
                    interpolator = AccelerateDecelerateInterpolator()
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.REVERSE
                    start()
                }
            } else if (!cat.icon.isNullOrEmpty()) {
                binding.imageView7.visibility = View.VISIBLE
                context.theme.resolveAttribute(R.attr.attr_textColorLight, tv, true)
                binding.imageView7.setColorFilter(ContextCompat.getColor(context, tv.resourceId))
                Glide.with(binding.imageView7).load(cat.icon).into(binding.imageView7)
            } else {
                binding.imageView7.visibility = View.GONE
            }
            binding.textView7.text = cat.title
            // position is captured at bind time. Notifying both the old and new positions makes
            // RecyclerView ask for their view types again, so the two rows swap layouts. Tapping
            // the already selected tag notifies the same row twice.
            binding.base.setOnClickListener {
                val previousItem = selectedPosition
                selectedPosition = position
                notifyItemChanged(previousItem)
                notifyItemChanged(selectedPosition)
                onTagClick(cat)
            }
        }
    }

    inner class SelectedVH(private val binding: RowHomeTopTagsSelectedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var pulse: ObjectAnimator? = null

        fun bind(cat: HomeTag, position: Int) {
            val context = binding.root.context
            pulse?.cancel()
            pulse = null
            binding.imageView7.alpha = 1f
            // The white filter is set before the branches, so it applies whichever icon is shown.
            binding.imageView7.setColorFilter(ContextCompat.getColor(context, R.color.white))
            if (cat.isTrend == true) {
                binding.imageView7.visibility = View.VISIBLE
                binding.imageView7.setImageResource(R.drawable.ic_trend)
                pulse = ObjectAnimator.ofFloat(binding.imageView7, View.ALPHA, 0.2f, 1f).apply {
                    duration = 150
                    interpolator = AccelerateDecelerateInterpolator()
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.REVERSE
                    start()
                }
            } else if (!cat.icon.isNullOrEmpty()) {
                binding.imageView7.visibility = View.VISIBLE
                Glide.with(binding.imageView7).load(cat.icon).into(binding.imageView7)
            } else {
                binding.imageView7.visibility = View.GONE
            }
            binding.textView7.text = cat.title
            // Same selection flow as the normal row. On the selected row this resets the selection
            // to it and still calls onTagClick.
            binding.base.setOnClickListener {
                val previousItem = selectedPosition
                selectedPosition = position
                notifyItemChanged(previousItem)
                notifyItemChanged(selectedPosition)
                onTagClick(cat)
            }
        }
    }

}
