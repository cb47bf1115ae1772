/*
 * Exercises the category list screen (catFragment), reached either from the toolbar search on home
 * or from a tag inside a news detail. The helpers drive the UI the way a user would. search types
 * into et_search and fires the search editor action, clickDetailTag scrolls the detail body until
 * the tag is visible, and list and newsIds read R.id.rv of the current screen. The assertions
 * compare the shown ids in order and count or inspect the request lines that run.server records,
 * so each check depends on the fixed data that server serves.
 */
package com.pridevia.sportnews.cat

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.AppRun
import com.pridevia.sportnews.R
import com.pridevia.sportnews.detail.DetailAdapter
import com.pridevia.sportnews.findShown
import com.pridevia.sportnews.listItems
import com.pridevia.sportnews.newsIds
import com.pridevia.sportnews.newsRow
import com.pridevia.sportnews.pull
import com.pridevia.sportnews.row
import com.pridevia.sportnews.shownDialog
import com.pridevia.sportnews.openHome
import com.pridevia.sportnews.waitForScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The category list: the toolbar search by text and a news tag open it; it pages, sorts,
 * refreshes, bookmarks and opens the detail as home does.
 */
@RunWith(RobolectricTestRunner::class)
class CatTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun list(): RecyclerView = run.inScreen(R.id.rv)

    private fun newsIds() = list().newsIds()

    /**
     * textView5 holds the screen's title: the search prefix followed by the term for a search, or
     * the bare tag name for a tag list.
     */
    private fun title() = run.inScreen<TextView>(R.id.textView5).text.toString()

    /** Types the term into the toolbar search and presses the keyboard's search key. */
    private fun search(term: String) {
        run.view<View>(R.id.iv_search).performClick()
        // Idling after the click lets the search field appear before it is looked up.
        run.idle()
        val field = run.view<EditText>(R.id.et_search)
        field.setText(term)
        // This calls the field's editor-action handling with IME_ACTION_SEARCH, as the keyboard's
        // search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        run.idle()
    }

    private fun searchList(term: String) {
        run.openHome()
        search(term)
        run.waitForScreen(R.id.catFragment)
        // A non-empty list is the sign that results arrived, so a test that expects no matches
        // opens the screen without this helper, as aTermWithNoMatchShowsTheEmptyState does.
        run.waitUntil(what = "results") { list().listItems().isNotEmpty() }
    }

    /**
     * This counts the request lines with the prefix and is used as a before/after number to prove
     * that a reload made a new request.
     */
    private fun requests(prefix: String) = run.server.requests.count { it.startsWith(prefix) }

    @Test
    fun aToolbarSearchOpensTheListTitledWithTheTermWithOnlyMatchingNews() {
        searchList("پرسپولیس")
        assertEquals("جستجو برای: پرسپولیس", title())
        // Five of the served news contain the term, and they show newest first.
        assertEquals(listOf(35, 32, 22, 14, 1), newsIds())
        assertTrue(list().listItems().all { it.news!!.title!!.contains("پرسپولیس") })
    }

    @Test
    fun aTwoLetterSearchDoesNothing() {
        run.openHome()
        // A two-letter term is expected to be ignored: after 500 ms the app is still on home and
        // no request carries term=.
        search("تی")
        run.idle(500)
        assertEquals(R.id.homeFragment, run.destination())
        assertTrue(run.server.requests.none { it.contains("term=") })
    }

    @Test
    fun aTermWithNoMatchShowsTheEmptyState() {
        run.openHome()
        search("هندبال")
        run.waitForScreen(R.id.catFragment)
        run.waitUntil(what = "empty state") { run.texts().contains("خبر دیگری یافت نشد") }
        assertEquals(emptyList<Int>(), newsIds())
    }

    @Test
    fun aNewsTagOpensTheListOfThatTagWithItsTitleAndItPagesOn() {
        run.openHome()
        run.newsRow(list(), 39).performClick()
        run.waitForScreen(R.id.detailContainerFragment)
        clickDetailTag("فوتبال ایران")
        run.waitForScreen(R.id.catFragment)
        assertEquals("فوتبال ایران", title())
        // The first page holds 15 ids; scrolling to the last row then makes the list ask for the
        // next page, which adds the remaining four.
        run.waitUntil(what = "tag list") { newsIds().size >= 15 }
        assertEquals(listOf(39, 36, 35, 32, 30, 28, 27, 24, 22, 19, 17, 15, 14, 12, 11), newsIds())
        // Bringing the last position into view is what triggers loading more.
        run.row(list(), list().listItems().size - 1)
        run.waitUntil(what = "next page") { newsIds().size > 15 }
        assertEquals(listOf(10, 3, 2, 1), newsIds().drop(15))
    }

    /** Scrolls the shown news body down to its tags and taps the one named. */
    private fun clickDetailTag(tag: String) {
        val root = run.activity.window.decorView
        // position outlives each call of the condition, so every failed try scrolls the detail
        // list one row further; the modulo by itemCount wraps back to the top instead of running
        // past the end.
        var position = 0
        run.waitUntil(what = "tag $tag") {
            val tv = root.findShown { it is TextView && it.id == R.id.tv && it.text.toString() == tag }
            if (tv != null) {
                // The click happens inside the condition, on the first call that finds the tag,
                // and returning true ends the wait.
                tv.performClick()
                true
            } else {
                (root.findShown { it is RecyclerView && it.adapter is DetailAdapter } as RecyclerView?)
                    ?.let { it.scrollToPosition(position++ % it.adapter!!.itemCount) }
                false
            }
        }
    }

    @Test
    fun theSortSheetChangesTheOrderOfTheList() {
        searchList("بارسلونا")
        assertEquals(listOf(40, 34, 18, 6), newsIds())
        run.inScreen<View>(R.id.tv_sort).performClick()
        run.idle()
        shownDialog()!!.findViewById<View>(R.id.rb_most_views).performClick()
        // The most-views order moves 18 to the front, while 40, 34 and 6 keep their earlier
        // relative order.
        run.waitUntil(what = "sorted list") { newsIds() == listOf(18, 40, 34, 6) }
        assertEquals("پربازدیدترین\u200cها", run.inScreen<TextView>(R.id.tv_sort).text.toString())
        // The request must carry both the sort and the term, so sorting keeps the search instead
        // of listing all news.
        assertTrue(run.server.requests.any { it.contains("sort=views") && it.contains("term=") })
    }

    @Test
    fun pullToRefreshReloadsTheList() {
        searchList("بارسلونا")
        val lists = requests("GET /news/list")
        run.pull(run.inScreen(R.id.srl_main_news))
        // Both parts are needed: a new /news/list request alone could pass while the list is still
        // empty, so the list must also be back to four rows.
        run.waitUntil(what = "reload") { requests("GET /news/list") > lists && newsIds().size == 4 }
        assertEquals(listOf(40, 34, 18, 6), newsIds())
    }

    @Test
    fun sortAndRefreshStillWorkAfterTheAppComesBackFromTheBackground() {
        searchList("بارسلونا")
        // Pausing and stopping the activity and then restarting and resuming it checks that
        // sorting and pull-to-refresh still reach the server afterwards.
        run.controller.pause().stop()
        run.idle()
        run.controller.restart().resume()
        run.idle()
        run.inScreen<View>(R.id.tv_sort).performClick()
        run.idle()
        shownDialog()!!.findViewById<View>(R.id.rb_most_views).performClick()
        run.waitUntil(what = "sorted list") { newsIds() == listOf(18, 40, 34, 6) }
        val lists = requests("GET /news/list")
        run.pull(run.inScreen(R.id.srl_main_news))
        run.waitUntil(what = "reload") { requests("GET /news/list") > lists && newsIds().size == 4 }
    }

    @Test
    fun aBookmarkIsRecordedAndARowOpensItsNewsAndBackReturnsToTheList() {
        run.login("09120000001")
        searchList("بارسلونا")
        run.newsRow(list(), 34).findViewById<View>(R.id.bookmark).performClick()
        // News 34 is the second row of the search result.
        run.waitUntil(what = "bookmark at the stand-in") { 34 in run.server.user("09120000001").bookmarks }
        run.newsRow(list(), 18).performClick()
        run.waitForScreen(R.id.detailContainerFragment)
        run.waitUntil(what = "news 18") { run.server.requests.any { it.startsWith("GET /news/get?id=18") } }
        // back from the detail, the same list shows again
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.waitForScreen(R.id.catFragment)
        assertEquals("جستجو برای: بارسلونا", title())
        assertEquals(listOf(40, 34, 18, 6), newsIds())
    }
}
