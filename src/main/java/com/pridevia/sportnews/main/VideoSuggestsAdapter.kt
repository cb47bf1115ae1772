/*
 * Shows the suggested videos as rows of a title and a rounded cover, and passes the tapped item's
 * id to onClick.
 */
package com.pridevia.sportnews.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.model.VideoSuggestItem
import com.pridevia.sportnews.databinding.RowVideoSuggestBinding

/**
 * The videos offered when the player's video ends; a click hands on the news id.
 */
class VideoSuggestsAdapter(
    private val list: List<VideoSuggestItem>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<VideoSuggestsAdapter.SuggestVH>() {

    class SuggestVH(val binding: RowVideoSuggestBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SuggestVH(RowVideoSuggestBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SuggestVH, position: Int) {
        val item = list[position]
        holder.binding.title.text = item.title
        // CenterCrop runs before RoundedCorners, so the 12-pixel corners are cut from the already
        // cropped cover; the placeholder shows until the cover loads.
        Glide.with(holder.binding.iv)
            .load(item.cover)
            .placeholder(R.drawable.pl_large)
            .transform(CenterCrop(), RoundedCorners(12))
            .into(holder.binding.iv)
        // The listener is set again on every bind, so a recycled row reports the id of the item it
        // now shows.
        holder.binding.base.setOnClickListener { onClick(item.id) }
    }
}
