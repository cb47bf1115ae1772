/*
 * Shows the home news feed: a paged list with loading header and footer, a top tag strip, a sort
 * chooser and swipe-to-refresh. onCreateView either reuses the binding that onPause stored on
 * MainActivity, together with its existing HomeListAdapter, or inflates a new one, builds the
 * adapter and starts the collectors. Sorting and refreshing both clear the adapter with empty
 * PagingData before asking HomeVM to reload. Click callbacks from the list build arrays of news
 * ids and navigate to the detail or image screens.
 */
package com.pridevia.sportnews.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.R
import com.pridevia.sportnews.SortTypes
import com.pridevia.sportnews.adapter.BottomLoadingAdapter
import com.pridevia.sportnews.adapter.TopLoadingAdapter
import com.pridevia.sportnews.databinding.FragmentHomeBinding
import com.pridevia.sportnews.helper.addMyRecyclerListener
import com.pridevia.sportnews.helper.setFontSize
import com.pridevia.sportnews.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.pridevia.sportnews.main.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment(), NewsListActions {
    internal val viewModel: HomeVM by viewModels()

    internal lateinit var binding: FragmentHomeBinding
    /**
     * Either taken from the reused binding's adapter or created in initializeList; onResume and
     * onPause check isInitialized before touching it.
     */
    internal lateinit var listAdapter: HomeListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // if the view is created already use it
        val homeBinding = (requireActivity() as MainActivity).homeBinding
        // Nothing has been stored on the activity yet, so a new binding is inflated.
        if (homeBinding == null) {
            binding = FragmentHomeBinding.inflate(inflater, container, false)
            // set life cycle owner for observing live data
            binding.lifecycleOwner = viewLifecycleOwner
        } else {
            // initializeList installs a ConcatAdapter from withLoadStateHeaderAndFooter, so the
            // list adapter is searched for among its children.
            val adapter = homeBinding.rv.adapter as? ConcatAdapter
            val homeAdapter =
                adapter?.adapters?.firstOrNull { it is HomeListAdapter } as? HomeListAdapter
            if (homeAdapter != null) {
                container?.removeAllViews()
                listAdapter = homeAdapter
                // Each onCreateView gets a new view lifecycle owner, so the reused binding must
                // observe through this one.
                homeBinding.lifecycleOwner = viewLifecycleOwner
                binding = homeBinding
                val topAdapter = homeBinding.rvTopCats.adapter as? TopTagAdapter
                // Rebinds tag clicks to this fragment's viewModel.
                topAdapter?.onTagClick = HandleTagClickReference(viewModel)
                // The early return skips the title setup, initializeList, the collectors and the
                // sort listener; listeners already set on the reused views stay in place.
                return binding.root
            } else {
                binding = FragmentHomeBinding.inflate(inflater, container, false)
                // set life cycle owner for observing live data
                binding.lifecycleOwner = viewLifecycleOwner
            }
        }

        // The title is drawn 4 units larger than the list font size.
        binding.tvTitle.setFontSize(viewModel.mFontSize() + 4)
        binding.tvTitle.text = viewModel.getDefaultCat()
        // initial news list
        initializeList()

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                with(CreateViewCollectors(this@HomeFragment)) { collectAll() }
            }
        }

        // sort change listener
        binding.tvSort.setOnClickListener {
            // Any radio id other than the two checked here maps to MOST_COMMENTS.
            showSortBottomSheet { rbId ->
                val sort = when (rbId) {
                    R.id.rb_most_news -> {
                        binding.tvSort.text = "جدیدترین\u200cها"
                        SortTypes.MOST_NEWS
                    }

                    R.id.rb_most_views -> {
                        binding.tvSort.text = "پربازدیدترین\u200cها"
                        SortTypes.MOST_VIEWS
                    }

                    else -> {
                        binding.tvSort.text = "پربحث ترین\u200cها"
                        SortTypes.MOST_COMMENTS
                    }
                }
                // The sort indicator is hidden only for the newest-first sort.
                binding.vSort.visibility = if (rbId == R.id.rb_most_news) GONE else VISIBLE
                binding.rv.layoutManager?.scrollToPosition(
                    0
                )
                // Posted so that the list is cleared after the scroll to the top; the empty data
                // drops the old order before the new sort loads.
                binding.rv.post {
                    listAdapter.submitData(lifecycle, PagingData.empty())
                    viewModel.onSortSelected(sort)
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Receives ids of news whose state changed on another screen and refreshes only the
        // positions loaded in the current snapshot. For example, ids [5, 9] with 9 at position 3
        // refresh position 3 only, because 5 maps to -1 and is filtered out.
        setFragmentResultListener("listChange") { _, bundle ->
            val newsIds = bundle.getIntArray("newsIds") ?: return@setFragmentResultListener
            newsIds.map { newsId ->
                listAdapter.snapshot().items.indexOfFirst {
                    it.news?.id == newsId
                }
            }.filter { it != -1 }.forEach { itemPosition ->
                listAdapter.notifyItemChange(itemPosition)
            }
        }

        lifecycleScope.launch {
            // The tag collectors run only while the view is at least RESUMED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                with(HandleTagCollectors(this@HomeFragment)) { collectAll() }
            }
        }
    }

    private fun initializeList() {
        // The image, auto-download and font settings are read once here; only the font size is
        // updated later, in onResume.
        listAdapter = HomeListAdapter(
            this,
            viewModel.mFontSize(),
            viewModel.hasImagesInList(),
            viewModel.isAutoDownload,
            isBookmarked = IsBookmarkedReference(viewModel),
            isSeen = IsSeenReference(viewModel),
        )
        // Scroll position is not restored until the adapter has items.
        listAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        val header = TopLoadingAdapter(TopAdapterRetryReference(this), true)
        val footer = BottomLoadingAdapter(BottomAdapterRetryReference(listAdapter))
        val adapter = listAdapter.withLoadStateHeaderAndFooter(header, footer)

        // update load state header and footer after list data refreshed or appended
        listAdapter.addLoadStateListener {
            // The header tracks refresh loads and the footer tracks append loads.
            header.loadState = it.refresh
            footer.loadState = it.append
        }
        binding.rv.apply {
            addMyRecyclerListener()
            itemAnimator = null
            this.adapter = adapter
        }
        // setup swipe to refresh listener
        binding.srlMainNews.apply {
            setColorSchemeResources(R.color.green)
            setProgressBackgroundColorSchemeResource(R.color.white)
            setOnRefreshListener {
                // The spinner is hidden at once; progress is then shown through the refresh load
                // state in the header.
                isRefreshing = false
                listAdapter.onRefreshSlider()
                // resubmit list data to refresh items
                listAdapter.submitData(lifecycle, PagingData.empty())
                viewModel.onRefresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setNabBarVisible(true)
        // update font size in recyclerView when selected font size changed
        if (this::listAdapter.isInitialized) {
            // For example, if the adapter holds 14 and the setting is now 16, every row is
            // rebound; if the values are equal, nothing happens.
            if (listAdapter.fontSize == viewModel.mFontSize()) return
            listAdapter.fontSize = viewModel.mFontSize()
            listAdapter.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        super.onPause()
        (requireActivity() as MainActivity).homeBinding = binding
        viewModel.onPause()
        if (this::listAdapter.isInitialized) {
            binding.rv.post {
                listAdapter.onPause()
            }
        }
    }

    // if load data is failed we clicks a retry button in the loading layout
    fun retry() {
        listAdapter.retry()
        getSlider()
    }

    override fun onBookmarkClick(
        newsId: Int,
        position: Int,
        isBookmarked: Boolean
    ): Boolean {
        // Returns true when the bookmark request is sent, and false after prompting a logged-out
        // user to log in.
        return if (viewModel.isLogin()) {
            viewModel.onBookmarking(newsId, position, isBookmarked)
            true
        } else {
            requireLogin()
            false
        }
    }

    override fun onNewsClick(newsId: Int, position: Int) {
        // Positions count only news items, not adapter rows. For example, a snapshot of [slider,
        // news 7, news 9] gives ids [7, 9], so clicking 9 opens position 1.
        val ids = listAdapter.snapshot().items.mapNotNull { it.news }.map { it.id }.toIntArray()
        val newsPosition = ids.indexOfFirst { it == newsId }
        navigate(HomeFragmentDirections.homeToDetail(ids, newsPosition))
    }

    override fun getSlider() {
        viewModel.getSlider()
    }

    override fun requireLogin() {
        // An IllegalStateException from showing the login sheet is ignored.
        try {
            showLoginBsh {}
        } catch (ignored: IllegalStateException) {
        }
    }

    override fun onSliderClick(newsId: Int) {
        // With no slides, the array is empty and the position is -1.
        val ids = viewModel.slides.value?.map { it.id }?.toIntArray() ?: intArrayOf()
        val newsPosition = ids.indexOfFirst { it == newsId }
        navigate(HomeFragmentDirections.homeToDetail(ids, newsPosition))
    }

    override fun getNewspapers() {
        viewModel.getNewspapers()
    }

    override fun onNewspaperClick(url: String) {
        // An index of -1 means the image was not found, so no navigation happens.
        viewModel.onImageClick(url) { index, images ->
            if (index != -1) navigate(HomeFragmentDirections.homeToImage(images, index))
        }
    }
}
