/*
 * Launches MainActivity against a BackendServer whose version, update and maintenance fields are
 * set before launch, and checks where the loading screen leads. It either moves on to home with
 * news, or it stays on the loading destination showing the update wall, the maintenance wall or
 * the retry view. Walls and retry are found with inScreen, inside the current screen, while the
 * update banner is looked up in the activity. The retry test stops the server and later starts a
 * new one on the same port, so the URL the app was given still reaches it.
 */
package com.pridevia.sportnews

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/**
 * The start: App, MainActivity and the loading screen, which reads the app data and moves on,
 * or stops at a wall.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun destination() = run.destination()

    /**
     * Polling this waits until the view is actually shown in the current screen.
     */
    private fun shown(id: Int) = run.inScreen<View>(id).isShown

    @Test
    fun startReadsTheAppDataAndOpensHomeWithTheNews() {
        run.launch()
        run.waitUntil(what = "home") { destination() == R.id.homeFragment }
        run.waitUntil(what = "news rows") { (run.inScreen<RecyclerView>(R.id.rv).adapter?.itemCount ?: 0) > 5 }
        // Both requests were made during start: the app data first, then the home news.
        assertTrue(run.server.requests.any { it.startsWith("GET /appData") })
        assertTrue(run.server.requests.any { it.startsWith("GET /news/list") })
        // the home tags stored from the app data make the top strip
        assertTrue(run.texts().contains("فوتبال ایران"))
    }

    @Test
    fun aServerVersionAboveTheAppsShowsTheUpdateBanner() {
        // One above this app's version, without forceUpdate, so start goes on to home with the
        // banner.
        run.server.appVersion = 402
        run.launch()
        run.waitUntil(what = "home") { destination() == R.id.homeFragment }
        assertTrue(run.view<View>(R.id.cl_update).isShown)
    }

    @Test
    fun forceUpdateStopsAtTheUpdateWall() {
        run.server.appVersion = 402
        run.server.forceUpdate = true
        run.server.forceUpdateMessage = "نسخه جدید را نصب کنید"
        run.launch()
        run.waitUntil(what = "update wall") { shown(R.id.cl_force_update) }
        // The idle lets the wall fill in its message text.
        run.idle(500)
        assertTrue(run.texts().contains("نسخه جدید را نصب کنید"))
        // The destination stays on the loading screen, so home is never reached.
        assertEquals(R.id.loadingFragment, destination())
    }

    @Test
    fun maintenanceStopsAtTheMaintenanceWall() {
        run.server.inMaintenance = true
        run.server.maintenanceMessage = "سرور در حال ارتقا است"
        run.launch()
        run.waitUntil(what = "maintenance wall") { shown(R.id.cl_maintenance) }
        run.idle(500)
        assertTrue(run.texts().contains("سرور در حال ارتقا است"))
        assertEquals(R.id.loadingFragment, destination())
    }

    @Test
    fun withTheServerDownTheLoadingScreenOffersRetry() {
        // The port is kept so that a new server can take the address the app was configured with.
        val port = URI(run.server.baseUrl()).port
        run.server.stop()
        run.launch()
        run.waitUntil(what = "retry") { shown(R.id.cl_retry) }
        // tv_report shows together with the retry view.
        assertTrue(shown(R.id.tv_report))
        // Started only after the retry view is up, so the retry click is what reaches home.
        val server = BackendServer.start(port)
        try {
            run.inScreen<View>(R.id.cl_retry).performClick()
            run.waitUntil(what = "home") { destination() == R.id.homeFragment }
        } finally {
            // Stops the new server. run.stop() then stops the first server again.
            server.stop()
        }
    }
}
