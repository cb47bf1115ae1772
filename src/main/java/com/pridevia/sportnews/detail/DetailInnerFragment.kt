/*
 * Shows one news item's detail screen. It wires the toolbar buttons (back, font size, retry,
 * bookmark) and forwards list-item actions from NewsBodyActions to DetailVM or to navigation. A
 * coroutine started in onCreateView collects view-model flows to drive the loading view, toolbar
 * icons and toasts. onResume loads the body if it is missing, sends the read count once per
 * instance and resyncs the font size. binding exists only between onCreateView and onDestroyView,
 * so collectors check it before use.
 */
package com.pridevia.sportnews.detail

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.model.NewsDetailModel
import com.pridevia.sportnews.databinding.FragmentDetailInnerBinding
import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.helper.trackEvent
import com.pridevia.sportnews.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import com.pridevia.sportnews.main.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class DetailInnerFragment : Hilt_DetailInnerFragment(), NewsBodyActions {
    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation while the fragment
     * lives.
     */
    internal val viewModel: DetailVM by viewModels()
    /**
     * Assigned in onCreateView and cleared in onDestroyView; the !! uses in prepareBookmarkIcon
     * assume a live view.
     */
    internal var binding: FragmentDetailInnerBinding? = null
    /**
     * onPause and onResume check isInitialized before touching it.
     */
    lateinit var listAdapter: DetailAdapter
    /**
     * goToComments reads its title, so it must be assigned before that call.
     */
    lateinit var newsDetail: NewsDetailModel
    var newsId: Int = 0
    /**
     * The collecting job; the null check in onCreateView keeps a second collector from starting
     * while one runs.
     */
    private var myJob: Job? = null
    /**
     * Guards increaseRead so it fires on the first onResume only, not on every return to this
     * screen.
     */
    private var seenSent = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling and nulling lets the next onCreateView launch a fresh collector for the new
        // view.
        myJob?.cancel()
        myJob = null
        // Detaching the adapter lets the RecyclerView release it before the binding is dropped.
        binding?.rv?.adapter = null
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentDetailInnerBinding.inflate(inflater, container, false)
        binding = b
        binding?.lifecycleOwner = viewLifecycleOwner
        // getInt returns 0 when the argument is absent.
        newsId = requireArguments().getInt(NEWS_ID)

        // Disables item change animations, so full rebinds such as font-size changes redraw at
        // once.
        b.rv.itemAnimator = null

        b.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        b.ivFontSize.setOnClickListener {
            trackEvent("NEWS_FONT_SIZE")
            (requireActivity() as MainActivity).showFontSizeBottomSheet { fontSize ->
                listAdapter.fontSize = fontSize
                // Font size affects every row, so the whole list is rebound.
                listAdapter.notifyDataSetChanged()
            }
        }

        b.clLoading.clRetry.setOnClickListener {
            viewModel.getNewsBody(newsId)
        }

        b.ivBookmark.setOnClickListener {
            // Bookmarking needs a login; otherwise the login sheet opens with a no-op callback.
            if (viewModel.isLogin()) {
                viewModel.toggleBookmarking()
            } else {
                showLoginBsh {}
            }
        }

        if (myJob == null) {
            myJob = lifecycleScope.launch {
                // Collection runs while the lifecycle is at least CREATED and restarts each time
                // it reaches that state again.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    collectStates()
                }
            }
        }
        return b.root
    }

    fun prepareBookmarkIcon() {
        if (viewModel.isBookmarked) {
            binding!!.ivBookmark.setImageResource(R.drawable.ic_bookmark_selected)
            binding!!.ivBookmark.setColorFilter(ContextCompat.getColor(requireContext(), R.color.green))
        } else {
            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.attr_icon, typedValue, true)

            binding!!.ivBookmark.setImageResource(R.drawable.ic_bookmark_unselect)
            binding!!.ivBookmark.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    typedValue.resourceId
                )
            )
        }
    }

    override fun getComments() {
        viewModel.getComments()
    }

    override fun getRelateds() {
        viewModel.getRelateds()
    }

    override fun requireLogin() {
        showLoginBsh {}
    }

    override fun showImage(url: String) {
        // The callback gets a position and the image list; a position of -1 skips navigation.
        viewModel.onImageClick(url) { pos, imgs ->
            if (pos != -1) {
                navigate(
                    DetailContainerFragmentDirections.detailToImages(
                        imgs,
                        pos
                    )
                )
            }
        }
    }

    override fun onTagSelected(tag: String) {
        (requireActivity() as MainActivity).catBinding = null
        navigate(DetailContainerFragmentDirections.detailToCat(tag = tag))
    }

    override fun onRelatedNewsClick(newsId: Int) {
        viewModel.onRelatedClick(newsId) { pos, ids ->
            if (pos != -1) {
                navigate(
                    DetailContainerFragmentDirections.detailToDetail(
                        ids,
                        pos
                    )
                )
            }
        }
    }

    /**
     * Returns true when the bookmark request was passed to the view model and false when login was
     * required instead.
     */
    override fun onRelatedBookmarkClick(newsId: Int, position: Int, bookmarking: Boolean): Boolean {
        if (viewModel.isLogin()) {
            viewModel.onRelatedBookmarking(newsId, position, bookmarking)
            return true
        } else {
            requireLogin()
            return false
        }
    }

    override fun goToComments(showKeyboard: Boolean) {
        navigate(
            DetailContainerFragmentDirections.detailToComments(
                newsId,
                newsDetail.title,
                showKeyboard
            )
        )
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
        if (::listAdapter.isInitialized) {
            // Deferred with post so the adapter pauses on a later pass of the view's message
            // queue; with no binding, nothing is posted.
            binding?.rv?.post {
                listAdapter.onPause()
            }
        }
        // showRate is read once here, so the rating sheet can appear only when the screen pauses.
        if (viewModel.showRate.value) {
            (requireActivity() as MainActivity).showRateBsh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads only when no body is held, so returning from another screen does not refetch.
        if (viewModel.newsBody.value == null) {
            viewModel.getNewsBody(newsId)
        }
        if (!seenSent) {
            viewModel.increaseRead()
            seenSent = true
        }
        if (::listAdapter.isInitialized) {
            val fontSize = viewModel.mFontSize()
            // For example, a stored size of 18 against an adapter size of 18 returns early; 20
            // against 18 assigns 20 and rebinds.
            if (fontSize == listAdapter.fontSize) {
                return
            } else {
                listAdapter.fontSize = fontSize
                listAdapter.notifyDataSetChanged()
            }
        }
    }

    // Each flow is collected in its own coroutine, since a StateFlow collection never completes.
    private suspend fun collectStates() = coroutineScope {
        launch { collectToasts() }
        launch { collectBodyState() }
        observeDetailFlows(this@DetailInnerFragment)
    }

    private suspend fun collectToasts() {
        viewModel.toast.collect { msg ->
            toast(msg)
            // Clearing the toast after showing it keeps a restarted collection from showing it
            // again.
            viewModel.removeToast()
        }
    }

    private suspend fun collectBodyState() {
        viewModel.bodyState.collect { state ->
            val b = binding ?: return@collect
            b.clLoading.setState(state)
            // The four action icons show only on SUCCESS, so loading or error states hide all of
            // them.
            val isSuccess = state == SimpleLoadingState.SUCCESS
            listOf(
                b.ivShare,
                b.ivBookmark,
                b.ivFontSize,
                b.ivDark
            ).forEach { it.isVisible = isSuccess }
        }
    }

    companion object {
        private const val NEWS_ID = "id"
    }
}
