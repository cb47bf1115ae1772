package com.pridevia.sportnews.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.databinding.RowLoadingBottomBinding
import com.pridevia.sportnews.helper.SimpleLoadingState

/**
 * The row below a paged news list: progress while the next page loads, the retry part (calling
 * retry) when it failed, and a "no more news" line once the list has reached its end (which is
 * all that shows for a list with no news).
 */
class BottomLoadingAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<BottomLoadingAdapter.VH>() {

    override fun displayLoadStateAsItem(loadState: LoadState) =
        super.displayLoadStateAsItem(loadState) || loadState.endOfPaginationReached

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        VH(RowLoadingBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VH, loadState: LoadState) = holder.bind(loadState)

    inner class VH(private val binding: RowLoadingBottomBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.loading.clRetry.setOnClickListener { retry() }
        }

        fun bind(loadState: LoadState) {
            binding.tvEnd.visibility =
                if (loadState is LoadState.NotLoading && loadState.endOfPaginationReached) View.VISIBLE else View.GONE
            binding.loading.setState(
                when (loadState) {
                    is LoadState.Loading -> SimpleLoadingState.LOADING
                    is LoadState.Error -> SimpleLoadingState.FAILURE
                    else -> SimpleLoadingState.NONE
                }
            )
            binding.loading.executePendingBindings()
        }
    }
}
