/*
 * Robolectric tests cover the main activity's frame: switching tabs through the bottom navigation,
 * the toolbar's alerts and bookmarks buttons, and back handling at a tab root. Each test launches
 * the app and waits until home is the current destination. It then acts and waits for
 * run.destination() to change before asserting, because navigation completes asynchronously.
 */
package com.pridevia.sportnews.main

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pridevia.sportnews.AppRun
import com.pridevia.sportnews.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The main frame: the bottom navigation, the toolbar's alerts and bookmarks buttons, and back.
 */
@RunWith(RobolectricTestRunner::class)
class MainFrameTest {
    /**
     * A new AppRun for each test instance, stopped after each test.
     */
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun startAtHome() {
        run.launch()
        run.waitUntil(what = "home") { run.destination() == R.id.homeFragment }
    }

    @Test
    fun theBottomNavigationOpensEachTabAndKeepsItsItemChecked() {
        startAtHome()
        val bar = run.view<BottomNavigationView>(R.id.navigationBar)
        // Home comes last, so the loop also checks returning to the starting tab.
        for (tab in listOf(R.id.videosFragment, R.id.footballFragment, R.id.profileFragment, R.id.homeFragment)) {
            bar.selectedItemId = tab
            run.waitUntil(what = "tab $tab") { run.destination() == tab }
            // After navigating, the bar must still have the tab selected.
            assertEquals(tab, bar.selectedItemId)
        }
        // the football tab shows its layout
        bar.selectedItemId = R.id.footballFragment
        run.waitUntil(what = "football") { run.destination() == R.id.footballFragment }
        assertTrue(run.texts().contains("فوتبال"))
    }

    @Test
    fun theToolbarOpensAlertsAndBookmarks() {
        startAtHome()
        run.view<View>(R.id.iv_alerts).performClick()
        run.waitUntil(what = "alerts") { run.destination() == R.id.alertsFragment }
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.waitUntil(what = "home again") { run.destination() == R.id.homeFragment }
        run.view<View>(R.id.iv_bookmark).performClick()
        run.waitUntil(what = "bookmarks") { run.destination() == R.id.bookmarksFragment }
    }

    @Test
    fun onATabRootBackExitsOnlyWhenPressedTwice() {
        startAtHome()
        // At the home root, the first back press must not finish the activity; the 100 ms idle
        // gives it time to do so if it would.
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.idle(100)
        assertFalse(run.activity.isFinishing)
        // A second press soon after the first finishes the activity.
        run.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(run.activity.isFinishing)
    }
}
