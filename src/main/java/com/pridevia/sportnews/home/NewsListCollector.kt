package com.pridevia.sportnews.home

import androidx.paging.PagingData

import com.pridevia.sportnews.data.ListItem

import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends each page snapshot to the list adapter, tied to the fragment lifecycle.
 */
internal class NewsListCollector(private val fragment: HomeFragment) : FlowCollector<PagingData<ListItem>> {
    override suspend fun emit(value: PagingData<ListItem>) {
        // listAdapter is lateinit; nothing to submit to until it has been set
        try {
            fragment.listAdapter
        } catch (e: UninitializedPropertyAccessException) {
            return
        }
        // Emissions that arrive before the adapter exists are dropped, not queued.
        fragment.listAdapter.submitData(fragment.lifecycle, value)
    }
}
