/*
 * Shows the bookmarked news as a paged list, with a loading header and footer and an empty label,
 * and sends row taps either to the detail screen or to bookmark removal through BookmarksVM. The
 * paging flow is collected only once the user is logged in, either when the view is made or after
 * the login sheet succeeds. A failed removal comes back through removeFailure and is handled only
 * while the view is started. initializeList must run before anything collects, because every
 * collector writes to listAdapter. The font size is checked again on each resume.
 */
package com.pridevia.sportnews.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.adapter.BottomLoadingAdapter
import com.pridevia.sportnews.adapter.TopLoadingAdapter
import com.pridevia.sportnews.cat.CatNewsListAdapter
import com.pridevia.sportnews.databinding.FragmentBookmarksBinding
import com.pridevia.sportnews.helper.addMyRecyclerListener
import com.pridevia.sportnews.home.NewsListActions
import com.pridevia.sportnews.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The logged-in user's bookmarks from the server. Logged out, the login sheet comes first.
 */
@AndroidEntryPoint(BaseFragment::class)
class BookmarksFragment : Hilt_BookmarksFragment(), NewsListActions {

    private val viewModel: BookmarksVM by viewModels()
    private lateinit var binding: FragmentBookmarksBinding
    /**
     * Set in initializeList; both collectors and onResume use it, so it must be built before them.
     */
    private lateinit var listAdapter: CatNewsListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentBookmarksBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
        initializeList()

        // removeFailure has no replay, so a failure emitted while the view is stopped is dropped,
        // not shown later.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.removeFailure.collect { (position, message) ->
                    toast(message ?: "حذف نشان انجام نشد.")
                    // Hands the failed row's position back to the adapter.
                    listAdapter.notifyItemChange(position)
                }
            }
        }

        // Logged out, nothing is collected here; requireLogin starts the collection only after a
        // successful login.
        if (viewModel.isLogin()) collectList() else requireLogin()
        return binding.root
    }

    private fun initializeList() {
        // Every row here is a bookmark.
        listAdapter = CatNewsListAdapter(
            this, viewModel.mFontSize(), viewModel.hasImagesInList(), viewModel.isAutoDownload(),
            { true }, viewModel::isSeen
        ).apply {
            // Scroll restoration waits until the adapter has items, so a position survives the
            // reload after returning from detail.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        // The header and footer retry buttons both call the paging adapter's retry.
        val header = TopLoadingAdapter(listAdapter::retry, false)
        val footer = BottomLoadingAdapter(listAdapter::retry)
        // The header follows the refresh state and the footer follows the append state. For
        // example, a refresh that is NotLoading with the end reached and 0 items shows tvEmpty,
        // while any refresh still Loading hides it.
        listAdapter.addLoadStateListener {
            header.loadState = it.refresh
            footer.loadState = it.append
            // Empty only once a load found nothing more.
            binding.tvEmpty.visibility =
                if (it.refresh is LoadState.NotLoading && it.append.endOfPaginationReached && listAdapter.itemCount == 0)
                    View.VISIBLE else View.GONE
        }
        binding.rv.apply {
            addMyRecyclerListener()
            // With no item animator, rows changed by notify calls redraw without animation.
            itemAnimator = null
            adapter = listAdapter.withLoadStateHeaderAndFooter(header, footer)
        }
    }

    private fun collectList() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops a pending submitData when a newer PagingData arrives. The job
            // ends with the view's lifecycle.
            viewModel.bookmarks.collectLatest { listAdapter.submitData(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        setNabBarVisible(false)
        // The font may change in settings while this screen is away; all rows are rebound only
        // when the value differs.
        if (listAdapter.fontSize != viewModel.mFontSize()) {
            listAdapter.fontSize = viewModel.mFontSize()
            listAdapter.notifyDataSetChanged()
        }
    }

    override fun requireLogin() {
        // The login callback can come after the view is destroyed, and collectList reads
        // viewLifecycleOwner, which throws without a view.
        showLoginBsh { if (view != null) collectList() }
    }

    override fun onNewsClick(id: Int, position: Int) {
        // The ids come from the loaded snapshot, skipping rows without news, so the detail start
        // index is the id's place in this array rather than the adapter position. It is -1 if the
        // id is not found.
        val ids = listAdapter.snapshot().items.mapNotNull { it.news?.id }.toIntArray()
        navigate(BookmarksFragmentDirections.bookmarkToDetail(ids, ids.indexOf(id)))
    }

    /**
     * A click on a row's bookmark removes it.
     */
    override fun onBookmarkClick(id: Int, position: Int, bookmarking: Boolean): Boolean {
        // Returns false when nothing was started and true once removal is requested; the result
        // arrives later, through a reload or removeFailure.
        if (!viewModel.isLogin()) {
            requireLogin()
            return false
        }
        viewModel.removeBookmark(id, position)
        return true
    }

    /**
     * This and the next three actions have nothing to do on this screen.
     */
    override fun getSlider() {
        // NA
    }

    override fun getNewspapers() {
        // NA
    }

    override fun onSliderClick(newsId: Int) {
        // NA
    }

    override fun onNewspaperClick(url: String) {
        // NA
    }
}
