/*
 * Turns the top load state of a paged news list into one row that shows placeholder rows,
 * progress, retry or nothing. The adapter only decides the view state; the retry lambda given by
 * the owner performs the retry.
 */
package com.pridevia.sportnews.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.databinding.RowLoadingTopBinding
import com.pridevia.sportnews.helper.SimpleLoadingState

/**
 * The row above a paged news list while its first page loads: progress, or placeholder news rows
 * when showPlaceholders is set; on a failure the retry part, which calls retry.
 */
class TopLoadingAdapter(
    private val retry: () -> Unit,
    private val showPlaceholders: Boolean
) : LoadStateAdapter<TopLoadingAdapter.VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        VH(RowLoadingTopBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VH, loadState: LoadState) = holder.bind(loadState)

    inner class VH(private val binding: RowLoadingTopBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.loading.clRetry.setOnClickListener { retry() }
        }

        fun bind(loadState: LoadState) {
            // Placeholders replace the progress view only while loading; with showPlaceholders
            // false, loading shows progress instead.
            val placeholders = showPlaceholders && loadState is LoadState.Loading
            binding.llPlaceholders.visibility = if (placeholders) View.VISIBLE else View.GONE
            binding.loading.setState(
                when {
                    // Error is checked first, so a failure shows retry whatever showPlaceholders
                    // is.
                    loadState is LoadState.Error -> SimpleLoadingState.FAILURE
                    loadState is LoadState.Loading && !placeholders -> SimpleLoadingState.LOADING
                    else -> SimpleLoadingState.NONE
                }
            )
            // Applies the new state in this bind instead of on a later frame, so a reused row does
            // not briefly show its old state.
            binding.loading.executePendingBindings()
        }
    }
}
