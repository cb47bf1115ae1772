/*
 * Starts collecting the view model's comments flow with a CommentsCollector.
 */
package com.pridevia.sportnews.detail

suspend fun DetailInnerFragment.collectComments() {
    viewModel.comments.collect(CommentsCollector(this))
}
