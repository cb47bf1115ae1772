/*
 * Suspends while collecting slidesLoadingState, handing every emission to a SlidesLoadingCollector
 * for this fragment.
 */
package com.pridevia.sportnews.home

internal class SlidesLoadingLambda(private val fragment: HomeFragment) {
    public suspend operator fun invoke() {
        fragment.viewModel.slidesLoadingState.collect(SlidesLoadingCollector(fragment))
    }
}
