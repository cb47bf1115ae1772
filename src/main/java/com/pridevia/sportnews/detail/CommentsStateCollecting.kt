/*
 * Starts collecting the comments loading state with a CommentsStateCollector.
 */
package com.pridevia.sportnews.detail

suspend fun DetailInnerFragment.collectCommentsState() {
    viewModel.commentsState.collect(CommentsStateCollector(this))
}
