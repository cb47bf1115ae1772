/*
 * Tests the news detail: DetailContainerFragment holds a ViewPager2 of DetailInnerFragment pages,
 * one per news id, and each page lists its article through a DetailAdapter. There are two ways in:
 * a home row, which gives the pager the ids shown on home, and a website link. The helpers wait
 * for the resumed page of an id whose list already has its adapter, then scroll that list so a
 * row's holder exists. The rows after the content blocks sit at fixed offsets past contentList.
 * The checks read views, run.server counters and requests, started intents, and Robolectric
 * shadows of drawables and dialogs.
 */
package com.pridevia.sportnews.detail

import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.slider.Slider
import com.pridevia.sportnews.AppRun
import com.pridevia.sportnews.R
import com.pridevia.sportnews.comments.CommentFragment
import com.pridevia.sportnews.main.MainVM
import com.pridevia.sportnews.newsIds
import com.pridevia.sportnews.newsRow
import com.pridevia.sportnews.shownDialog
import com.pridevia.sportnews.ui.VideoViewHolder
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/**
 * The news detail: the pager over the ids, each page rendering its article from the
 * stand-in, with its actions (read count, bookmark, share, dark mode, font size, comments preview,
 * tags, images, related news), and the image viewer.
 */
@RunWith(RobolectricTestRunner::class)
class DetailTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    // ------------------------------------------------------------ ways in

    /** A website link to the news item, as the start takes it. */
    private fun openLink(id: Int) {
        run.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.site.example/news/$id")))
        // This waits only for the container; page(id) then waits for the article itself.
        run.waitUntil(what = "detail") { run.screen() is DetailContainerFragment }
    }

    private fun homeList(): RecyclerView = run.inScreen(R.id.rv)

    private fun homeRow(id: Int): View = run.newsRow(homeList(), id)

    private fun openHome() {
        run.launch()
        run.waitUntil(what = "home") { run.destination() == R.id.homeFragment }
        // The wait needs at least 15 rows, so the rows the tests open from home are already
        // listed.
        run.waitUntil(what = "first page") { homeList().newsIds().size >= 15 }
    }

    private fun openFromHome(id: Int) {
        homeRow(id).performClick()
        run.waitUntil(what = "detail") { run.screen() is DetailContainerFragment }
    }

    private fun back() {
        run.activity.onBackPressedDispatcher.onBackPressed()
        // Idling lets the back navigation finish before the caller checks the destination.
        run.idle()
    }

    // ------------------------------------------------------------ the page

    private fun pager(): ViewPager2 = run.inScreen(R.id.vp)

    /** The shown page of the news item, once its article is in its list. */
    private fun page(id: Int): DetailInnerFragment {
        var page: DetailInnerFragment? = null
        run.waitUntil(what = "page $id") {
            // A page counts only when it has the id, is resumed, and its list already has a
            // DetailAdapter, so the wait also covers loading the article.
            page = (run.screen() as? DetailContainerFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<DetailInnerFragment>()
                ?.firstOrNull { it.newsId == id && it.isResumed && it.view?.findViewById<RecyclerView>(R.id.rv)?.adapter is DetailAdapter }
            page != null
        }
        return page!!
    }

    private fun <T : View> inPage(id: Int, viewId: Int): T = page(id).requireView().findViewById(viewId)

    private fun content(id: Int): RecyclerView = inPage(id, R.id.rv)

    private fun adapter(id: Int) = content(id).adapter as DetailAdapter

    /** The holder of a row of the article's list, scrolled into view. */
    private fun row(id: Int, position: Int): RecyclerView.ViewHolder {
        val rv = content(id)
        var holder: RecyclerView.ViewHolder? = null
        run.waitUntil(what = "row $position") {
            // The holder only exists for laid-out rows, and rows above may still grow as they
            // load, so the list is scrolled to the position on every try.
            rv.scrollToPosition(position)
            holder = rv.findViewHolderForAdapterPosition(position)
            holder != null
        }
        return holder!!
    }

    /** The rows after the content blocks: tags, comments preview, related news. */
    private fun tagsRow(id: Int) = row(id, adapter(id).contentList.size + 2).itemView
    private fun commentsRow(id: Int) = row(id, adapter(id).contentList.size + 3).itemView
    private fun relatedsRow(id: Int) = row(id, adapter(id).contentList.size + 4).itemView

    /**
     * textSize is reported in pixels, so expected sizes are converted from sp with the activity's
     * display metrics.
     */
    private fun sp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, run.activity.resources.displayMetrics)

    // ------------------------------------------------------------ tests

    @Test
    fun aNewsItemOpensWithItsHeaderAndContentBlocks() {
        openHome()
        openFromHome(40)
        val id = 40
        page(id)
        assertEquals("کد 40", row(id, 0).itemView.findViewById<TextView>(R.id.tv_code).text.toString())
        // the views the stand-in had when the page asked (the page's own read may come first)
        assertTrue(row(id, 0).itemView.findViewById<TextView>(R.id.tv_views).text.toString() in listOf("700", "701"))
        assertEquals("2024/05/06 - 08:00", row(id, 0).itemView.findViewById<TextView>(R.id.tv_date).text.toString())
        assertEquals("خلاصه بازی بارسلونا و سویا", row(id, 1).itemView.findViewById<TextView>(R.id.title).text.toString())
        // blocks: h2, p, video, img, ad, h3, ul, p, two icons
        assertEquals("خلاصه بازی بارسلونا و سویا", row(id, 2).itemView.findViewById<TextView>(R.id.h).text.toString())
        assertTrue(row(id, 3).itemView.findViewById<TextView>(R.id.p).text.startsWith("به گزارش خبرنگار ورزشی"))
        assertTrue(row(id, 4) is VideoViewHolder)
        assertTrue(row(id, 5).itemView.findViewById<View>(R.id.iv).isShown)
        assertEquals("نکات مهم", row(id, 7).itemView.findViewById<TextView>(R.id.h).text.toString())
        val list = row(id, 8).itemView as RecyclerView
        // The nested list may not have laid out its two items yet, so the test waits for both
        // children.
        run.waitUntil(what = "list items") { list.childCount == 2 }
        assertEquals(listOf("نکته اول درباره این خبر", "نکته دوم درباره این خبر"), run.texts(list))
        assertTrue(row(id, 9).itemView.findViewById<TextView>(R.id.p).text.startsWith("ادامه خبر"))
        assertTrue(row(id, 10) is DetailAdapter.IconViewHolder)
        assertTrue(row(id, 11) is DetailAdapter.IconViewHolder)
        // the toolbar's actions show with the article
        for (v in listOf(R.id.iv_share, R.id.iv_bookmark, R.id.iv_fontSize, R.id.iv_dark, R.id.iv_ad_comment))
            assertTrue(inPage<View>(id, v).isShown)
        // News 40 has a comment count of 12, the same 12 comments that CommentsTest pages through.
        assertEquals("12", inPage<TextView>(id, R.id.tv_comment_count).text.toString())
    }

    @Test
    fun theReadCountRisesOncePerOpening() {
        openHome()
        openFromHome(40)
        page(40)
        // readCount is the number of read calls that run.server recorded for the id.
        run.waitUntil(what = "read") { run.server.readCount(40) == 1 }
        // swiping away and back keeps the opening's page
        pager().currentItem = 1
        page(39)
        pager().currentItem = 0
        page(40)
        // The idle gives any extra read request time to arrive before the count is checked.
        run.idle(500)
        assertEquals(1, run.server.readCount(40))
        back()
        run.waitUntil(what = "home") { run.destination() == R.id.homeFragment }
        // A fresh opening from home must count as a second read.
        openFromHome(40)
        page(40)
        run.waitUntil(what = "second read") { run.server.readCount(40) == 2 }
    }

    /** A finger drag across the pager. */
    private fun swipe(toNext: Boolean) {
        val vp = pager()
        val from = vp.currentItem
        vp.beginFakeDrag()
        // the layout is right to left: the next page comes in from the left
        val step = vp.width / 8f * (if (toNext) 1 else -1)
        // Eight steps of an eighth of the width move one full width in total, and a positive step
        // goes toward the next page.
        repeat(8) {
            vp.fakeDragBy(step)
            run.idle(20)
        }
        vp.endFakeDrag()
        // The page counts as changed only once the drag settles: the scroll state is idle and the
        // current item differs from the start.
        run.waitUntil(what = "page change") { vp.scrollState == ViewPager2.SCROLL_STATE_IDLE && vp.currentItem != from }
    }

    @Test
    fun swipingShowsTheNextAndPreviousNews() {
        openHome()
        openFromHome(39)
        // Home lists 40 first, so 39 sits at pager position 1.
        assertEquals(1, pager().currentItem)
        page(39)
        swipe(toNext = true)
        // The page after 39 is 38, because the ids follow the home order, newest first.
        assertEquals("والیبال زنان ایران به مرحله بعد رفت", row(38, 1).itemView.findViewById<TextView>(R.id.title).text.toString())
        swipe(toNext = false)
        page(39)
        swipe(toNext = false)
        assertEquals("خلاصه بازی بارسلونا و سویا", row(40, 1).itemView.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun aFailedArticleShowsRetryWhichLoadsIt() {
        openHome()
        // The port is kept so that a new server can later start on it, leaving the app's base URL
        // valid.
        val port = URI(run.server.baseUrl()).port
        run.server.stop()
        // The server is already down when the pager opens, so the article request for 38 fails.
        openFromHome(38)
        val pageFragment = (run.screen() as DetailContainerFragment).childFragmentManager
        var retry: View? = null
        run.waitUntil(what = "retry") {
            // The retry view lives in the inner page's view, not in the container's view.
            retry = pageFragment.fragments.filterIsInstance<DetailInnerFragment>().firstOrNull()?.view?.findViewById(R.id.cl_retry)
            retry?.isShown == true
        }
        // While the article is missing, the bookmark action stays hidden.
        assertFalse(pageFragment.fragments.filterIsInstance<DetailInnerFragment>().first().requireView().findViewById<View>(R.id.iv_bookmark).isShown)
        val server = BackendServer.start(port)
        try {
            retry!!.performClick()
            // row(38, 1) waits for the reloaded list, so the title check passes only once retry
            // has loaded the article.
            assertEquals("والیبال زنان ایران به مرحله بعد رفت", row(38, 1).itemView.findViewById<TextView>(R.id.title).text.toString())
        } finally {
            server.stop()
        }
    }

    @Test
    fun aBookmarkWhenLoggedOutOpensTheLoginSheet() {
        openLink(38)
        inPage<View>(38, R.id.iv_bookmark).performClick()
        run.idle()
        val sheet = shownDialog()!!
        assertTrue(run.texts(sheet.window!!.decorView).contains("ورود به حساب کاربری"))
        // No request to /bookmark/news reached the server.
        assertTrue(run.server.requests.none { it.startsWith("GET /bookmark/news") })
    }

    @Test
    fun aBookmarkWhenLoggedInIsRecordedAndShowsInTheHomeList() {
        run.login("09120000001")
        openHome()
        openFromHome(38)
        inPage<View>(38, R.id.iv_bookmark).performClick()
        run.waitUntil(what = "bookmark at the stand-in") { 38 in run.server.user("09120000001").bookmarks }
        run.waitUntil(what = "selected icon") {
            val icon = inPage<android.widget.ImageView>(38, R.id.iv_bookmark)
            // Robolectric's createdFromResId tells which drawable resource the icon was created
            // from.
            icon.isShown && shadowOf(icon.drawable).createdFromResId == R.drawable.ic_bookmark_selected
        }
        back()
        run.waitUntil(what = "home") { run.destination() == R.id.homeFragment }
        run.waitUntil(what = "bookmarked row") {
            val icon = homeRow(38).findViewById<android.widget.ImageView>(R.id.bookmark)
            shadowOf(icon.drawable).createdFromResId == R.drawable.ic_bookmark_selected
        }
        // The unbookmarked neighbour keeps the unselected icon, so only the bookmarked row
        // changed.
        assertEquals(R.drawable.ic_bookmark_unselect, shadowOf(homeRow(37).findViewById<android.widget.ImageView>(R.id.bookmark).drawable).createdFromResId)
    }

    @Test
    fun shareOffersTheNewsLinkInTheChooser() {
        openLink(38)
        inPage<View>(38, R.id.iv_share).performClick()
        // Robolectric records started activities instead of showing them; the share arrives as a
        // chooser that wraps an ACTION_SEND intent.
        val chooser = shadowOf(run.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The getParcelableExtra overload without a class argument is deprecated on newer API
        // levels, which is why the warning is suppressed.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is the title, a newline, and then the site link of the id.
        assertEquals("والیبال زنان ایران به مرحله بعد رفت\nhttps://www.site.example/news/38", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theDarkToggleShowsThePageInTheDarkTheme() {
        openLink(38)
        val before = run.activity
        // mTheme is read from the activity to learn which theme it was created with.
        assertEquals(R.style.Theme_Light, before.mTheme)
        inPage<View>(38, R.id.iv_dark).performClick()
        // The toggle makes a new activity instance, so the test waits for it before reading its
        // theme and checking that the detail is shown again.
        run.waitUntil(what = "recreated activity") { run.activity !== before }
        assertEquals(R.style.Theme_Dark, run.activity.mTheme)
        run.waitUntil(what = "detail again") { run.destination() == R.id.detailContainerFragment }
        page(38)
    }

    @Test
    fun theFontSizeSheetResizesTheText() {
        openLink(38)
        val paragraph = row(38, 3).itemView.findViewById<TextView>(R.id.p)
        // Paragraphs start at 17sp; with the slider at 20, paragraphs become 21sp and the h2 at
        // row 2 becomes 23sp, so each text style keeps its own offset from the chosen value.
        assertEquals(sp(17f), paragraph.textSize, 0.01f)
        inPage<View>(38, R.id.iv_fontSize).performClick()
        run.idle()
        shownDialog()!!.findViewById<Slider>(R.id.seekBar).value = 20f
        run.idle()
        assertEquals(sp(21f), row(38, 3).itemView.findViewById<TextView>(R.id.p).textSize, 0.01f)
        assertEquals(sp(23f), row(38, 2).itemView.findViewById<TextView>(R.id.h).textSize, 0.01f)
    }

    @Test
    fun aFontSizeSetElsewhereShowsWhenThePageResumes() {
        openLink(38)
        assertEquals(sp(17f), row(38, 3).itemView.findViewById<TextView>(R.id.p).textSize, 0.01f)
        // The size is changed directly through the activity's MainVM rather than through the
        // sheet, and the page is expected to show it after a pause and resume.
        ViewModelProvider(run.activity)[MainVM::class.java].onFontSizeChangedByUser(20f)
        run.controller.pause().resume()
        run.idle()
        assertEquals(sp(21f), row(38, 3).itemView.findViewById<TextView>(R.id.p).textSize, 0.01f)
    }

    @Test
    fun theCommentsPreviewShowsTheNewestCommentsAndOpensTheComments() {
        openLink(40)
        // The preview is ready once its list is shown with four children.
        run.waitUntil(what = "preview") { commentsRow(40).findViewById<RecyclerView>(R.id.rv).let { it.isShown && it.childCount == 4 } }
        val preview = commentsRow(40).findViewById<RecyclerView>(R.id.rv)
        val texts = run.texts(preview)
        // The filter keeps only the three names and three messages, in the order the rows show
        // them, and drops any other text in the rows.
        assertEquals(listOf("حسین", "امیدوارم فصل بعد بهتر شوند", "سارا", "تبریک به هواداران", "بدون نام", "داور اشتباه کرد"),
            texts.filter { it in listOf("حسین", "سارا", "بدون نام") || it in listOf("امیدوارم فصل بعد بهتر شوند", "تبریک به هواداران", "داور اشتباه کرد") })
        // Twelve comments minus the three shown gives the 9 in the expected text.
        assertTrue(texts.toString(), texts.contains("مشاهده 9 نظر دیگر"))
        // Tapping a preview row opens the full comments, and the request that follows must be for
        // news 40.
        preview.getChildAt(0).performClick()
        run.waitUntil(what = "comments") { run.screen() is CommentFragment }
        run.waitUntil(what = "comments of 40") {
            run.server.requests.any { it.startsWith("GET /comment/ListByDate") && it.contains("newsId=40") }
        }
    }

    @Test
    fun aNewsItemClosedToCommentsSaysSo() {
        openLink(39)
        page(39)
        assertTrue(inPage<View>(39, R.id.tv_comments_off).isShown)
        assertFalse(inPage<View>(39, R.id.iv_ad_comment).isShown)
        // The comments row stays in the list but has zero height.
        assertEquals(0, commentsRow(39).height)
        assertTrue(run.server.requests.none { it.startsWith("GET /comment/list") })
    }

    @Test
    fun aTagOpensTheCategoryListForIt() {
        openLink(40)
        run.waitUntil(what = "tags") { tagsRow(40).findViewById<RecyclerView>(R.id.rv).childCount == 4 }
        val tags = tagsRow(40).findViewById<RecyclerView>(R.id.rv)
        // The tags are TextViews that are direct children of the tags list, and the one whose text
        // is the tag name is picked.
        val tag = (0 until tags.childCount).map { tags.getChildAt(it) }.first { (it as? TextView)?.text == "بارسلونا" }
        tag.performClick()
        run.waitUntil(what = "category") { run.destination() == R.id.catFragment }
        run.waitUntil(what = "tag list") {
            // Uri.decode turns the percent-encoded query back into text so the tag can be matched.
            run.server.requests.any { it.startsWith("GET /news/list") && Uri.decode(it).contains("بارسلونا") }
        }
    }

    @Test
    fun anImageOpensTheImageViewerAtThatImage() {
        openLink(12)
        // blocks: h2, p, then four images
        row(12, 6).itemView.findViewById<View>(R.id.iv).performClick()
        run.waitUntil(what = "image viewer") { run.screen() is ImagesFragment }
        val vp = run.inScreen<ViewPager2>(R.id.vp)
        assertEquals(4, vp.adapter!!.itemCount)
        // Rows 4 to 7 hold the four images, so row 6 is the third image and the viewer starts at
        // index 2.
        assertEquals(2, vp.currentItem)
        val thumbs = run.inScreen<RecyclerView>(R.id.rv)
        run.waitUntil(what = "thumbnails") { thumbs.childCount == 4 }
        // The thumbnail of the current image is fully opaque, while the others are at half alpha.
        assertEquals(1f, thumbs.findViewHolderForAdapterPosition(2)!!.itemView.alpha)
        assertEquals(0.5f, thumbs.findViewHolderForAdapterPosition(0)!!.itemView.alpha)
        // a thumbnail moves the viewer
        thumbs.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        run.waitUntil(what = "first image") { vp.currentItem == 0 }
    }

    @Test
    fun aRelatedItemOpensItsDetail() {
        openLink(40)
        // the rows above grow as they load: the row is scrolled to again while waiting
        run.waitUntil(what = "related news") { relatedsRow(40).findViewById<RecyclerView>(R.id.rv).childCount > 0 }
        val relateds = relatedsRow(40).findViewById<RecyclerView>(R.id.rv)
        // The adapter's relatedList gives the expected id and title of the first related row.
        val first = adapter(40).relatedList.first()
        relateds.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The new detail is recognised by a child page whose newsId matches the related item.
        run.waitUntil(what = "related detail") {
            (run.screen() as? DetailContainerFragment)?.childFragmentManager?.fragments
                ?.any { it is DetailInnerFragment && it.newsId == first.id } == true
        }
        assertEquals(first.title, row(first.id, 1).itemView.findViewById<TextView>(R.id.title).text.toString())
    }
}
