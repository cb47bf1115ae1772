/*
 * Base for paged list adapters that redraw one row on request and cancel the slider coroutine when
 * paused.
 */
package com.pridevia.sportnews

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job

abstract class BaseListAdapter<T : Any>(diffUtil: DiffUtil.ItemCallback<T>) :
    PagingDataAdapter<T, RecyclerView.ViewHolder>(diffUtil), VideoActions {

    var sliderJob: Job? = null

    override fun notifyItemChange(position: Int) {
        notifyItemChanged(position)
    }

    fun onBookmarkChange(position: Int, isBookmarked: Boolean) {
        notifyItemChanged(position)
    }

    override fun onPause() {
        // Cancel then clear, so a repeated pause does nothing and a new slider job can be assigned
        // afterwards.
        sliderJob?.cancel()
        sliderJob = null
    }

}
