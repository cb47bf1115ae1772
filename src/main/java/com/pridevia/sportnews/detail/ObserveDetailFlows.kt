/*
 * Connects each detail-screen stream of the view model to UI updates on the fragment. Each stream
 * gets its own coroutine in the receiver scope, so all run side by side and stop with that scope.
 * Related-list loading state reaches the list adapter after a short pause. Bookmark progress swaps
 * the animation and the icon. Bookmarks on related items update the nested adapter at the affected
 * position.
 */
package com.pridevia.sportnews.detail

import android.view.View
import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.helper.beGone
import com.pridevia.sportnews.helper.beVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Starts the collectors that keep the detail screen in sync with its view model.
internal fun CoroutineScope.observeDetailFlows(f: DetailInnerFragment) {
launch { f.collectNewsBody() }
launch { f.collectComments() }
launch { f.collectCommentsState() }

launch { f.viewModel.relateds.collect(RelatedsCollector(f)) }

launch {
    f.viewModel.relatedsState.collect {
        // listAdapter is lateinit; nothing to update until it has been set up
        val adapter = try { f.listAdapter } catch (e: UninitializedPropertyAccessException) { null }
        // Skips when there is no adapter yet or the state is unchanged, so the related row is not
        // redrawn for nothing.
        if (adapter == null || adapter.relatedsLoadingState == it) return@collect
        // After the 200 ms pause listAdapter is read again, so the state is applied to whatever
        // adapter is current then.
        delay(200)
        f.listAdapter?.apply {
            relatedsLoadingState = it
            notifyItemChange(relatedsPosition)
        }
    }
}

launch {
    f.viewModel.bookmarking.collect { (state, news) ->
        if (f.binding == null) return@collect
        when (state) {
            SimpleLoadingState.LOADING -> f.binding!!.animBookmark.beVisible().also {
                f.binding!!.ivBookmark.visibility = View.INVISIBLE
            }

            SimpleLoadingState.SUCCESS -> {
                // On success news carries the new bookmark flag, and the icon is redrawn from it.
                f.newsDetail!!.bookmarked = news!!
                f.prepareBookmarkIcon()
                f.binding!!.animBookmark.beGone()
                f.binding!!.ivBookmark.beVisible()

                try {
                    val fragmentContainer =
                        f.requireParentFragment() as? DetailContainerFragment
                    // Reports the changed id to the parent container; a missing or other parent,
                    // or any exception, is ignored.
                    fragmentContainer?.addChangeId(f.newsId)
                } catch (e: Exception) {
                }
            }

            SimpleLoadingState.FAILURE -> {
                f.binding!!.animBookmark.beGone()
                f.binding!!.ivBookmark.beVisible()
                f.toast(state.message)
            }

            else -> Unit
        }
    }
}

launch {
    f.viewModel.relatedBookmarking.collect { (state, news) ->
        when (state) {
            SimpleLoadingState.SUCCESS -> {
                f.listAdapter!!.relatedsAdapter?.onBookmarkChange(
                    state.affectedPosition,
                    news
                )
            }

            SimpleLoadingState.FAILURE -> {
                // On failure only the affected row is redrawn.
                f.listAdapter!!.relatedsAdapter?.notifyItemChanged(state.affectedPosition)
                f.toast(state.message)
            }

            else -> Unit
        }
    }
}
}
