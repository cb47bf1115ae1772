/*
 * Adds the view model's related news to the detail adapter once the adapter exists, ignoring null
 * or empty lists.
 */
package com.pridevia.sportnews.detail

import com.pridevia.sportnews.data.model.NewsListItem
import kotlinx.coroutines.flow.FlowCollector

class RelatedsCollector(private val detailFragment: DetailInnerFragment) :
    FlowCollector<List<NewsListItem>?> {
    override suspend fun emit(value: List<NewsListItem>?) {
        if (!value.isNullOrEmpty() && detailFragment.hasListAdapter()) {
            // The list is filled only while it is empty. NewsDetailCollector may already have
            // filled it, and any later emission does not replace it.
            if (detailFragment.listAdapter.relatedList.isEmpty()) {
                detailFragment.listAdapter.relatedList.addAll(value)
            }
        }
    }
}
