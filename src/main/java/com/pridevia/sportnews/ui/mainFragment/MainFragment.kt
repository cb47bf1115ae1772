/*
 * Shows a scrollable news list for one category, with a title bar that hides and reappears as the
 * user scrolls, a sort menu, pull-to-refresh and native ad rows. Views are looked up once in
 * onCreateView, and the inflated root is kept, so a recreated view reuses the same widgets and
 * adapter. A load starts in getNewsList, which fades the list out and asks the presenter for data.
 * The presenter answers through setNewsList, updateNewsList or getNewsListFailed, and each of
 * these moves its work onto the UI thread. catId and sortType are shared state: every reload and
 * retry reads them, and getNewsList overwrites them.
 */
package com.pridevia.sportnews.ui.mainFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pridevia.sportnews.App
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.R
import com.pridevia.sportnews.adapter.NewsAdapter
import com.pridevia.sportnews.data.model.SportCatsModel
import com.pridevia.sportnews.data.model.news.NewsItemModel
import com.pridevia.sportnews.ui.base.BaseFragment
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.mikepenz.iconics.view.IconicsImageView
import kotlin.math.sign
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class MainFragment : BaseFragment(), FragmentView {

    private lateinit var rvNews: RecyclerView
    private lateinit var srlRefresh: SwipeRefreshLayout
    private lateinit var animLoading: MaterialProgressBar
    private lateinit var iivRefresh: IconicsImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvSortNews: TextView
    private lateinit var tvSortViews: TextView
    private lateinit var tvSortComments: TextView
    private lateinit var tvSortName: TextView
    private lateinit var clTitle: ConstraintLayout
    private lateinit var sortLayout: ConstraintLayout
    private lateinit var cancelSortLayout: View
    private lateinit var iivCheckNews: IconicsImageView
    private lateinit var iivCheckViews: IconicsImageView
    private lateinit var iivCheckComments: IconicsImageView


    private lateinit var presenter: FragmentPresenter
    /**
     * Taken from the "CAT_MODEL" parcelable in the arguments, and null when that parcelable is
     * absent. Every load passes it to the presenter.
     */
    private var catId: String? = null
    private var rootView: View? = null
    /**
     * Holds the last sort passed to getNewsList. The retry icon in getNewsListFailed reloads with
     * this value.
     */
    private var sortType: Options.SortType = Options.SortType.MOST_NEWS

    /**
     * Runs on the UI thread, so the presenter may call it from any thread. An empty title falls
     * back to the fixed default text.
     */
    override fun setTitle(title: String) {
        mActivity.runOnUiThread {
            tvTitle.text = title.ifEmpty { "اخبار ورزشی" }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning the kept root means later calls skip inflation, the view lookups, presenter
        // creation and the delayed first load. The existing list and adapter are shown again as
        // they were.
        rootView?.let { return rootView }

        rootView = inflater.inflate(R.layout.fragment_main, container, false)

        rvNews = rootView!!.findViewById(R.id.rv_main_news)
        srlRefresh = rootView!!.findViewById(R.id.srl_main)
        animLoading = rootView!!.findViewById(R.id.progress_main_loading)
        iivRefresh = rootView!!.findViewById(R.id.iiv_main_refresh)
        tvTitle = rootView!!.findViewById(R.id.tv_main_title)
        tvSortName = rootView!!.findViewById(R.id.tv_main_sort_name)
        clTitle = rootView!!.findViewById(R.id.cl_main_title_and_filters)
        sortLayout = rootView!!.findViewById(R.id.filter_layout)
        cancelSortLayout = rootView!!.findViewById(R.id.view_filter_cancel)
        tvSortNews = rootView!!.findViewById(R.id.tv_filter_most_news)
        tvSortViews = rootView!!.findViewById(R.id.tv_filter_most_view)
        tvSortComments = rootView!!.findViewById(R.id.tv_filter_most_comments)
        iivCheckNews = rootView!!.findViewById(R.id.iiv_filter_check_news)
        iivCheckViews = rootView!!.findViewById(R.id.iiv_filter_check_views)
        iivCheckComments = rootView!!.findViewById(R.id.iiv_filter_check_comments)

        srlRefresh.setColorSchemeResources(R.color.colorAccent)
        srlRefresh.setProgressBackgroundColorSchemeResource(R.color.white)

        // A new presenter is built only on the first inflation, because later calls return early
        // above.
        presenter = FragmentPresenterImp(this, FragmentModelImp())
        presenter.onGetArguments(arguments)

        // requireArguments throws if the fragment has no arguments bundle.
        val sportCatsModel: SportCatsModel? = requireArguments().getParcelable("CAT_MODEL")
        catId = sportCatsModel?.id

        // The first load is posted 200 ms later, after the view has been returned to the fragment.
        rvNews.postDelayed({
            getNewsList(sortType = sortType, catId = catId)
        }, 200)

        // With no item animator, the notifyItemChanged calls made for ad rows redraw the row in
        // place without the default change animation.
        rvNews.itemAnimator = null


        return rootView
    }

    /**
     * Holds the scroll direction that will next toggle the title bar. A value of 1 means a
     * downward scroll (dy > 0) toggles it, and -1 means an upward scroll does.
     */
    private var inverseScrollingSign = 1
    /**
     * onViewCreated can run again on the same kept views. This flag stops the scroll and recycler
     * listeners from being added twice. Click listeners are simply set again, which replaces the
     * old ones.
     */
    private var listListenersAdded = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh always reloads with MOST_NEWS and the current catId. It passes
        // isPullToRefresh so that the centre spinner stays hidden and only the swipe spinner
        // shows.
        srlRefresh.setOnRefreshListener {
            rvNews.post {
                getNewsList(
                    sortType = Options.SortType.MOST_NEWS,
                    catId = catId,
                    isPullToRefresh = true
                )
            }
        }

        // Toggles the title bar once per change of scroll direction
        if (!listListenersAdded) rvNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Worked example: the sign starts at 1, so dy = 8 shows the bar and sets the sign
                // to -1. Further downward scrolls are then ignored until a scroll with dy = -5
                // hides the bar and sets the sign back to 1.
                if (inverseScrollingSign * dy > 0) {
                    if (dy > 0) {
                        setVisible(clTitle)
                    } else {
                        setGone(clTitle)
                    }

                    inverseScrollingSign = -dy.sign
                }
            }
        })

        // Tapping the bar hides it and flips the sign. The next scroll in the opposite direction
        // to the last toggle then shows the bar again.
        clTitle.setOnClickListener {
            App.countEvent("news_list_title_click")
            rvNews.stopScroll()
            setGone(clTitle)
            inverseScrollingSign *= -1
        }

        tvSortName.setOnClickListener {
            App.countEvent("news_list_sort_button_click")
            setVisible(sortLayout)
        }

        cancelSortLayout.setOnClickListener {
            setGone(sortLayout)
        }

        // Each sort option reloads with its own sort type, closes the menu and hides the title
        // bar. It then flips the sign, as the title click does.
        tvSortNews.setOnClickListener {
            App.countEvent("sort_type_news")
            getNewsList(sortType = Options.SortType.MOST_NEWS, catId = catId)
            setGone(sortLayout)
            setGone(clTitle)
            inverseScrollingSign *= -1
        }

        tvSortViews.setOnClickListener {
            App.countEvent("sort_type_views")
            getNewsList(sortType = Options.SortType.MOST_VIEWS, catId = catId)
            setGone(sortLayout)
            setGone(clTitle)
            inverseScrollingSign *= -1
        }

        tvSortComments.setOnClickListener {
            App.countEvent("sort_type_comments")
            getNewsList(sortType = Options.SortType.MOST_COMMENTS, catId = catId)
            setGone(sortLayout)
            setGone(clTitle)
            inverseScrollingSign *= -1
        }

        // Runs as each holder is recycled. Video rows pause playback through the adapter, the
        // slider row destroys its ad, and the three ad row types each tell the presenter to
        // destroy their ad.
        if (!listListenersAdded) rvNews.addRecyclerListener {
            when {
                it is NewsAdapter.VideoViewHolder -> {
                    rvNews.post {
                        (rvNews.adapter as? NewsAdapter)?.onPause()
                    }
                }

                it is NewsAdapter.SliderViewHolder -> {
                    // Any exception thrown while reaching or destroying the slider ad is ignored,
                    // so recycling goes on.
                    try {
                        (rvNews.adapter as NewsAdapter).sliderAdapter?.ad?.destroy()
                    } catch (e: Exception) {
                    }

                }

                it is NewsAdapter.AdNormalVH -> {
                    presenter.destroyNormal()
                }

                it is NewsAdapter.AdLargeVH -> {
                    presenter.destroyLarge1()
                }

                it is NewsAdapter.AdLargeVH2 -> {
                    presenter.destroyLarge2()
                }
            }
        }
        listListenersAdded = true
    }

    /**
     * Builds up to three ad loaders on a background thread, one for each list ad config whose
     * active flag is true. A loaded ad is dropped if the fragment is no longer added. Otherwise it
     * is handed to the presenter, and one fixed row is redrawn on the UI thread. Exceptions thrown
     * while building the loaders or making the requests are ignored.
     */
    fun requestNativeAds() {
        Thread {
            try {
                if (Options.getAdConfigNormalList()?.active == true) {
                    val adLoader = AdLoader.Builder(requireContext(), "YOUR_NORMAL_LIST_AD_UNIT_ID")
                        .forNativeAd { ad ->
                            if (!isAdded) {
                                return@forNativeAd
                            }

                            presenter.setNormalNativeBanner(ad)

                            // Row 11 is redrawn only when the list has more than 12 items. For
                            // example, a list of 12 items gets no redraw.
                            requireActivity().runOnUiThread {
                                if (rvNews.adapter != null && rvNews.adapter!!.itemCount > 12) {
                                    rvNews.adapter?.notifyItemChanged(11)
                                }
                            }
                        }.withNativeAdOptions(
                            NativeAdOptions.Builder()
                                .setMediaAspectRatio(2)
                                .build()
                        )
                        .build()

                    adLoader.loadAd(AdRequest.Builder().build())
                }

                if (Options.getAdConfigLargeList()?.active == true) {
                    val adLoader = AdLoader.Builder(requireContext(), "YOUR_LARGE_LIST_AD_UNIT_ID")
                        .forNativeAd { ad ->
                            if (!isAdded) {
                                return@forNativeAd
                            }

                            presenter.setLargeNativeBanner1(ad)

                            requireActivity().runOnUiThread {
                                if (rvNews.adapter != null && rvNews.adapter!!.itemCount > 10) {
                                    // Row 5 is redrawn only when the list has more than 10 items,
                                    // which is a stricter bound than the row index needs.
                                    rvNews.adapter?.notifyItemChanged(5)
                                }
                            }
                        }.withNativeAdOptions(
                            NativeAdOptions.Builder()
                                .setMediaAspectRatio(1)
                                .build()
                        )
                        .build()

                    adLoader.loadAd(AdRequest.Builder().build())
                }

                if (Options.getAdConfigLargeList2()?.active == true) {
                    val adLoader = AdLoader.Builder(requireContext(), "YOUR_LARGE_LIST_2_AD_UNIT_ID")
                        .forNativeAd { ad ->
                            if (!isAdded) {
                                return@forNativeAd
                            }

                            presenter.setLargeNativeBanner2(ad)

                            requireActivity().runOnUiThread {
                                if (rvNews.adapter != null && rvNews.adapter!!.itemCount > 22) {
                                    // Row 21 is redrawn only when the list has more than 22 items.
                                    rvNews.adapter?.notifyItemChanged(21)
                                }
                            }
                        }.withNativeAdOptions(
                            NativeAdOptions.Builder()
                                .setMediaAspectRatio(1)
                                .build()
                        )
                        .build()

                    adLoader.loadAd(AdRequest.Builder().build())
                }
            } catch (e: Exception) {
            }
        }.start()
    }

    /**
     * Replaces the adapter with a new one built from the first page, fades the list back in over
     * 300 ms, and stops both loading spinners.
     */
    override fun setNewsList(
        newsList: ArrayList<NewsItemModel>,
        idList: ArrayList<String>,
        sortType: Options.SortType,
        url: String
    ) {
        mActivity.runOnUiThread {
            rvNews.layoutManager = LinearLayoutManager(mActivity)

            // An empty page marks the list as ended.
            val isEnded = newsList.size == 0

            rvNews.adapter = NewsAdapter(
                newsList,
                idList,
                presenter,
                catId,
                sortType,
                isEnded,
                fontSize = Options.getFontSize(),
                url = url,
                resourceList = resourceList
            )

            rvNews.animate().alpha(1f).setDuration(300)

            srlRefresh.isRefreshing = false
            setGone(animLoading)
        }

    }

    /**
     * Appends a later page to the current adapter. If there is no adapter, nothing happens.
     */
    override fun updateNewsList(
        newsList: ArrayList<NewsItemModel>,
        idList: ArrayList<String>,
        url: String
    ) {
        mActivity.runOnUiThread {
            if (rvNews.adapter != null) {
                with(rvNews.adapter as NewsAdapter) {
                    // The new rows are reported as inserted before the adapter's last row. For
                    // example, with 21 items and 10 new ones, the insert starts at position 20.
                    val sizeBeforeAppending = itemCount - 1
                    this.list.addAll(newsList)
                    this.idList.addAll(idList)
                    this.isEnded = newsList.size == 0
                    this.url = url
                    notifyItemRangeInserted(sizeBeforeAppending, newsList.size)
                }
            }
        }
    }

    /**
     * A failure on a first load or a refresh replaces the spinners with a retry icon. A failure
     * while the list is already shown instead flags the adapter and redraws every row.
     */
    override fun getNewsListFailed() {
        mActivity.runOnUiThread {
            if (animLoading.visibility == VISIBLE || srlRefresh.isRefreshing || rvNews.adapter == null) {
                srlRefresh.isRefreshing = false
                setGone(animLoading)
                setVisible(iivRefresh)

                // The retry reloads with the stored sortType and catId and shows the centre
                // spinner again.
                iivRefresh.setOnClickListener {
                    setGone(iivRefresh)
                    setVisible(animLoading)
                    getNewsList(sortType, catId)
                }
            } else {
                with(rvNews.adapter as NewsAdapter) {
                    getNewListFail = true
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Stores the sort and category, then updates the sort check marks and the sort label. Sort
     * types not listed below leave both unchanged.
     */
    override fun getNewsList(sortType: Options.SortType, catId: String?, isPullToRefresh: Boolean) {
        this.catId = catId
        this.sortType = sortType

        when (sortType) {
            Options.SortType.MOST_NEWS -> {
                iivCheckNews.visibility = VISIBLE
                iivCheckViews.visibility = GONE
                iivCheckComments.visibility = GONE
                tvSortName.text = tvSortNews.text
            }
            Options.SortType.MOST_VIEWS -> {
                iivCheckNews.visibility = GONE
                iivCheckViews.visibility = VISIBLE
                iivCheckComments.visibility = GONE
                tvSortName.text = tvSortViews.text
            }
            Options.SortType.MOST_COMMENTS -> {
                iivCheckNews.visibility = GONE
                iivCheckViews.visibility = GONE
                iivCheckComments.visibility = VISIBLE
                tvSortName.text = tvSortComments.text
            }
            else -> {}
        }

        mActivity.runOnUiThread {
            setGone(iivRefresh)
            if (!isPullToRefresh)
                setVisible(animLoading)
            // The adapter is cleared and the presenter asked for data, with 0 as its first
            // argument, only after the 300 ms fade-out ends.
            rvNews.animate().alpha(0f).setDuration(300).withEndAction {
                rvNews.adapter = null
                presenter.getNewsListPTM(0, sortType, catId)
            }
        }
    }

    /**
     * Shows a fixed toast message when the presenter calls this through FragmentView.
     */
    override fun isFromCache() {
        toast("توجه : به دلیل عدم ارتباط دستگاه شما به اینترنت، اطلاعات از حافظه آفلاین نشان داده شده است.")
    }


    override fun onResume() {
        super.onResume()

        // Applies the stored font size to the current list and redraws every row, unless Options
        // reports that the app was recreated. The isInitialized check avoids touching rvNews
        // before onCreateView has set it.
        if (::rvNews.isInitialized && rvNews.adapter != null && !Options.isRecreated()) {
            with(rvNews.adapter as NewsAdapter) {
                fontSize = Options.getFontSize()
                notifyDataSetChanged()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Pausing the adapter is posted to run on the list's message queue rather than done right
        // away. The safe cast skips it when no NewsAdapter is attached.
        if (::rvNews.isInitialized) {
            rvNews.post {
                (rvNews.adapter as? NewsAdapter)?.onPause()
            }
        }
    }

}
