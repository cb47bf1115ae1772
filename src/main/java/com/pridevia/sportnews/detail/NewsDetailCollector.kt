/*
 * Turns each loaded news model into a new DetailAdapter on the fragment's list and sets up the
 * comment, share and dark mode buttons. Assigning listAdapter here is what lets the comments,
 * comments state and relateds collectors act, because each one checks hasListAdapter first.
 * Relateds that were loaded earlier are copied in from the view model.
 */
package com.pridevia.sportnews.detail

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.data.model.NewsDetailModel
import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.helper.addMyRecyclerListener
import com.pridevia.sportnews.helper.beVisible
import com.pridevia.sportnews.helper.shareNews
import com.pridevia.sportnews.helper.trackEvent
import kotlinx.coroutines.flow.FlowCollector

class NewsDetailCollector(private val detailFragment: DetailInnerFragment) : FlowCollector<NewsDetailModel?> {
    override suspend fun emit(value: NewsDetailModel?) {

        // A null model, or one that arrives after the view binding is gone, leaves the screen
        // unchanged.
        if (value != null && detailFragment.binding != null) {
            detailFragment.newsDetail = value
            // Each emission builds a new adapter, so lists held by an earlier adapter are not
            // carried over. Comments are turned on only when canReceiveComment is exactly true.
            detailFragment.listAdapter = DetailAdapter(value, detailFragment.viewModel.mFontSize().toFloat(),
                detailFragment, detailFragment.viewModel.hasImagesInList(), detailFragment.viewModel.isAutoDownload(),
                value.canReceiveComment == true)
            // A null canReceiveComment is neither true nor false, so the off icon, the off text
            // and the comment icon all stay hidden.
            detailFragment.binding!!.ivCommentsOff.isVisible = value.canReceiveComment == false
            detailFragment.binding!!.tvCommentsOff.isVisible = value.canReceiveComment == false
            detailFragment.binding!!.ivAdComment.isVisible = value.canReceiveComment == true
            detailFragment.listAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY


            // RelatedsCollector skipped any relateds that arrived before this adapter existed.
            // They are added here from the view model's current value, and the row is marked as
            // loaded only when the view model reports SUCCESS.
            if (detailFragment.viewModel.relatedsState.value == SimpleLoadingState.SUCCESS) {
                if (detailFragment.listAdapter.relatedList.isEmpty() && !detailFragment.viewModel.relateds.value.isNullOrEmpty()) {
                    detailFragment.listAdapter.relatedList.addAll(detailFragment.viewModel.relateds.value!!)
                }
                detailFragment.listAdapter.relatedsLoadingState = SimpleLoadingState.SUCCESS
            }

            detailFragment.binding!!.rv.adapter = detailFragment.listAdapter
            detailFragment.binding!!.rv.addMyRecyclerListener(true)

            detailFragment.binding!!.ivAdComment.setOnClickListener {
                trackEvent("NEWS_TO_COMMENTS", mapOf("from" to "icon"))
                detailFragment.navigate(
                    DetailContainerFragmentDirections.detailToComments(
                        detailFragment.newsId, value.title
                    )
                )
            }
            // Tapping the count runs the icon's listener, so the tracked event still reports
            // "icon" as its source.
            detailFragment.binding!!.tvCommentCount.setOnClickListener { detailFragment.binding!!.ivAdComment.performClick() }
            detailFragment.binding!!.ivShare.setOnClickListener {
                detailFragment.requireContext().shareNews(value.id, value.title)
            }
            detailFragment.binding!!.ivDark.setOnClickListener {
                trackEvent("NEWS_DARK")
                detailFragment.viewModel.toggleDarkMode()
                // The activity is recreated so the whole screen is drawn again after the dark mode
                // toggle.
                detailFragment.requireActivity().recreate()
            }
            // A null count counts as 0. For example, canReceiveComment true with commentsNumber 5
            // shows "5", while commentsNumber 0 or null shows nothing.
            if (value.canReceiveComment == true && ((value.commentsNumber ?: 0) != 0)) {
                detailFragment.binding!!.tvCommentCount.beVisible()
                detailFragment.binding!!.tvCommentCount.text = value.commentsNumber.toString()
            }


            detailFragment.prepareBookmarkIcon()

            (detailFragment.requireParentFragment() as? DetailContainerFragment)?.addChangeId(detailFragment.newsId)
        }
    }
}
