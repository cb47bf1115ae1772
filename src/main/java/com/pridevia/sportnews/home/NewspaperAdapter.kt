/*
 * Shows newspaper image URLs as rounded thumbnails and forwards taps on them. Each row loads its
 * URL with Glide. On click it logs a tracking event and passes the same URL to onNewspaperClick.
 */
package com.pridevia.sportnews.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.databinding.RowNewspaperBinding
import com.pridevia.sportnews.helper.trackEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class NewspaperAdapter(
    private val list: List<String>,
    private val actions: NewsListActions
) : RecyclerView.Adapter<NewspaperAdapter.VH>() {
    inner class VH(private val binding: RowNewspaperBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            // Loads the image at 80% size, skips Glide's memory cache and rounds the corners by 17
            // pixels.
            Glide.with(binding.iv).load(item)
                .sizeMultiplier(0.8f)
                .skipMemoryCache(true)
                .transform(RoundedCorners(17))
                .into(binding.iv)
            // The listener is reset on every bind, so a recycled row always reports its current
            // URL.
            binding.base.setOnClickListener {
                trackEvent("HOME_LIST_NEWSPAPER")
                actions.onNewspaperClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(RowNewspaperBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(list[position])
    }
}
