/*
 * Loads paged news lists for one sport category and hands them to the view. It also keeps the
 * three native ads the view stores and later destroys. Each load picks a page number, builds a URL
 * from the sort type, category and page, and asks the model for it. It then filters the items and
 * either replaces or appends them in the view. Between calls it keeps the last delivered publish
 * date, so later pages drop items already shown.
 */
package com.pridevia.sportnews.ui.mainFragment

import android.os.Bundle
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.data.WebServiceResult
import com.pridevia.sportnews.data.model.SportCatsModel
import com.google.android.gms.ads.nativead.NativeAd
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FragmentPresenterImp(val view: FragmentView, val model: FragmentModel) : FragmentPresenter {

    private var normalAd: NativeAd? = null
    private var largeAd1: NativeAd? = null
    private var largeAd2: NativeAd? = null
    /**
     * Parses each item's pdate, written as yyyyMMddHHmmss, into a Date used for paging
     * comparisons.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
    var page = 1
    /**
     * Set only by onGetArguments, so loading before a SportCatsModel arrives throws on first
     * access.
     */
    lateinit var catModel: SportCatsModel
    lateinit var firstPdate: Date
    /**
     * The pdate of the last item delivered so far; each later page is trimmed against it.
     */
    lateinit var lastPdate: Date

    override fun getNormalNativeBanner(): NativeAd? = normalAd
    override fun getLargeNativeBanner1(): NativeAd? = largeAd1
    override fun getLargeNativeBanner2(): NativeAd? = largeAd2

    override fun setNormalNativeBanner(ad: NativeAd?) {
        normalAd = ad
    }

    override fun setLargeNativeBanner1(ad: NativeAd?) {
        this.largeAd1 = ad
    }

    override fun setLargeNativeBanner2(ad: NativeAd?) {
        this.largeAd2 = ad
    }

    /**
     * For MOST_NEWS on page 2, catId "0" yields news/service/special/23/2 and catId "7" yields
     * news/cat/special/7/2.
     */
    fun getNewsListUrl(sortType: Options.SortType, catId: String?, page: Int) = when (sortType) {
        Options.SortType.MOST_NEWS -> {
            if (catId == "0") "news/service/special/23/$page"
            else "news/cat/special/$catId/$page"
        }
        Options.SortType.MOST_VIEWS -> "most/special/visited?service_id=23&cat_id=$catId&page=$page"
        Options.SortType.MOST_COMMENTS -> "most/special/comments?service_id=23&cat_id=$catId&page=$page"
    }

    override fun onGetArguments(arguments: Bundle?) {
        // Without arguments, or when CAT_MODEL is not a SportCatsModel, catModel stays
        // uninitialised.
        arguments ?: return
        val catModel = arguments["CAT_MODEL"]
        if (catModel is SportCatsModel) this.catModel = catModel
    }

    override fun getNewsListPTM(pageType: Int, sortType: Options.SortType, catId: String?) {
        GlobalScope.launch {
            // Any other pageType requests the current page again.
            when (pageType) {
                0 -> page = 1
                1 -> page++
            }
            view.setTitle(catModel.name)
            val id = catId ?: catModel.id
            val url = getNewsListUrl(sortType, id, page)
            val result = model.getNewsList(url, sortType)
            if (result is WebServiceResult.Success) {
                val data = result.data.body()
                if (data == null) view.getNewsListFailed()
                else {

                    // filter data
                    data.removeAll { it.record_id == null || it.title == null }

                    // Items without a record_id or title were just removed, so the non-null
                    // assertion below holds.
                    val recordIds = ArrayList<String>()
                    for (i in data) recordIds.add(i.record_id!!)

                    // An empty page is still passed on: it replaces the list on page 1 and appends
                    // nothing later.
                    if (data.isEmpty()) {
                        if (page == 1) view.setNewsList(data, recordIds, sortType, url)
                        else view.updateNewsList(data, recordIds, url)
                    } else {
                        // Flags responses served from the HTTP cache rather than the network.
                        if (result.data.raw().cacheResponse != null) view.isFromCache()
                        if (page == 1) {
                            lastPdate = getCalendar(data.last().pdate)
                            view.setNewsList(data, recordIds, sortType, url)
                        } else {
                            // If the first two items here share the boundary's timestamp, both are
                            // removed and the loop stops at the first item strictly earlier.
                            firstPdate = getCalendar(data.first().pdate)
                            // drop leading items that are not older than the last item already shown
                            while (firstPdate.after(lastPdate) || firstPdate == lastPdate) {
                                data.removeAt(0)
                                recordIds.removeAt(0)
                                if (data.isEmpty()) break
                                firstPdate = getCalendar(data.first().pdate)
                            }
                            // If every item was removed, the boundary stays as it was and the view
                            // receives an empty update.
                            if (data.isNotEmpty()) lastPdate = getCalendar(data.last().pdate)
                            view.updateNewsList(data, recordIds, url)
                        }
                    }
                }
            } else view.getNewsListFailed()
        }
    }

    /**
     * A pdate that does not match the format makes parse throw inside the loading coroutine.
     */
    fun getCalendar(pdate: String?): Date = dateFormat.parse(pdate)!!

    /**
     * Clears the slot after destroying the ad, so the getter returns null and repeated calls do
     * nothing.
     */
    override fun destroyNormal() {
        normalAd?.destroy()
        normalAd = null
    }

    override fun destroyLarge1() {
        largeAd1?.destroy()
        largeAd1 = null
    }

    override fun destroyLarge2() {
        largeAd2?.destroy()
        largeAd2 = null
    }
}
