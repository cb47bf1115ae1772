/*
 * Tests the settings screen under Robolectric with native graphics, so real colours and text sizes
 * can be read. Each test launches the app and uses openSettings() to reach the screen through the
 * profile tab's settings row, then waits out its start-up delay with settle(). tap() clicks a row
 * and, for switches that rebuild the activity, waits for a new activity showing the settings
 * again. toHome() goes back, switches to the home tab and waits for a filled list, so rows can be
 * looked up by news id. The effects are then checked on home rows, the detail screen,
 * run.restart(), run.server's requests, posted notifications or the started intent.
 */
package com.pridevia.sportnews.setting

import android.app.Dialog
import android.app.NotificationManager
import android.content.Intent
import android.os.SystemClock
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.slider.Slider
import com.google.firebase.messaging.RemoteMessage
import com.pridevia.sportnews.AppRun
import com.pridevia.sportnews.MyFirebaseMessagingService
import com.pridevia.sportnews.R
import com.pridevia.sportnews.centreColour
import com.pridevia.sportnews.findShown
import com.pridevia.sportnews.newsIds
import com.pridevia.sportnews.newsRow
import com.pridevia.sportnews.home.HomeFragment
import com.pridevia.sportnews.profile.ProfileFragment
import com.pridevia.sportnews.profile.ProfileOptions
import com.pridevia.sportnews.restart
import com.pridevia.sportnews.sameColour
import com.pridevia.sportnews.shownDialog
import com.pridevia.sportnews.standInColour
import com.pridevia.sportnews.ui.VideoViewHolder
import java.net.URLDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The settings: dark mode, font size, videos and images in the list, the default page and
 * the notification switches each change what the app does, and last across a restart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun bar() = run.view<BottomNavigationView>(R.id.navigationBar)

    /** From the start (or any tab) through the profile's settings row to the settings screen. */
    private fun openSettings() {
        // Waiting only until the loading screen is gone lets this start from home or from any
        // later tab, as the loop in the default-page test needs.
        run.waitUntil(what = "start done") { run.destination() != R.id.loadingFragment }
        bar().selectedItemId = R.id.profileFragment
        // Checking the view too means the screen is not only current but has laid out the list
        // that inScreen searches.
        run.waitUntil(what = "profile") { run.screen() is ProfileFragment && run.screen().view != null }
        val rv = run.inScreen<RecyclerView>(R.id.rv)
        val position = ProfileOptions.SETTING.ordinal
        // The settings row may not be bound yet, so each pass scrolls to ProfileOptions.SETTING's
        // ordinal and retries until a holder exists there.
        run.waitUntil(what = "settings row") { rv.scrollToPosition(position); rv.findViewHolderForAdapterPosition(position) != null }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.base).performClick()
        run.waitUntil(what = "settings") { run.screen() is SettingFragment && run.screen().view != null }
        settle()
    }

    /** The screen's switches and the default-page sheet answer 300 ms (of the main looper's clock) after they show. */
    private fun settle() {
        // The condition only reads uptime, so the wait lasts until the run's clock is 400 ms past
        // this point: the 300 ms delay plus 100 ms.
        val start = SystemClock.uptimeMillis()
        run.waitUntil(what = "settled") { SystemClock.uptimeMillis() - start >= 400 }
    }

    /** Taps a settings row; a switch that recreates the activity is waited for. */
    private fun tap(id: Int, recreates: Boolean = false) {
        // The activity before the click is kept so the reference check (!==) below can tell a
        // recreated activity from the old one.
        val before = run.activity
        run.inScreen<View>(id).performClick()
        if (recreates) {
            // A new activity alone is not enough: the rebuilt settings screen must also have its
            // view before the next tap, and it then needs its own settle().
            run.waitUntil(what = "recreated") { run.activity !== before && run.screen() is SettingFragment && run.screen().view != null }
            settle()
        }
    }

    /** Back from settings with its back arrow, then the home tab. */
    private fun toHome() {
        // Returns to the profile screen, because the settings screen is reached from there.
        run.inScreen<View>(R.id.imageView28).performClick()
        run.waitUntil(what = "profile") { run.screen() is ProfileFragment && run.screen().view != null }
        bar().selectedItemId = R.id.homeFragment
        run.waitUntil(what = "home") { run.screen() is HomeFragment && run.screen().view != null }
        // At least 15 ids must be listed before tests look rows such as 38 or 40 up with newsRow.
        run.waitUntil(what = "home list") { list().newsIds().size >= 15 }
    }

    private fun list() = run.inScreen<RecyclerView>(R.id.rv)

    private fun sheetWith(id: Int): Dialog {
        var sheet: Dialog? = null
        // shownDialog() may return some other dialog, so takeIf keeps it only when it holds the
        // given view id; sheet is set inside the lambda and the wait ends when it is non-null.
        run.waitUntil(what = "sheet") { sheet = shownDialog()?.takeIf { it.findViewById<View>(id) != null }; sheet != null }
        return sheet!!
    }

    /**
     * Converts sp to pixels with the activity's own display metrics, the unit TextView.textSize
     * reports, so sp(22f) is 22 times the scaled density.
     */
    private fun sp(size: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, run.activity.resources.displayMetrics)

    @Test
    fun darkModeSwitchesTheThemeAndStaysAfterARestart() {
        run.launch()
        openSettings()
        // The light theme is the starting state that the dark switch is measured against.
        assertEquals(R.style.Theme_Light, run.activity.mTheme)
        // recreates is true because the theme only applies to a new activity; afterwards
        // run.activity is that new one.
        tap(R.id.cl_dark, recreates = true)
        assertEquals(R.style.Theme_Dark, run.activity.mTheme)
        assertTrue(run.inScreen<android.widget.CompoundButton>(R.id.switch_dark).isChecked)

        // After the restart the dark theme must still be set, which shows the choice was saved and
        // not just held in memory.
        run.restart()
        run.waitUntil(what = "home") { run.destination() == R.id.homeFragment }
        assertEquals(R.style.Theme_Dark, run.activity.mTheme)
    }

    @Test
    fun theFontSizeChosenSizesTheNewsRowsAndTheDetailText() {
        run.launch()
        openSettings()
        run.inScreen<View>(R.id.cl_fontSize).performClick()
        val sheet = sheetWith(R.id.seekBar)
        val slider = sheet.findViewById<Slider>(R.id.seekBar)
        assertEquals(12f, slider.valueFrom)
        assertEquals(22f, slider.valueTo)
        // 22 is the slider's top value, the same one asserted as valueTo above.
        slider.value = 22f
        assertEquals("درشت", sheet.findViewById<TextView>(R.id.tv_size).text.toString())
        // the settings screen itself takes the size at once
        assertEquals(sp(22f), run.inScreen<TextView>(R.id.textView37).textSize)
        sheet.dismiss()

        toHome()
        // Row 38 is read only after toHome(), so it is built with the saved size.
        val row = run.newsRow(list(), 38)
        assertEquals(sp(22f), row.findViewById<TextView>(R.id.title).textSize)
        row.findViewById<View>(R.id.base).performClick()
        run.waitUntil(what = "detail") { run.destination() == R.id.detailContainerFragment }
        var paragraph: TextView? = null
        run.waitUntil(what = "detail text") {
            // findShown returns null until such a paragraph is shown, and the safe cast keeps the
            // wait retrying instead of failing.
            paragraph = run.screen().view?.findShown { it is TextView && it.text.startsWith("به گزارش خبرنگار ورزشی") } as TextView?
            paragraph != null
        }
        // paragraphs are one step above the chosen size
        assertEquals(sp(23f), paragraph!!.textSize)
    }

    @Test
    fun videosInTheListShowOnlyWhileTheirSettingIsOn() {
        run.launch()
        openSettings()
        // The first tap turns row 40 into a VideoViewHolder; the second, after a new
        // openSettings(), turns it back into a plain row with the same title.
        tap(R.id.cl_videos, recreates = true)
        toHome()
        assertTrue(run.newsRow(list(), 40).let { list().getChildViewHolder(it) } is VideoViewHolder)

        openSettings()
        tap(R.id.cl_videos, recreates = true)
        toHome()
        val row = run.newsRow(list(), 40)
        assertFalse(list().getChildViewHolder(row) is VideoViewHolder)
        assertEquals("خلاصه بازی بارسلونا و سویا", row.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun withImagesInTheListOffTheRowsShowNoCovers() {
        run.launch()
        run.waitUntil(what = "home") { run.screen() is HomeFragment && run.screen().view != null }
        run.waitUntil(what = "home list") { list().newsIds().size >= 15 }
        // Waiting for row 38's cover to match its colour first shows that covers do load, so the
        // placeholder seen later comes from the setting.
        run.waitUntil(what = "cover of 38") {
            sameColour(run.newsRow(list(), 38).findViewById<View>(R.id.iv).centreColour(), standInColour(38))
        }

        openSettings()
        tap(R.id.cl_images, recreates = true)
        toHome()
        // the rows keep the plain placeholder (#BDBDBD) where the cover was
        val placeholder = 0xBDBDBD
        run.waitUntil(what = "placeholder on 38") {
            sameColour(run.newsRow(list(), 38).findViewById<View>(R.id.iv).centreColour(), placeholder)
        }
        // Idling 500 ms and checking again catches a cover that loads late over the placeholder.
        run.idle(500)
        assertTrue(sameColour(run.newsRow(list(), 38).findViewById<View>(R.id.iv).centreColour(), placeholder))
    }

    @Test
    fun theDefaultPageChosenIsWhereTheNextStartLands() {
        run.launch()
        // Each pair is a sheet label and the screen the next start must land on. The loop reopens
        // settings after every restart, and openSettings() copes with whichever screen the start
        // landed on.
        for ((label, destination) in listOf(R.id.tv_videos to R.id.videosFragment, R.id.tv_football to R.id.footballFragment)) {
            openSettings()
            run.inScreen<View>(R.id.cl_default).performClick()
            val sheet = sheetWith(R.id.rb_home)
            // The sheet ignores taps until its delay has passed, so it is settled before the label
            // is clicked.
            settle()
            sheet.findViewById<View>(label).performClick()
            run.restart()
            run.waitUntil(what = "start on $destination") { run.destination() == destination }
        }
    }

    @Test
    fun aCategoryAsTheDefaultPageOpensHomeOnThatCategory() {
        run.launch()
        openSettings()
        run.inScreen<View>(R.id.cl_default).performClick()
        val sheet = sheetWith(R.id.rb_home)
        settle()
        val rows = sheet.findViewById<RecyclerView>(R.id.rv)
        var volleyball: View? = null
        // Only laid-out children are searched, so the wait retries until a bound row has that
        // text; volleyball is assigned inside the lambda.
        run.waitUntil(what = "category rows") {
            volleyball = (0 until rows.childCount).map { rows.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv).text == "والیبال" }
            volleyball != null
        }
        volleyball!!.findViewById<View>(R.id.base).performClick()
        // the sheet shows the pick: the home choice with the category checked
        assertTrue(sheet.findViewById<android.widget.RadioButton>(R.id.rb_home).isChecked)

        // Clearing the request log means the checks below see only what the restarted app asked
        // for.
        run.server.requests.clear()
        run.restart()
        run.waitUntil(what = "home") { run.screen() is HomeFragment && run.screen().view != null }
        run.waitUntil(what = "category list") {
            // Requests are logged URL-encoded, so they are decoded before the tag parameter is
            // compared with the category's name.
            run.server.requests.any { URLDecoder.decode(it, "UTF-8").let { r -> r.startsWith("GET /news/list") && r.contains("tag=والیبال") } }
        }
        // The start must ask for the chosen category only, not also for the default tag.
        assertFalse(run.server.requests.any { URLDecoder.decode(it, "UTF-8").contains("tag=اخبار_ورزشی") })
    }

    @Test
    fun theNotificationAndSoundSwitchesChangeWhatTheNextPushDoes() {
        run.launch()
        openSettings()
        // setupService builds the service directly, and push() calls onMessageReceived without any
        // real message delivery.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val manager = ApplicationProvider.getApplicationContext<android.app.Application>()
            .getSystemService(NotificationManager::class.java)
        val notifications = shadowOf(manager)
        // Each push carries its id in the data, and the checks look notifications up by that same
        // id, so push(2) is checked with getNotification(2).
        fun push(id: Int) = service.onMessageReceived(
            RemoteMessage.Builder("x").setData(mapOf("type" to "news", "id" to "$id", "title" to "خبر $id")).build()
        )

        push(1)
        // With both switches at their start values, the first push goes to the news channel.
        assertEquals("CHANNEL_NEWS", notifications.getNotification(1).channelId)
        // sound off: the next push comes silently
        tap(R.id.cl_notification_sound)
        push(2)
        val silent = notifications.getNotification(2)
        assertEquals("CHANNEL_SILENT", silent.channelId)
        assertNull(manager.getNotificationChannel("CHANNEL_SILENT").sound)
        // notifications off: the next push posts nothing
        tap(R.id.cl_notification)
        push(3)
        // A null lookup for id 3 shows nothing was posted once notifications were off.
        assertNull(notifications.getNotification(3))
    }

    @Test
    fun clearCacheOpensTheAppsSystemPage() {
        run.launch()
        openSettings()
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        // Drains activities already started, so the next one read after the click is the intent
        // from the cache row.
        while (app.nextStartedActivity != null) continue
        run.inScreen<View>(R.id.cl_cache).performClick()
        val intent: Intent = app.nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        // The data URI names this app's own package, so the system page opens for this app.
        assertEquals("package:" + run.activity.packageName, intent.dataString)
    }
}
