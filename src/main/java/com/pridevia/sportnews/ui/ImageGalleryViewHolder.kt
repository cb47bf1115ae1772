package com.pridevia.sportnews.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pridevia.sportnews.databinding.RowNewsImageGalleryBinding

/**
 * A news row that opens an image gallery: the large-cover row with a gallery mark, bound as an
 * ImageViewHolder.
 */
class ImageGalleryViewHolder(binding: RowNewsImageGalleryBinding) : ImageViewHolder(
    binding.root, binding.base, binding.tvLast, binding.ivLast, binding.iv, binding.ivTrend,
    binding.title, binding.date, binding.share, binding.bookmark, binding.animBookmark
) {
    companion object {
        fun from(parent: ViewGroup) =
            ImageGalleryViewHolder(RowNewsImageGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
