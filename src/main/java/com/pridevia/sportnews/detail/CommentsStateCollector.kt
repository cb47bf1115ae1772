/*
 * Passes each comments loading state to the detail adapter and redraws only the comments row, so
 * that row can show its loading, success or other state.
 */
package com.pridevia.sportnews.detail

import com.pridevia.sportnews.helper.SimpleLoadingState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CommentsStateCollector(private val detailFragment: DetailInnerFragment) : FlowCollector<SimpleLoadingState> {
    override suspend fun emit(value: SimpleLoadingState) {
        // Each state is applied 200 ms after it arrives. A state that arrives before the adapter
        // exists is dropped once that wait ends.
        delay(200)
        if (!detailFragment.hasListAdapter()) return
        detailFragment.listAdapter.commentsLoadingState = value
        detailFragment.listAdapter.notifyItemChange(detailFragment.listAdapter.commentsPosition)
    }
}
