/*
 * Two adapters for the image viewer, both over the same url list so their positions match.
 * ImagesAdapter fills the pager with one full image per url. ImagesBottomAdapter fills the
 * thumbnail strip and keeps the selected index itself. setSelected moves that index, and onClick
 * reports a tapped position, which ImagesFragment connects to the pager.
 */
package com.pridevia.sportnews.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pridevia.sportnews.R
import com.pridevia.sportnews.databinding.ImageZoomableBinding
import com.pridevia.sportnews.databinding.RowImageBottomBinding

/**
 * The pages of the image viewer, one image each.
 */
class ImagesAdapter(private val urls: List<String>) : RecyclerView.Adapter<ImagesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ImageZoomableBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = urls.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // pl_large shows while the image loads and stays if the load fails.
        Glide.with(holder.binding.iv)
            .load(urls[position])
            .placeholder(R.drawable.pl_large)
            .error(R.drawable.pl_large)
            .into(holder.binding.iv)
    }

    class ViewHolder(val binding: ImageZoomableBinding) : RecyclerView.ViewHolder(binding.root)
}

/**
 * The thumbnails under the viewer; the shown one is opaque, the others dimmed.
 */
class ImagesBottomAdapter(
    private val urls: List<String>,
    private var selected: Int,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<ImagesBottomAdapter.ViewHolder>() {

    fun setSelected(position: Int) {
        // Selecting the current position returns early and skips two needless rebinds.
        if (position == selected) return
        val old = selected
        selected = position
        // Only the old and the new rows are rebound so that their alpha changes; moving from 2 to
        // 5 redraws rows 2 and 5.
        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowImageBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = urls.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(holder.binding.iv)
            .load(urls[position])
            .placeholder(R.drawable.pl_normal)
            .error(R.drawable.pl_normal)
            .into(holder.binding.iv)
        holder.binding.base.alpha = if (position == selected) 1f else 0.5f
        // bindingAdapterPosition is read at click time, so the callback gets the row's current
        // position rather than the position it was bound at.
        holder.binding.base.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }

    class ViewHolder(val binding: RowImageBottomBinding) : RecyclerView.ViewHolder(binding.root)
}
