/*
 * Writes alerts.json into the app's datastore folder before launch, then opens the alerts screen
 * from the home toolbar. It checks the order of the rows, their descriptions, the empty state, and
 * the screen each row opens. Rows are reached by scrolling to their adapter position, so
 * off-screen rows are bound before they are read. After each opened row the test goes back and
 * waits for the alerts screen again, so the positions used next stay valid.
 */
package com.pridevia.sportnews.alerts

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pridevia.sportnews.AppRun
import com.pridevia.sportnews.R
import com.pridevia.sportnews.waitForScreen
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The toolbar's alerts button lists the alerts that pushes stored, newest first, and
 * each opens what it points at; an alert opens on its own screen.
 */
@RunWith(RobolectricTestRunner::class)
class AlertsTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private val alert = mapOf("type" to "alert", "title" to "به‌روزرسانی سرور", "description" to "امشب سرور به‌روز می‌شود.")
    private val news = mapOf("type" to "news", "id" to "37", "title" to "لیورپول سرمربی جدید معرفی کرد")
    private val tags = mapOf("type" to "tags", "id" to "9", "title" to "اخبار کشتی", "tags" to "کشتی", "shortTitle" to "کشتی ایران")
    private val comment = mapOf(
        "type" to "commentAlert", "id" to "40", "title" to "پاسخ به نظر شما", "newsTitle" to "خلاصه بازی بارسلونا و سویا",
        "commentId" to "5", "commentDate" to "2024-05-06T08:50:00"
    )

    /** The alerts store as the messaging service leaves it: the messages' data, oldest first. */
    private fun store(vararg alerts: Map<String, String>) {
        // Must run before launch. The list array keeps each map as a JSON object with string
        // values, like those the messaging service keeps.
        val dir = File(ApplicationProvider.getApplicationContext<Context>().filesDir, "datastore").apply { mkdirs() }
        File(dir, "alerts.json").writeText(JSONObject().put("list", JSONArray(alerts.map { JSONObject(it) })).toString())
    }

    private fun openAlerts() {
        run.launch()
        run.waitForScreen(R.id.homeFragment)
        run.view<View>(R.id.iv_alerts).performClick()
        run.waitForScreen(R.id.alertsFragment)
        run.idle()
    }

    private fun list(): RecyclerView = run.inScreen(R.id.rv)

    /**
     * Scrolls first, because a RecyclerView binds only the rows near its viewport. The holder is
     * null until layout has run, so the lookup is retried while the looper turns.
     */
    private fun row(position: Int): View {
        var view: View? = null
        run.waitUntil(what = "row $position") {
            list().scrollToPosition(position)
            view = list().findViewHolderForAdapterPosition(position)?.itemView
            view != null
        }
        return view!!
    }

    /**
     * Counts through the adapter, not the attached children, so every stored alert is read, even
     * past the screen.
     */
    private fun titles() = (0 until (list().adapter?.itemCount ?: 0)).map { row(it).findViewById<TextView>(R.id.tv_title).text.toString() }

    /**
     * Goes through the activity's back dispatcher, as the system back press would.
     */
    private fun back() = run.activity.onBackPressedDispatcher.onBackPressed()

    private fun openRow(position: Int, destination: Int) {
        row(position).performClick()
        run.waitForScreen(destination)
    }

    private fun backToAlerts() {
        back()
        run.waitForScreen(R.id.alertsFragment)
        run.idle()
    }

    @Test
    fun theToolbarListsTheStoredAlertsNewestFirst() {
        store(alert, news, tags)
        openAlerts()
        // The alerts were stored as alert, news, tags and are listed in the reverse order.
        assertEquals(listOf("اخبار کشتی", "لیورپول سرمربی جدید معرفی کرد", "به‌روزرسانی سرور"), titles())
        // the description shows where the message had one
        assertEquals("امشب سرور به‌روز می‌شود.", row(2).findViewById<TextView>(R.id.tv_desc).text.toString())
        // The news message had no description, so its row hides tv_desc.
        assertFalse(row(1).findViewById<View>(R.id.tv_desc).isShown)
        assertFalse(run.inScreen<View>(R.id.tv_empty).isShown)
    }

    @Test
    fun withNoStoredAlertsTheListSaysItIsEmpty() {
        openAlerts()
        run.waitUntil(what = "empty state") { run.inScreen<View>(R.id.tv_empty).isShown }
        // No alerts file was written, so the adapter stays empty.
        assertEquals(0, list().adapter!!.itemCount)
    }

    @Test
    fun eachAlertOpensWhatItPointsAt() {
        // Stored oldest first, so the rows run from position 0 (the comment) to position 3 (the
        // alert).
        store(alert, news, tags, comment)
        openAlerts()
        // newest first: the comment, the tag, the news, the alert
        openRow(0, R.id.commentFragment)
        val commentArgs = run.screen().requireArguments()
        assertEquals(40, commentArgs.getInt("newsId"))
        assertEquals(5, commentArgs.getInt("idToScroll"))
        // regDateToScroll receives commentDate exactly as the message sent it.
        assertEquals("2024-05-06T08:50:00", commentArgs.getString("regDateToScroll"))
        run.waitUntil(what = "comments of 40") { run.server.requests.any { it.startsWith("GET /comment/ListByDate?newsId=40") } }
        backToAlerts()

        openRow(1, R.id.catFragment)
        assertEquals("کشتی", run.screen().requireArguments().getString("tag"))
        // The category title shows shortTitle, while the tag argument is the tags field.
        run.waitUntil(what = "category title") { run.inScreen<TextView>(R.id.textView5).text.toString() == "کشتی ایران" }
        backToAlerts()

        openRow(2, R.id.detailContainerFragment)
        // The news row passes its id as a one-element ids array.
        assertArrayEquals(intArrayOf(37), run.screen().requireArguments().getIntArray("ids"))
        run.waitUntil(what = "news 37") { run.server.requests.any { it.startsWith("GET /news/get?id=37") } }
        backToAlerts()

        openRow(3, R.id.alertFragment)
        // The idle lets the alert screen bind its text before the window's shown texts are read.
        run.idle()
        assertTrue(run.texts().containsAll(listOf("به‌روزرسانی سرور", "امشب سرور به‌روز می‌شود.")))
        // the alert screen's own back button
        run.inScreen<View>(R.id.iv_back).performClick()
        // Back on the list, the setting icon is checked from the alerts screen too.
        run.waitForScreen(R.id.alertsFragment)

        run.inScreen<View>(R.id.iv_setting).performClick()
        // The alerts screen's setting icon opens the settings screen.
        run.waitForScreen(R.id.settingFragment)
    }
}
