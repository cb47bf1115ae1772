/*
 * Reacts to tags picked on the home screen, collected from the view model in a coroutine launched
 * in the caller's scope. Each tag is logged as a HOME_TOP event, then handled by type: TAG reloads
 * the list, NAVIGATION opens the football screen, and NEWS opens that item's detail.
 */
package com.pridevia.sportnews.home

import androidx.paging.PagingData
import com.pridevia.sportnews.data.model.HomeTag
import com.pridevia.sportnews.helper.trackEvent
import com.pridevia.sportnews.home.HomeFragmentDirections.Companion.homeToDetail
import com.pridevia.sportnews.home.HomeFragmentDirections.Companion.homeToFootball
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HandleTagCollectors(
    private val fragment: HomeFragment,
) {
    suspend fun CoroutineScope.collectAll() {
        launch {
            fragment.viewModel.handleTag.collect { tag: HomeTag? ->
                if (tag != null && fragment.activity != null && fragment.isAdded) {
                    trackEvent("HOME_TOP", mapOf("name" to tag.title))
                    when (tag.type) {
                        "TAG"        -> {
                            fragment.binding.tvTitle.text = tag.title
                            fragment.binding.rv.layoutManager?.scrollToPosition(0)
                            // Posted, so the list is emptied and the tag selected on a later
                            // main-thread pass, after the scroll request.
                            fragment.binding.rv.post {
                                fragment.listAdapter.submitData(
                                    fragment.lifecycle, PagingData.empty()
                                )
                                fragment.listAdapter.hasSlider = tag.tag == "اخبار ورزشی"

                                fragment.viewModel.onTagSelected(tag)
                            }
                        }

                        "NAVIGATION" -> {
                            when (tag.tag) {
                                "football" -> fragment navigate homeToFootball()
                            }
                        }

                        "NEWS"       -> {
                            // A null id throws here; the detail screen gets a one-element id array
                            // at position 0.
                            fragment navigate
                                    homeToDetail(
                                        ids = intArrayOf(tag.id!!), pos = 0
                                    )
                        }
                    }
                }
            }
        }
    }
}
