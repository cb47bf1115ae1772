/*
 * Drives the app under Robolectric through AppRun to the profile tab's bug-report row and then to
 * the bug screen, where send() fills the description field and taps send. The filled-in test logs
 * in first, then checks run.server: it must hold exactly one report, with the message trimmed and
 * the login phone in both phone fields, followed by a return to the profile and a thank-you toast.
 * The blank test skips login; it expects only an error on the input layout, no POST to
 * /report/new, and the bug screen still current.
 */
package com.pridevia.sportnews.profile.bug

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.pridevia.sportnews.AppRun
import com.pridevia.sportnews.R
import com.pridevia.sportnews.profile.ProfileOptions
import com.pridevia.sportnews.waitForScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The profile's bug report sends the user's text to the stand-in and thanks the user;
 * an empty report is refused.
 */
@RunWith(RobolectricTestRunner::class)
class BugTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun openBugReport() {
        run.launch()
        run.waitForScreen(R.id.homeFragment)
        run.view<BottomNavigationView>(R.id.navigationBar).selectedItemId = R.id.profileFragment
        run.waitForScreen(R.id.profileFragment)
        val rows = run.inScreen<RecyclerView>(R.id.rv)
        var bug: RecyclerView.ViewHolder? = null
        // The row may not be bound yet, so each pass scrolls to the ordinal of ProfileOptions.BUG
        // and looks its holder up again; bug keeps the last lookup, and the loop ends once it is
        // non-null.
        run.waitUntil(what = "bug report row") {
            rows.scrollToPosition(ProfileOptions.BUG.ordinal)
            bug = rows.findViewHolderForAdapterPosition(ProfileOptions.BUG.ordinal)
            bug != null
        }
        // Checks the row's label, so the click below is known to hit the bug-report row and not
        // just whatever sits at that ordinal.
        assertEquals("گزارش خطا", bug!!.itemView.findViewById<TextView>(R.id.textView6).text.toString())
        bug!!.itemView.findViewById<View>(R.id.base).performClick()
        run.waitForScreen(R.id.bugFragment)
    }

    private fun send(text: String) {
        run.inScreen<EditText>(R.id.et_desc).setText(text)
        run.inScreen<View>(R.id.tv_report_send).performClick()
    }

    @Test
    fun theReportGoesToTheStandInWithTheUsersPhoneAndTheUserIsThanked() {
        // Logging in before launch is what puts the phone into both report fields asserted below.
        run.login("09120000001")
        openBugReport()
        // The surrounding spaces are there to show the sent message is trimmed, as the message
        // assertion expects.
        send("  صفحه ویدیوها باز نمی‌شود  ")
        run.waitUntil(what = "report at the stand-in") { run.server.reports().isNotEmpty() }
        // single() also fails if more than one report reached the server.
        val report = run.server.reports().single()
        assertEquals("صفحه ویدیوها باز نمی‌شود", report.get("message").asString)
        assertEquals("09120000001", report.get("phone").asString)
        assertEquals("09120000001", report.get("byPhone").asString)
        run.waitForScreen(R.id.profileFragment)
        assertEquals("با تشکر، گزارش شما ثبت شد.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anEmptyReportIsRefused() {
        openBugReport()
        send("   ")
        // Runs the pending work of the click before the checks, so a request or navigation caused
        // by it would already show.
        run.idle()
        assertEquals("لطفا مشکل را بنویسید.", run.inScreen<TextInputLayout>(R.id.til).error.toString())
        assertTrue(run.server.requests.none { it.startsWith("POST /report/new") })
        assertEquals(R.id.bugFragment, run.destination())
    }
}
