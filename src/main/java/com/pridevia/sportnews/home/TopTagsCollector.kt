/*
 * Rebuilds the top tag strip on every HomeTags emission. It puts a fixed tag first, creates a new
 * TopTagAdapter wired to the view model, then scrolls to the adapter's toScrollPosition.
 */
package com.pridevia.sportnews.home

import com.pridevia.sportnews.data.model.HomeTag
import com.pridevia.sportnews.data.model.HomeTags

import kotlinx.coroutines.flow.FlowCollector

internal class TopTagsCollector(private val fragment: HomeFragment) : FlowCollector<HomeTags> {
    override suspend fun emit(tags: HomeTags) {
        // A mutable copy lets the fixed tag take index 0 without touching tags.list, so every
        // other tag moves up one index.
        val list = tags.list.toMutableList()
        list.add(0, HomeTag("آخرین اخبار", "TAG", null, "اخبار ورزشی"))
        fragment.binding.rvTopCats.itemAnimator = null
        val adapter = TopTagAdapter(list, TopAdapterHandleTagClickReference(fragment.viewModel), fragment.viewModel.mFontSize.invoke().toFloat(), fragment.viewModel.getDefaultCat())
        fragment.binding.rvTopCats.adapter = adapter
        val rvTopCats = fragment.binding.rvTopCats
        // The scroll is queued with post, so it runs after this emit returns. If there is no
        // layoutManager, the scroll is skipped.
        rvTopCats.post {
            fragment.binding.rvTopCats.layoutManager?.scrollToPosition(adapter.toScrollPosition)
        }
    }
}
