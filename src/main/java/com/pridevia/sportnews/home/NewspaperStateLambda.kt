/*
 * Suspends while collecting newspaperState, passing every emitted state to a
 * NewspaperStateCollector bound to this fragment.
 */
package com.pridevia.sportnews.home

internal class NewspaperStateLambda(private val fragment: HomeFragment) {
    public suspend operator fun invoke() {
        fragment.viewModel.newspaperState.collect(NewspaperStateCollector(fragment))
    }
}
