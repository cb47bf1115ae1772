/*
 * Starts collecting the news body flow with a NewsDetailCollector.
 */
package com.pridevia.sportnews.detail

suspend fun DetailInnerFragment.collectNewsBody() {
    viewModel.newsBody.collect(NewsDetailCollector(this))
}
