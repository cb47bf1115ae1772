/*
 * Starts the home screen's collectors, each in its own coroutine launched in the caller's scope.
 * They all run side by side until that scope is cancelled, and collectAll itself returns at once.
 */
package com.pridevia.sportnews.home

import com.pridevia.sportnews.helper.SimpleLoadingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CreateViewCollectors(
    private val fragment: HomeFragment,
) {
    suspend fun CoroutineScope.collectAll() {
        launch { NewsListCollectLambda(fragment)() }
        launch { SlidesLoadingLambda(fragment)() }
        launch { NewspaperStateLambda(fragment)() }
        launch { fragment.viewModel.tags.collect(TopTagsCollector(fragment)) }
        launch {
            // Success and failure both redraw the row at affectedPosition, failure also shows its
            // message, and any other state is ignored.
            fragment.viewModel.bookmarking.collect { result ->
                when (result.first) {
                    SimpleLoadingState.SUCCESS -> fragment.listAdapter.notifyItemChange(result.first.affectedPosition)
                    SimpleLoadingState.FAILURE -> {
                        fragment.listAdapter.notifyItemChange(result.first.affectedPosition)
                        fragment toast result.first.message
                    }

                    else -> Unit
                }
            }
        }
    }
}
