package com.pridevia.sportnews.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.databinding.EmptyBinding

/**
 * A row that shows nothing: news without a title and unknown row types.
 */
class EmptyViewHolder(binding: EmptyBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup) =
            EmptyViewHolder(EmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
