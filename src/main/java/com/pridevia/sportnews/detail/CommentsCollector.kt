/*
 * Copies each non-empty comment list from the view model into the detail adapter, replacing the
 * comments it held before.
 */
package com.pridevia.sportnews.detail

import com.pridevia.sportnews.data.model.CommentItem
import kotlinx.coroutines.flow.FlowCollector

class CommentsCollector(private val detailFragment: DetailInnerFragment) : FlowCollector<List<CommentItem>?> {
    override suspend fun emit(value: List<CommentItem>?) {
        // Null or empty lists, and lists that arrive before the adapter exists, are dropped, so an
        // empty emission never clears comments already held.
        if (!value.isNullOrEmpty() && detailFragment.hasListAdapter()) {
            detailFragment.listAdapter.commentList.clear()
            detailFragment.listAdapter.commentList.addAll(value)
        }
    }
}
