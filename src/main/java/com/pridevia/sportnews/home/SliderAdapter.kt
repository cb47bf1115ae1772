/*
 * Shows a fixed list of news items as slider rows. Each row shows the title in a font two units
 * larger than fontSize and a rounded cover image. Tapping a row logs a "SLIDER" event and passes
 * the item's id to actions.onSliderClick.
 */
package com.pridevia.sportnews.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.model.NewsListItem
import com.pridevia.sportnews.databinding.RowSliderBinding
import com.pridevia.sportnews.helper.setFontSize
import com.pridevia.sportnews.helper.trackEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * fontSize is read only when a row is bound, so a change shows only on rows bound after it.
 */
class SliderAdapter(
    private val list: List<NewsListItem>,
    var fontSize: Float,
    private val actions: NewsListActions
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            RowSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VH)
            holder.bind(list[position])
    }

    inner class VH(private val binding: RowSliderBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Cancels any pending Glide load for this row's image and clears the image view.
         */
        fun unBind() {
            Glide.with(binding.iv).clear(binding.iv)
        }

        fun bind(item: NewsListItem) {
            binding.tv.apply {
                text = item.title
                setFontSize(fontSize + 2)
            }
            // Builds the extra-small cover request that the large load below uses as its
            // thumbnail, so it can show while the large cover loads; its RoundedCorners(17) keeps
            // the corners the same as the final image.
            val glide = Glide.with(binding.iv)
                .load(item.coverSize?.extraSmall)
                .transform(RoundedCorners(17))
            Glide.with(binding.iv)
                .load(item.coverSize?.large).placeholder(R.drawable.pl_large).error(R.drawable.pl_large)
                .thumbnail(glide)
                .transform(CenterCrop(), RoundedCorners(17))
                .skipMemoryCache(true)
                .into(binding.iv)
            binding.base.setOnClickListener {
                trackEvent("SLIDER")
                actions.onSliderClick(item.id)
            }
        }
    }

}
