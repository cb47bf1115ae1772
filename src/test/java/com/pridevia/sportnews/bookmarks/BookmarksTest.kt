/*
 * Drives the app under Robolectric through the toolbar's bookmarks screen and checks both the list
 * it shows and the requests that reach run.server. Each test first sets up state on run.server (a
 * login and the user's bookmark ids). It then opens home, taps the bookmark icon and waits for the
 * bookmarks screen before asserting, and run.stop tears the run down after every test.
 */
package com.pridevia.sportnews.bookmarks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.AppRun
import com.pridevia.sportnews.R
import com.pridevia.sportnews.newsIds
import com.pridevia.sportnews.newsRow
import com.pridevia.sportnews.shownDialog
import com.pridevia.sportnews.waitForScreen
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The toolbar's bookmarks button lists the logged-in user's bookmarks from the
 * stand-in, a page of ten at a time, opens them and removes them; logged out it asks for a login.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarksTest {
    private val run = AppRun()
    /**
     * The same number goes to run.login and to run.server.user, so the bookmarks added on the
     * server belong to the logged-in user.
     */
    private val phone = "09120000001"

    @After
    fun stop() = run.stop()

    private fun list(): RecyclerView = run.inScreen(R.id.rv)

    private fun newsIds() = list().newsIds()

    /**
     * The order matters: launch, wait for home so iv_bookmark exists, click it, then wait for the
     * bookmarks screen before any test reads R.id.rv.
     */
    private fun openBookmarks() {
        run.launch()
        run.waitForScreen(R.id.homeFragment)
        run.view<View>(R.id.iv_bookmark).performClick()
        run.waitForScreen(R.id.bookmarksFragment)
    }

    @Test
    fun theToolbarShowsTheUsersBookmarksPageByPageAndOpensOne() {
        run.login(phone)
        // Eleven ids with a page size of ten force a second page: ids 11 down to 2 come on page 1
        // and id 1 on page 2, which the request check below relies on.
        run.server.user(phone).bookmarks.addAll(1..11)
        openBookmarks()
        // the newest bookmark first, ten at a time
        run.waitUntil(what = "both pages") { newsIds().size == 11 }
        assertEquals((11 downTo 1).toList(), newsIds())
        assertEquals(
            listOf("GET /bookmark/list?page=1&take=10", "GET /bookmark/list?page=2&take=10"),
            run.server.requests.filter { it.startsWith("GET /bookmark/list") }
        )
        assertTrue(run.texts().contains("مهاجم استقلال به تمرینات بازگشت"))

        run.newsRow(list(), 1).performClick()
        run.waitForScreen(R.id.detailContainerFragment)
        // The detail receives the whole shown list as its ids argument, not only the tapped id.
        assertArrayEquals((11 downTo 1).toList().toIntArray(), run.screen().requireArguments().getIntArray("ids"))
        run.waitUntil(what = "news 1") { run.server.requests.any { it.startsWith("GET /news/get?id=1") } }
    }

    @Test
    fun removingABookmarkRemovesItAtTheStandInAndFromTheList() {
        run.login(phone)
        run.server.user(phone).bookmarks.addAll(listOf(3, 4, 5))
        openBookmarks()
        run.waitUntil(what = "bookmarks") { newsIds() == listOf(5, 4, 3) }
        // News 4 is the middle row; the test waits first for the server to drop it and then for
        // the list to lose it.
        run.newsRow(list(), 4).findViewById<View>(R.id.bookmark).performClick()
        run.waitUntil(what = "removed at the stand-in") { 4 !in run.server.user(phone).bookmarks }
        run.waitUntil(what = "list without it") { newsIds() == listOf(5, 3) }
    }

    @Test
    fun loggedOutTheBookmarksAskForALogin() {
        openBookmarks()
        run.idle()
        // Without run.login the sheet is expected instead of any list request.
        val sheet = shownDialog()!!
        assertTrue(run.texts(sheet.window!!.decorView).contains("ورود به حساب کاربری"))
        assertTrue(run.server.requests.none { it.startsWith("GET /bookmark/list") })
    }
}
