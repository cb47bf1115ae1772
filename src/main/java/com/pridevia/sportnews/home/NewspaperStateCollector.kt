/*
 * Pushes each newspaper loading state into the fragment's list adapter, together with the current
 * newspaper value and the state's message. States that arrive before listAdapter exists are
 * dropped.
 */
package com.pridevia.sportnews.home

import com.pridevia.sportnews.helper.SimpleLoadingState

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class NewspaperStateCollector(private val fragment: HomeFragment) : FlowCollector<SimpleLoadingState> {
    override suspend fun emit(value: SimpleLoadingState) {
        // listAdapter is lateinit; nothing to update until it has been set
        try {
            fragment.listAdapter
        } catch (e: UninitializedPropertyAccessException) {
            return
        }
        delay(100L)
        val adapter = fragment.listAdapter
        // first() suspends until newspaper yields a value, and this happens only after the 100 ms
        // pause.
        adapter.updateNewspaper(fragment.viewModel.newspaper.first(), value, value.message)
    }
}
