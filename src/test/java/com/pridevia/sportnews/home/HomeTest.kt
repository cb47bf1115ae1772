/*
 * Robolectric tests drive the home tab through an AppRun, which holds the launched activity and a
 * backend server whose recorded requests and user records the assertions check. Each test opens
 * home, acts on views found by id in the current screen, and waits on a condition before
 * asserting, because the list, slider and pages load asynchronously. The private helpers wrap
 * lookups on the rv list and its rows, and requests() counts recorded request lines by prefix.
 * JUnit builds a new instance, and so a new AppRun, for each test, and stop() ends it after each
 * one.
 */
package com.pridevia.sportnews.home

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pridevia.sportnews.AppRun
import com.pridevia.sportnews.R
import com.pridevia.sportnews.listItems
import com.pridevia.sportnews.newsIds
import com.pridevia.sportnews.newsRow
import com.pridevia.sportnews.pull
import com.pridevia.sportnews.row
import com.pridevia.sportnews.shownDialog
import com.pridevia.sportnews.openHome
import com.pridevia.sportnews.waitForScreen
import java.io.File
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/**
 * The home tab: the paged news list with its tag strip, sort sheet, refresh, slider and
 * newspapers rows, pinned items, bookmarks and retry, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * A single run shared by every helper and test in this instance; stop() closes it after each
     * test.
     */
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun list(): RecyclerView = run.inScreen(R.id.rv)

    private fun items() = list().listItems()

    private fun newsIds() = list().newsIds()

    private fun row(index: Int) = run.row(list(), index)

    private fun newsRow(id: Int) = run.newsRow(list(), id)

    /**
     * Clicks the tag-strip item whose textView7 text equals title. It first waits for more than
     * one adapter item, then scrolls to each position in turn and idles 50 ms so a holder can be
     * bound. If nothing matches, the test fails with an AssertionError that names the tag.
     */
    private fun clickTopTag(title: String) {
        val strip = run.inScreen<RecyclerView>(R.id.rv_top_cats)
        run.waitUntil(what = "tags") { (strip.adapter?.itemCount ?: 0) > 1 }
        for (i in 0 until strip.adapter!!.itemCount) {
            strip.scrollToPosition(i)
            run.idle(50)
            // A position that still has no bound holder after scrolling is skipped rather than
            // failing the search.
            val v = strip.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (v.findViewById<TextView>(R.id.textView7).text == title) {
                v.performClick()
                return
            }
        }
        throw AssertionError("no tag $title")
    }

    /**
     * Counts recorded request lines that start with prefix. Lines read as method, space, path and
     * query, e.g. "GET /news/list".
     */
    private fun requests(prefix: String) = run.server.requests.count { it.startsWith(prefix) }

    @Test
    fun homeListsTheNewsNewestFirstAndLoadsTheNextPageOnScrolling() {
        run.openHome()
        // the stand-in's newest 15 (id 250, the newspapers item, is not listed)
        assertEquals((40 downTo 26).toList(), newsIds())
        assertTrue(run.texts().contains("خلاصه بازی بارسلونا و سویا"))
        // Asking for the last row brings the end of the list into view, which is the scroll that
        // the second-page wait below depends on.
        row(items().size - 1)
        run.waitUntil(what = "second page") { newsIds().size >= 30 }
        // Two pages of 15 give ids 40 down to 11 with no gap and no repeat across the page
        // boundary.
        assertEquals((40 downTo 11).toList(), newsIds())
        // the next page is asked for after the date of the last news loaded (26)
        assertTrue(run.server.requests.any { it.startsWith("GET /news/list") && it.contains("date=2024-05-04T14") })
    }

    @Test
    fun aTopTagReloadsTheListForThatTag() {
        run.openHome()
        clickTopTag("فوتبال جهان")
        // The wait ends only once 39, which is not in this tag's list, has gone and the list is
        // non-empty, so the old list is never asserted on.
        run.waitUntil(what = "tag list") { 39 !in newsIds() && newsIds().isNotEmpty() }
        assertEquals(listOf(40, 37, 34, 31, 25, 23, 20, 18, 8, 7, 6, 5), newsIds())
        assertEquals("فوتبال جهان", run.inScreen<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun aNavigationTagOpensFootball() {
        run.openHome()
        // This tag navigates instead of filtering: the football screen must become the current
        // one.
        clickTopTag("نتایج زنده")
        run.waitForScreen(R.id.footballFragment)
    }

    @Test
    fun aNewsTagOpensThatNews() {
        run.openHome()
        clickTopTag("خبر ویژه")
        run.waitForScreen(R.id.detailContainerFragment)
        // The detail screen opened by this tag must ask the server for news 23.
        run.waitUntil(what = "news 23") { run.server.requests.any { it.startsWith("GET /news/get?id=23") } }
    }

    @Test
    fun theSortSheetChangesTheOrder() {
        run.openHome()
        run.inScreen<View>(R.id.tv_sort).performClick()
        run.idle()
        // The !! fails the test if no sheet opened after the click.
        val sheet = shownDialog()!!
        sheet.findViewById<View>(R.id.rb_most_views).performClick()
        // the most viewed first: 24 (1008 views), 23, 22, 21, 20
        run.waitUntil(what = "sorted list") { newsIds().take(5) == listOf(24, 23, 22, 21, 20) }
        // Picking an option closes the sheet, relabels tv_sort and shows the v_sort marker.
        assertFalse(sheet.isShowing)
        assertEquals("پربازدیدترین\u200cها", run.inScreen<TextView>(R.id.tv_sort).text.toString())
        assertTrue(run.inScreen<View>(R.id.v_sort).isShown)
    }

    @Test
    fun pullToRefreshReloadsTheListAndTheSlider() {
        run.openHome()
        val slider = row(0).findViewById<RecyclerView>(R.id.rv_slider)
        run.waitUntil(what = "slides") { (slider.adapter?.itemCount ?: 0) > 0 }
        // The counts are taken before the pull, so the waits below pass only on new requests and
        // not on the ones made when home opened.
        val lists = requests("GET /news/list")
        val slides = requests("GET /slideshow/list")
        run.pull(run.inScreen(R.id.srl_main_news))
        run.waitUntil(what = "list reload") { requests("GET /news/list") > lists && newsIds().size >= 15 }
        run.waitUntil(what = "slider reload") { requests("GET /slideshow/list") > slides }
        // After the refresh, the list again holds only the same first page.
        assertEquals((40 downTo 26).toList(), newsIds())
    }

    @Test
    fun theSliderAndNewspapersRowsShowAndANewspaperOpensTheImageViewer() {
        run.openHome()
        val slider = row(0).findViewById<RecyclerView>(R.id.rv_slider)
        run.waitUntil(what = "slides") { slider.isShown && (slider.adapter?.itemCount ?: 0) > 0 }
        // The newspapers row is the first item of type 13. It holds its own rv_slider inside its
        // row view, separate from the one in row 0.
        val newspapers = row(items().indexOfFirst { it.type == 13 }).findViewById<RecyclerView>(R.id.rv_slider)
        run.waitUntil(what = "newspapers") { newspapers.childCount > 0 }
        // Filling that row fetches item 250, which is kept out of the list ids.
        assertTrue(run.server.requests.any { it.startsWith("GET /news/get?id=250") })
        newspapers.getChildAt(0).performClick()
        run.waitForScreen(R.id.imagesFragment)
    }

    @Test
    fun aBookmarkWhenLoggedOutOpensTheLoginSheet() {
        run.openHome()
        newsRow(40).findViewById<View>(R.id.bookmark).performClick()
        run.idle()
        val sheet = shownDialog()!!
        assertTrue(run.texts(sheet.window!!.decorView).contains("ورود به حساب کاربری"))
        // While logged out, no bookmark request may reach the server.
        assertEquals(0, requests("GET /bookmark/news"))
    }

    @Test
    fun aBookmarkWhenLoggedInIsRecordedAtTheStandIn() {
        // The user is logged in before home opens.
        run.login("09120000001")
        run.openHome()
        newsRow(38).findViewById<View>(R.id.bookmark).performClick()
        run.waitUntil(what = "bookmark at the stand-in") { 38 in run.server.user("09120000001").bookmarks }
        // the row is bound again with the bookmark set
        run.waitUntil(what = "bookmarked row") { newsRow(38).isShown && items().any { it.news?.id == 38 && it.news!!.isBookmarked } }
        // no login sheet
        assertNull(shownDialog()?.findViewById<View>(R.id.til))
    }

    @Test
    fun anOpenedItemIsMarkedSeen() {
        run.openHome()
        newsRow(37).performClick()
        run.waitForScreen(R.id.detailContainerFragment)
        run.waitUntil(what = "news 37") { run.server.requests.any { it.startsWith("GET /news/get?id=37") } }
        // Idles 500 ms on the detail screen before going back.
        run.idle(500)
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.waitForScreen(R.id.homeFragment)
        // A seen row draws its title with alpha below 1. News 36 was never opened, so it must stay
        // at full alpha.
        run.waitUntil(what = "seen row") { newsRow(37).findViewById<View>(R.id.title).alpha < 1f }
        assertEquals(1f, newsRow(36).findViewById<View>(R.id.title).alpha)
    }

    @Test
    fun pinnedSponsoredAndTrendItemsStandAtTheTop() {
        // The pins are files under filesDir/datastore, written before home opens so that they are
        // present on its first load.
        val dir = File(ApplicationProvider.getApplicationContext<Context>().filesDir, "datastore").apply { mkdirs() }
        File(dir, "pin_sponsored.json").writeText("""{"id":5,"title":"آگهی: رئال مادرید قهرمان شد"}""")
        File(dir, "pin_trend.json").writeText("""{"id":9,"title":"داغ: کشتی آزاد ایران"}""")
        run.openHome()
        val top = items().take(4)
        // the slider row, the sponsored pin, the trend pin, then the newest news
        assertEquals(listOf(null, 5, 9, 40), top.map { it.news?.id })
        // Only the sponsored pin is flagged sponsored; the trend pin and news 40 are not.
        assertEquals(listOf(false, true, false, false), top.map { it.isSponsored })
        // the sponsored row says so in place of its date
        assertEquals("آگهی", row(1).findViewById<TextView>(R.id.date).text.toString())
        assertEquals("داغ: کشتی آزاد ایران", row(2).findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun aFailedPageShowsTheRetryRowWhichLoadsItAgain() {
        run.openHome()
        // The port is kept before stopping so that a new server can later answer at the same
        // address the app already uses.
        val port = URI(run.server.baseUrl()).port
        run.server.stop()
        // With the server down, reaching the end of the list makes the next-page load fail.
        row(items().size - 1)
        val rv = list()
        var retry: View? = null
        // Each poll scrolls to the current last adapter position and looks for cl_retry there,
        // because the retry row appears as a new last item.
        run.waitUntil(what = "retry row") {
            val last = rv.adapter!!.itemCount - 1
            rv.scrollToPosition(last)
            retry = rv.findViewHolderForAdapterPosition(last)?.itemView?.findViewById(R.id.cl_retry)
            retry?.isShown == true
        }
        // A new BackendServer on the saved port answers the retry. The finally block stops it
        // whether or not the wait succeeds.
        val server = BackendServer.start(port)
        try {
            retry!!.performClick()
            run.waitUntil(what = "second page") { newsIds().size >= 30 }
        } finally {
            server.stop()
        }
    }
}
