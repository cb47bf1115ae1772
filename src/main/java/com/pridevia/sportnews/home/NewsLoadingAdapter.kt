/*
 * Shows a fixed number of placeholder rows while news is loading; each row is inflated from the
 * loading layout and never receives data.
 */
package com.pridevia.sportnews.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.databinding.RowLoadingNewsBinding

/**
 * getItemCount always returns this value, so exactly three placeholder rows appear.
 */
private const val LOADING_SIZE = 3

class NewsLoadingAdapter : RecyclerView.Adapter<NewsLoadingAdapter.NewsLoadingViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsLoadingViewHolder {
        return NewsLoadingViewHolder(
            RowLoadingNewsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return LOADING_SIZE
    }

    /**
     * Left empty because placeholder rows have nothing to bind.
     */
    override fun onBindViewHolder(holder: NewsLoadingViewHolder, position: Int) {}

    inner class NewsLoadingViewHolder(binding: RowLoadingNewsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
