/*
 * Shows the paged video news with a category tab bar and a sort chooser. A tab or sort change goes
 * through reload, which scrolls to the top and empties the adapter, then lets VideosVM edit its
 * request and invalidate the paging source; the new pages arrive through the newsList collector.
 * Bookmark results and the "listChange" fragment result redraw single rows rather than reloading.
 * listAdapter is created in onCreateView, so every later callback relies on that having run.
 */
package com.pridevia.sportnews.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pridevia.sportnews.R
import com.pridevia.sportnews.SortTypes
import com.pridevia.sportnews.adapter.BottomLoadingAdapter
import com.pridevia.sportnews.adapter.TopLoadingAdapter
import com.pridevia.sportnews.databinding.FragmentVideosBinding
import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.helper.addMyRecyclerListener
import com.pridevia.sportnews.home.NewsListActions
import com.pridevia.sportnews.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The video news, by category tab and sort; a row's play opens MainActivity's player.
 */
@AndroidEntryPoint(BaseFragment::class)
class VideosFragment : Hilt_VideosFragment(), NewsListActions {

    /**
     * Scoped to the fragment, so the chosen tab, the sort and the cached pages outlive a recreated
     * view.
     */
    private val viewModel: VideosVM by viewModels()
    private lateinit var binding: FragmentVideosBinding
    private lateinit var listAdapter: VideosAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideosBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Must run before the collectors below, which use listAdapter; an uninitialised lateinit
        // would throw.
        initializeList()
        initializeTabs()

        // The label is read from the view model, so after the view is recreated it matches the
        // sort in use.
        binding.tvSort.text = sortTitle(viewModel.sort)
        binding.tvSort.setOnClickListener {
            showSortBottomSheet { id ->
                val sort = when (id) {
                    // Any id other than these two falls through to MOST_COMMENTS.
                    R.id.rb_most_news -> SortTypes.MOST_NEWS
                    R.id.rb_most_views -> SortTypes.MOST_VIEWS
                    else -> SortTypes.MOST_COMMENTS
                }
                // The label changes at once, while the new list is still loading.
                binding.tvSort.text = sortTitle(sort)
                reload { viewModel.onSortSelected(sort) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run while the view lifecycle is at least CREATED, so they also run
            // while the fragment is stopped, and they stop when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    // submitData suspends until the next PagingData arrives, so collectLatest is
                    // needed to cancel it and hand over each new list.
                    viewModel.newsList.collectLatest { listAdapter.submitData(it) }
                }
                launch {
                    // bookmarking is a StateFlow, so each new collection first gets the last state
                    // again, which is replayed onto the rows.
                    viewModel.bookmarking.collect { (state, bookmarking) ->
                        when (state) {
                            SimpleLoadingState.SUCCESS -> listAdapter.onBookmarkChange(state.affectedPosition, bookmarking)
                            SimpleLoadingState.FAILURE -> {
                                toast(state.message)
                                // After the message, the row is notified so it is drawn again from
                                // its current data.
                                listAdapter.notifyItemChange(state.affectedPosition)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result carries the ids of changed news; each id is looked up among the loaded items
        // and ids not loaded (index -1) are dropped. For example, ids [7, 9] with 7 at index 2 and
        // 9 not loaded redraw only row 2.
        setFragmentResultListener("listChange") { _, bundle ->
            val newsIds = bundle.getIntArray("newsIds") ?: return@setFragmentResultListener
            newsIds.map { newsId ->
                listAdapter.snapshot().items.indexOfFirst { it.news?.id == newsId }
            }.filter { it != -1 }.forEach { listAdapter.notifyItemChange(it) }
        }
    }

    /**
     * The when must cover every SortTypes value, so a new sort needs a title here.
     */
    private fun sortTitle(sort: SortTypes) = when (sort) {
        SortTypes.MOST_NEWS -> "جدیدترین\u200cها"
        SortTypes.MOST_VIEWS -> "پربازدیدترین\u200cها"
        SortTypes.MOST_COMMENTS -> "پربحث ترین\u200cها"
    }

    /**
     * The list goes to the top and is emptied before the new one loads.
     */
    private fun reload(change: () -> Unit) {
        binding.rv.layoutManager?.scrollToPosition(0)
        // The old rows are emptied and the request changed on a later main-thread pass, after the
        // scroll request, so rows of the previous tab are not shown while the new tab loads.
        binding.rv.post {
            listAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
            change()
        }
    }

    private fun initializeTabs() {
        // The tab whose index equals selectedTab is added as selected, so a recreated view returns
        // to the chosen tab.
        viewModel.tags.forEachIndexed { index, tag ->
            binding.tlCats.addTab(binding.tlCats.newTab().setText(tag.title), index == viewModel.selectedTab)
        }
        // The listener is added after the tabs, so adding and preselecting them does not start a
        // reload.
        binding.tlCats.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only a new selection reloads; tapping the current tab again does nothing.
                reload { viewModel.onTabSelected(tab.position) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun initializeList() {
        // Font size, the image flag and the auto-download flag are read once here; only the font
        // size is checked again, in onResume.
        listAdapter = VideosAdapter(
            this,
            viewModel.mFontSize(),
            viewModel.hasImagesInList(),
            viewModel.isAutoDownload(),
            viewModel::isBookmarked,
            viewModel::isSeen
        ).apply {
            // The RecyclerView restores its saved scroll position only after the adapter has
            // items, so the position is not lost while the paged list is still empty.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        val header = TopLoadingAdapter(listAdapter::retry, false)
        val footer = BottomLoadingAdapter(listAdapter::retry)
        // The refresh state drives the header and the append state drives the footer; both retry
        // through listAdapter.retry.
        listAdapter.addLoadStateListener {
            header.loadState = it.refresh
            footer.loadState = it.append
        }
        binding.rv.apply {
            addMyRecyclerListener()
            // With no item animator, rows notified one at a time by bookmarking or listChange are
            // redrawn without a change animation.
            itemAnimator = null
            adapter = listAdapter.withLoadStateHeaderAndFooter(header, footer)
        }
        binding.srlMainNews.apply {
            setColorSchemeResources(R.color.green)
            setProgressBackgroundColorSchemeResource(R.color.white)
            setOnRefreshListener {
                // The header shows the progress of the reload.
                isRefreshing = false
                // The old rows are dropped before onRefresh invalidates the source, so the list
                // starts empty.
                listAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
                viewModel.onRefresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setNabBarVisible(true)
        // The font size may have changed on another screen; the whole list is redrawn only when it
        // differs.
        if (listAdapter.fontSize != viewModel.mFontSize()) {
            listAdapter.fontSize = viewModel.mFontSize()
            listAdapter.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        super.onPause()
        listAdapter.onPause()
    }

    override fun onNewsClick(id: Int, position: Int) {
        // The ids of the loaded rows, in order; the detail screen gets them with the clicked id's
        // index, which is -1 if the id is not among them.
        val ids = listAdapter.snapshot().items.mapNotNull { it.news?.id }.toIntArray()
        navigate(VideosFragmentDirections.videosToDetail(ids, ids.indexOf(id)))
    }

    /**
     * Returns true when the request was sent, false after asking the user to log in.
     */
    override fun onBookmarkClick(id: Int, position: Int, bookmarking: Boolean): Boolean {
        if (viewModel.isLogin()) {
            viewModel.onBookmarking(id, position, bookmarking)
            return true
        }
        requireLogin()
        return false
    }

    override fun requireLogin() {
        showLoginBsh { }
    }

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
