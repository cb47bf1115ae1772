package com.pridevia.sportnews.videos

import android.content.pm.ActivityInfo
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.pridevia.sportnews.AppRun
import com.pridevia.sportnews.R
import com.pridevia.sportnews.newsIds
import com.pridevia.sportnews.newsRow
import com.pridevia.sportnews.shownDialog
import com.pridevia.sportnews.waitForScreen
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The videos tab (video news by category tab and sort, paged) and MainActivity's video
 * overlay player that a row's play opens: the player, its controls, retry, download and the
 * suggested videos. The stand-in serves no video file (stubs/server/data/video.mp4 is absent), so
 * a run ends in the player's error state: the retry box and the suggestions.
 */
@RunWith(RobolectricTestRunner::class)
class VideosTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun list(): RecyclerView = run.inScreen(R.id.rv)

    private fun newsIds() = list().newsIds()

    private fun openVideos() {
        run.launch()
        run.waitForScreen(R.id.homeFragment)
        run.view<BottomNavigationView>(R.id.navigationBar).selectedItemId = R.id.videosFragment
        run.waitForScreen(R.id.videosFragment)
        run.waitUntil(what = "video news") { newsIds().size == 6 }
    }

    private fun shown(id: Int) = run.view<View>(id).isShown

    private fun player() = run.view<PlayerView>(R.id.playerView).player!!

    private fun control(id: Int) = run.view<PlayerView>(R.id.playerView).findViewById<View>(id)

    private fun requests(prefix: String) = run.server.requests.count { it.startsWith(prefix) }

    /** A row's play opens the overlay; the stand-in has no file for it, so it ends in the retry box. */
    private fun playRow(id: Int) {
        run.newsRow(list(), id).findViewById<View>(R.id.iv_play).performClick()
        run.waitUntil(what = "video box") { shown(R.id.cl_videoBox) }
        run.waitUntil(15000, "retry box") { shown(R.id.cl_retry) }
    }

    private fun suggestions(): RecyclerView = run.view(R.id.rv_video_suggest)

    @Test
    fun theVideosTabListsTheVideoNewsPageByPageAndOpensOne() {
        openVideos()
        // only the video news, newest first, gathered over the pages of the news list
        assertEquals(listOf(40, 35, 30, 25, 20, 15), newsIds())
        assertTrue(run.server.requests.any { it.startsWith("GET /news/list") && it.contains("date=") })
        assertTrue(run.texts().contains("خلاصه بازی بارسلونا و سویا"))
        run.newsRow(list(), 30).performClick()
        run.waitForScreen(R.id.detailContainerFragment)
        assertArrayEquals(intArrayOf(40, 35, 30, 25, 20, 15), run.screen().requireArguments().getIntArray("ids"))
        assertEquals(2, run.screen().requireArguments().getInt("pos"))
    }

    @Test
    fun aCategoryTabAndTheSortChangeTheList() {
        openVideos()
        val tabs = run.inScreen<TabLayout>(R.id.tl_cats)
        assertEquals("فوتبال جهان", tabs.getTabAt(2)!!.text)
        tabs.getTabAt(2)!!.select()
        run.waitUntil(what = "world football videos") { newsIds() == listOf(40, 25, 20) }
        run.inScreen<View>(R.id.tv_sort).performClick()
        run.idle()
        shownDialog()!!.findViewById<View>(R.id.rb_most_views).performClick()
        // the most viewed first: 20 (860 views), 40 (700), 25 (145)
        run.waitUntil(what = "sorted list") { newsIds() == listOf(20, 40, 25) }
        assertEquals("پربازدیدترین\u200cها", run.inScreen<TextView>(R.id.tv_sort).text.toString())
    }

    @Test
    fun aRowsPlayStartsThePlayerWhichEndsInTheRetryBoxAndTheSuggestions() {
        openVideos()
        playRow(40)
        val player = player()
        val media = player.currentMediaItem!!.localConfiguration!!
        assertEquals(run.server.baseUrl() + "video/40.mp4", media.uri.toString())
        // with the pre-roll ad's tag (the ad service's stand-in plays no ad)
        assertEquals("https://ads.example/vast/video?showOn=3&take=1", media.adsConfiguration!!.adTagUri.toString())
        assertTrue(requests("GET /video/40.mp4") > 0)
        assertNotNull(player.playerError)
        // the error state: the player hides, the cover, the close button and the retry box show
        assertFalse(shown(R.id.playerView))
        assertTrue(shown(R.id.iv_intro) && shown(R.id.iv_back_video))
        // the stand-in's other video news are suggested
        run.waitUntil(what = "suggestions") { shown(R.id.rv_video_suggest) && suggestions().childCount > 0 }
        assertTrue(shown(R.id.tv_suggest_desc))
        assertEquals(1, requests("GET /vast/suggestion?id=40"))
        assertEquals(5, suggestions().adapter!!.itemCount)
        assertEquals("خلاصه بازی پرسپولیس و استقلال", suggestions().getChildAt(0).findViewById<TextView>(R.id.title).text.toString())
        assertEquals(R.id.videosFragment, run.destination())
    }

    @Test
    fun theControlsActOnThePlayerAndBackClosesTheOverlay() {
        openVideos()
        // the app stands in portrait (Robolectric does not apply the manifest's lock itself)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, run.activity.packageManager.getActivityInfo(run.activity.componentName, 0).screenOrientation)
        playRow(35)
        val player = player()
        // fullscreen turns the screen to landscape and back
        control(R.id.iiv_fullscreen).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, run.activity.requestedOrientation)
        control(R.id.iiv_fullscreen).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, run.activity.requestedOrientation)
        // ten seconds forward, twice, and back once
        control(R.id.iv_forward).performClick()
        control(R.id.iv_forward).performClick()
        run.idle(100)
        assertEquals(20000L, player.currentPosition)
        control(R.id.iv_rewind).performClick()
        run.idle(100)
        assertEquals(10000L, player.currentPosition)
        // retry builds a new player that asks for the video again
        val asked = requests("GET /video/35.mp4")
        run.view<View>(R.id.cl_retry).performClick()
        run.idle()
        assertNotSame(player, player())
        assertTrue((player as ExoPlayer).isReleased)
        run.waitUntil(what = "video asked again") { requests("GET /video/35.mp4") > asked }
        // back closes the overlay, from fullscreen too, and leaves the list as it was
        control(R.id.iiv_fullscreen).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, run.activity.requestedOrientation)
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.waitUntil(what = "overlay closed") { !shown(R.id.cl_videoBox) }
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, run.activity.requestedOrientation)
        assertEquals(R.id.videosFragment, run.destination())
    }

    @Test
    fun aSuggestedVideoOpensItsDetailAndClosesTheOverlay() {
        openVideos()
        playRow(40)
        run.waitUntil(what = "suggestions") { shown(R.id.rv_video_suggest) && suggestions().childCount > 1 }
        // the second suggestion: 30
        suggestions().getChildAt(1).performClick()
        run.waitForScreen(R.id.detailContainerFragment)
        assertArrayEquals(intArrayOf(30), run.screen().requireArguments().getIntArray("ids"))
        run.waitUntil(what = "overlay closed") { !shown(R.id.cl_videoBox) }
    }

    @Test
    fun downloadWritesTheFileAndShowsItsProgressOnTheButton() {
        openVideos()
        val folder = run.activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!
        // the row's own file is not served: the download fails and leaves nothing
        playRow(25)
        control(R.id.iv_download).performClick()
        run.waitUntil(what = "failure") { ShadowToast.getTextOfLatestToast() == "خطا در دانلود ویدیو" }
        assertFalse(File(folder, "25.mp4").exists())
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.waitUntil(what = "overlay closed") { !shown(R.id.cl_videoBox) }
        // a file the stand-in serves is written, the button turning into a spinner meanwhile
        run.activity.play(run.server.baseUrl() + "video/25.mp4", null, run.server.baseUrl() + "img/25.png", 25, "videos")
        control(R.id.iv_download).performClick()
        assertEquals(View.VISIBLE, control(R.id.anim_downloading).visibility)
        assertEquals(View.INVISIBLE, control(R.id.iv_download).visibility)
        run.waitUntil(what = "success") { ShadowToast.getTextOfLatestToast() == "ویدیو با موفقیت ذخیره شد." }
        val file = File(folder, "25.png")
        assertArrayEquals(URL(run.server.baseUrl() + "img/25.png").readBytes(), file.readBytes())
        assertEquals(View.GONE, control(R.id.anim_downloading).visibility)
        assertEquals(View.VISIBLE, control(R.id.iv_download).visibility)
    }
}
