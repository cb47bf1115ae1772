/*
 * Shows a paged news list for a tag or a search term, with sort choice, pull-to-refresh,
 * bookmarking and opening news details. onCreateView either reuses a binding that MainActivity
 * kept when a news item was opened, taking its existing list adapter and returning early, or
 * inflates a new view, wires listeners, builds the adapter chain and starts collectors on the view
 * model's flows. Sorting and refreshing first clear the adapter with empty PagingData, then ask
 * the view model to reload, and its newsList flow feeds submitData again. onNewsClick sets
 * shouldSaveBinding so onPause keeps the binding; otherwise onPause drops it.
 */
package com.pridevia.sportnews.cat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.R
import com.pridevia.sportnews.SortTypes
import com.pridevia.sportnews.adapter.BottomLoadingAdapter
import com.pridevia.sportnews.adapter.TopLoadingAdapter
import com.pridevia.sportnews.databinding.FragmentCatBinding
import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.helper.addMyRecyclerListener
import com.pridevia.sportnews.helper.trackEvent
import com.pridevia.sportnews.home.NewsListActions
import com.pridevia.sportnews.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.pridevia.sportnews.main.BaseFragment

/**
 * Implements NewsListActions so list items report clicks here; only bookmark, news click and login
 * have behavior, the other callbacks are empty.
 */
@AndroidEntryPoint(BaseFragment::class)
class CatFragment : Hilt_CatFragment(), NewsListActions {

    private val viewModel: CatVM by viewModels()
    private lateinit var listAdapter: CatNewsListAdapter
    private var binding: FragmentCatBinding? = null
    /**
     * Set only in onNewsClick; while true, onPause keeps binding, so on return it is still the
     * same object the activity holds and the reuse branch can match.
     */
    private var shouldSaveBinding: Boolean = false
    /**
     * Makes the notification-open event in onResume fire at most once per fragment instance.
     */
    private var send: Boolean = false
    /**
     * Collectors launched by onCreateView and initializeList, kept so a full view rebuild can
     * cancel them before launching new ones.
     */
    private val collectJobs = mutableListOf<Job>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        shouldSaveBinding = false
        // A binding kept by the activity is reused when it still holds the list adapter
        val savedBinding = (requireActivity() as MainActivity).catBinding

        // Reuse needs identity: onPause nulls binding unless a news item was opened, so a new
        // instance or an ordinary pause always inflates a fresh view.
        if (savedBinding == null || savedBinding !== binding) {
            binding = FragmentCatBinding.inflate(inflater, container, false).also {
                it.lifecycleOwner = viewLifecycleOwner
            }
        } else {
            // withLoadStateHeaderAndFooter wraps header, list and footer in a ConcatAdapter, so
            // the list adapter is found by type.
            val savedAdapter =
                ((savedBinding.rv.adapter as? ConcatAdapter)?.adapters?.firstOrNull { it is CatNewsListAdapter })
            if (savedAdapter != null) {
                // A view that still has a parent cannot be added again, so the container is
                // cleared before the saved root is returned.
                container?.removeAllViews()
                listAdapter = savedAdapter as CatNewsListAdapter
                binding = savedBinding
                binding!!.apply {
                    lifecycleOwner = viewLifecycleOwner
                }
                (requireActivity() as MainActivity).catBinding = null
                // Returns early, skipping checkArgs, listener wiring and collector setup; the
                // earlier collectors in collectJobs and the listeners on the saved views are still
                // in place.
                return binding!!.root
            } else {
                binding = FragmentCatBinding.inflate(inflater, container, false).also {
                    it.lifecycleOwner = viewLifecycleOwner
                }
            }
        }
        viewModel.checkArgs(args)
        // Cancels collectors from a previous view so two of them never submit into different
        // adapters.
        collectJobs.forEach { it.cancel() }
        collectJobs.clear()

        binding!!.ivBack.setOnClickListener { findNavController().navigateUp() }

        initializeList()

        binding!!.tvSort.setOnClickListener {
            // Any checked id other than the two named buttons falls through to MOST_COMMENTS.
            showSortBottomSheet { id ->
                if (binding == null) return@showSortBottomSheet
                val type = when (id) {
                    R.id.rb_most_news -> {
                        binding!!.tvSort.setText("جدیدترین‌ها")
                        SortTypes.MOST_NEWS
                    }
                    R.id.rb_most_views -> {
                        binding!!.tvSort.setText("پربازدیدترین‌ها")
                        SortTypes.MOST_VIEWS
                    }
                    else -> {
                        binding!!.tvSort.setText("پربحث ترین‌ها")
                        SortTypes.MOST_COMMENTS
                    }
                }
                binding!!.rv.layoutManager?.scrollToPosition(0)
                // Posted so the clear and reload run after the scroll to the top is applied.
                binding!!.rv.post {
                    if (binding == null) return@post
                    listAdapter.submitData(lifecycle, PagingData.empty())
                    viewModel.onSortSelected(type)
                }
            }
        }

        collectJobs += lifecycleScope.launch {
            // Tied to the fragment lifecycle, not the view's, so these collectors can outlive the
            // view; that is why each one checks binding for null.
            repeatOnLifecycle(Lifecycle.State.CREATED) {

                launch {
                    viewModel.bookmarking.collect { (state, affectedId) ->
                        when (state) {
                            SimpleLoadingState.SUCCESS -> {
                                // The position comes from the SUCCESS state itself and the news id
                                // from the pair; other states are ignored.
                                listAdapter.onBookmarkChange(
                                    state.affectedPosition,
                                    affectedId
                                )
                            }
                            else -> {}
                        }
                    }
                }

                launch {
                    viewModel.pageType.collect {
                        if (binding == null) return@collect
                        when (it) {
                            CatVM.PageType.TAG -> onTag()
                            CatVM.PageType.TERM -> onTerm()
                            else -> {}
                        }
                    }
                }

                launch {
                    // Keeps the sort label in step with the view model's sort, also when no sort
                    // was picked in this view.
                    viewModel.urlData.collect {
                        if (binding == null) return@collect
                        binding!!.tvSort.setText(
                            when (it.sort) {
                                SortTypes.MOST_NEWS -> "جدیدترین‌ها"
                                SortTypes.MOST_VIEWS -> "پربازدیدترین‌ها"
                                SortTypes.MOST_COMMENTS -> "پربحث ترین‌ها"
                            }
                        )
                    }
                }
            }
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For each id sent back from another screen, finds its position in the loaded snapshot and
        // drops ids not loaded; e.g. snapshot ids [10, 20, 30] and newsIds [30, 99] give positions
        // [2].
        setFragmentResultListener("listChange") { _, bundle ->
            val newsIds = bundle.getIntArray("newsIds") ?: return@setFragmentResultListener

            val updatedPositions = newsIds.map { newsId ->
                listAdapter.snapshot().items.indexOfFirst { it.news?.id == newsId }
            }.filter {
                it != -1
            }

            updatedPositions.forEach {
                listAdapter.notifyItemChange(it)
            }
        }
    }

    private fun onTag() {
        // shortTitle is preferred; the tag is shown when shortTitle is null or empty.
        binding!!.textView5.text = if (args.shortTitle.isNullOrEmpty()) args.tag else args.shortTitle
    }

    private fun onTerm() {
        binding!!.textView5.text = "جستجو برای: " + args.term
    }

    private val args by navArgs<CatFragmentArgs>()

    private fun initializeList() {

        // Font size and the image and auto-download flags are read once here, and only font size
        // is refreshed in onResume; bookmark and seen checks are passed as functions, so the
        // adapter asks the view model each time.
        listAdapter = CatNewsListAdapter(this, viewModel.mFontSize().toFloat(),
            viewModel.hasImagesInList(), viewModel.isAutoDownload(), viewModel::isBookmarked, viewModel::isSeen).apply {
            // Scroll position restoration waits until the adapter holds items.
            stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        val headerAdapter = TopLoadingAdapter(listAdapter::retry, false)
        val footerAdapter = BottomLoadingAdapter(listAdapter::retry)
        val adapter = listAdapter.withLoadStateHeaderAndFooter(
            headerAdapter, footerAdapter
        )

        // This listener gives the header the refresh state and the footer the append state.
        listAdapter.addLoadStateListener {
            headerAdapter.loadState = it.refresh
            footerAdapter.loadState = it.append
        }

        binding!!.rv.apply {
            addMyRecyclerListener()
            itemAnimator = null
            this.adapter = adapter
        }

        collectJobs += lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each emitted PagingData replaces what the adapter shows.
                viewModel.newsList.collect {
                    listAdapter.submitData(lifecycle, it)
                }
            }
        }

        binding!!.srlMainNews.apply {
            setColorSchemeResources(R.color.green)// set indicator colors
            setProgressBackgroundColorSchemeResource(R.color.white) // set background color for indicator
            setOnRefreshListener {
                if (binding == null) return@setOnRefreshListener
                // The swipe spinner stops at once, and the header adapter shows the loading state
                // during the reload.
                binding!!.srlMainNews.isRefreshing = false
                listAdapter.submitData(lifecycle, PagingData.empty())
                viewModel.onRefresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setNabBarVisible(false)
        // If onPause dropped the binding but the view was not recreated, it is fetched back from
        // the existing root view.
        if (binding == null) binding = view?.let { DataBindingUtil.getBinding<FragmentCatBinding>(it) }
        if (this::listAdapter.isInitialized) {
            // Font size may have changed elsewhere; any difference rebinds every row.
            if (listAdapter.fontSize != viewModel.mFontSize().toFloat()) {
                listAdapter.fontSize = viewModel.mFontSize().toFloat()
                listAdapter.notifyDataSetChanged()
            }
        }
        if (!send) {
            send = true
            arguments?.let {
                // When viewType is present, type and mute are read with !! as well, so all three
                // must be in the arguments.
                if (it.getString("viewType") != null) {
                    trackEvent(
                        "NOTIFICATION_OPEN",
                        mapOf(
                            "type" to it.getString("type")!!,
                            "viewType" to it.getString("viewType")!!,
                            "mute" to it.getString("mute")!!
                        )
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (this::listAdapter.isInitialized) {
            // Posted on the list so the adapter's pause runs after the current frame; skipped when
            // binding is already null.
            binding?.rv?.post {
                listAdapter.onPause()
            }
        }
        if (!shouldSaveBinding)
            binding = null
    }

    override fun onBookmarkClick(newsId: Int, position: Int, bookmarking: Boolean): Boolean {
        // Bookmarking needs login; returns true when the request was sent, otherwise opens the
        // login sheet and returns false.
        if (viewModel.isLogin()) {
            viewModel.onBookmarking(newsId, position, bookmarking)
            return true
        }
        requireLogin()
        return false
    }

    override fun onNewspaperClick(url: String) {
        // NA
    }

    override fun onSliderClick(newsId: Int) {
        // NA
    }

    override fun onNewsClick(newsId: Int, position: Int) {
        // Hands the binding to the activity and keeps it through onPause so returning here reuses
        // the same view and loaded list.
        shouldSaveBinding = true
        (requireActivity() as MainActivity).catBinding = binding
        // Collects ids of loaded items only, skipping items without news; index is the clicked
        // item's place among them, or -1 if absent.
        val newsIds = mutableListOf<Int>().apply {
            listAdapter.snapshot().items.forEach { item ->
                item.news?.let { add(it.id) }
            }
        }.toIntArray()
        val index = newsIds.indexOf(newsId)
        navigate(CatFragmentDirections.catToDetail(newsIds, index))
    }

    override fun requireLogin() {
        showLoginBsh { }
    }

    override fun getNewspapers() {
        // NA
    }

    override fun getSlider() {
        // NA
    }

}
