/*
 * Robolectric tests walk through login from the home tab and from the bookmarks screen, checking
 * the backend server's recorded requests, codes and user records. Sending a number opens the
 * verify sheet. The tests read the code that the server made for that phone through lastCode(),
 * then either type it one digit per field or deliver it in an SMS Retriever broadcast. The sheet
 * helpers wait for whichever showing dialog holds a given view id, so each step finds its sheet
 * without knowing its class. A known number already has a name, while a new number gets the name
 * sheet after it is verified.
 */
package com.pridevia.sportnews.main

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import com.pridevia.sportnews.AppRun
import com.pridevia.sportnews.R
import com.pridevia.sportnews.newsIds
import com.pridevia.sportnews.newsRow
import com.pridevia.sportnews.shownDialog
import com.pridevia.sportnews.openHome
import com.pridevia.sportnews.waitForScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Login: the phone sheet, the six-field verify sheet (typed or from the SMS Retriever) and
 * the name sheet, opened by an action that needs a login.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /**
     * A number the server already knows, used wherever a user who has a name is needed.
     */
    private val known = "09120000001"

    private fun list(): RecyclerView = run.inScreen(R.id.rv)

    /**
     * Taps the bookmark on the home-list row for news id, the action that asks for a login.
     */
    private fun tapBookmark(id: Int) = run.newsRow(list(), id).findViewById<View>(R.id.bookmark).performClick()

    /** The shown sheet that holds this view. */
    private fun sheetWith(id: Int): Dialog {
        var sheet: Dialog? = null
        // The lambda stores the matching dialog and returns whether one was found, so the wait
        // ends with sheet set. A showing dialog that lacks the id is ignored.
        run.waitUntil(what = "sheet") { sheet = shownDialog()?.takeIf { it.findViewById<View>(id) != null }; sheet != null }
        return sheet!!
    }

    /** Types the number in the login sheet and sends it. */
    private fun sendNumber(phone: String): Dialog {
        val sheet = sheetWith(R.id.til)
        sheet.findViewById<EditText>(R.id.editTextText).setText(phone)
        // textView22 acts as the submit button in the phone, verify and name sheets alike.
        sheet.findViewById<View>(R.id.textView22).performClick()
        // Idling lets the click's work run before the sheet is returned.
        run.idle()
        return sheet
    }

    /**
     * Field order is digit order: et1 takes the first digit of the code and et6 the sixth.
     */
    private val codeFields = intArrayOf(R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6)

    /** The verify sheet that a sent number opens, once the stand-in has made the code. */
    private fun verifySheet(phone: String): Dialog {
        val sheet = sheetWith(R.id.et6)
        // Waits for the code at the server as well, because the verify sheet can show before the
        // code exists.
        run.waitUntil(what = "code") { run.server.lastCode(phone) != null }
        return sheet
    }

    private fun typeCode(sheet: Dialog, code: String) {
        // The code needs six characters, and each one goes into its field as a one-character
        // string; for example, "042917" puts "0" in et1 and "7" in et6.
        codeFields.forEachIndexed { i, id -> sheet.findViewById<EditText>(id).setText(code[i].toString()) }
        sheet.findViewById<View>(R.id.textView22).performClick()
    }

    private fun texts(dialog: Dialog) = run.texts(dialog.window!!.decorView)

    @Test
    fun aBookmarkTapAsksForTheNumberAndTheCodeAndThenTheUserIsLoggedIn() {
        run.openHome()
        tapBookmark(40)
        sendNumber(known)
        val verify = verifySheet(known)
        // six code fields and the number the code went to
        assertTrue(codeFields.all { verify.findViewById<EditText>(it).isShown })
        assertTrue(texts(verify).contains(known))
        // The exact line "POST /code" shows that the number was sent.
        assertTrue(run.server.requests.contains("POST /code"))
        typeCode(verify, run.server.lastCode(known)!!)
        run.waitUntil(what = "logged in") { !verify.isShowing }
        // a user with a name is not asked for one
        run.idle(500)
        assertNull(shownDialog())
        // logged in, the bookmark goes to the stand-in with the user's token
        tapBookmark(40)
        run.waitUntil(what = "bookmark at the stand-in") { 40 in run.server.user(known).bookmarks }
    }

    @Test
    fun afterLoginTheScreenThatAskedForItGoesOnWithTheUsersData() {
        // The user holds bookmark 12 before the app starts, so the list shown after login has to
        // come from the server.
        run.server.user(known).bookmarks.add(12)
        run.openHome()
        // The toolbar bookmarks button leads to a screen that needs a login, and the phone sheet
        // shows over it.
        run.view<View>(R.id.iv_bookmark).performClick()
        run.waitForScreen(R.id.bookmarksFragment)
        sendNumber(known)
        val verify = verifySheet(known)
        typeCode(verify, run.server.lastCode(known)!!)
        run.waitUntil(what = "the user's bookmarks") { run.texts().contains("گزارش تصویری از ورزشگاه آزادی") }
        assertTrue(run.server.requests.any { it.startsWith("GET /bookmark/list") })
    }

    @Test
    fun aNumberShorterThanElevenDigitsIsRefused() {
        run.openHome()
        tapBookmark(40)
        // Ten digits, one short of the eleven required.
        val sheet = sendNumber("0912000000")
        assertEquals("* لطفا تلفن همراه خود را بصورت کامل وارد نمایید.", sheet.findViewById<TextInputLayout>(R.id.til).error?.toString())
        assertTrue(sheet.isShowing)
        // Nothing was sent, so the refusal happens inside the app.
        assertFalse(run.server.requests.contains("POST /code"))
    }

    @Test
    fun aWrongCodeShowsTheError() {
        run.openHome()
        tapBookmark(40)
        sendNumber(known)
        val verify = verifySheet(known)
        // Adds one modulo 1,000,000 and pads to six digits, so the wrong code still fills every
        // field: 041233 becomes 041234, and 999999 becomes 000000.
        val wrong = ((run.server.lastCode(known)!!.toInt() + 1) % 1_000_000).toString().padStart(6, '0')
        typeCode(verify, wrong)
        val error = verify.findViewById<TextView>(R.id.tv_error)
        run.waitUntil(what = "error") { error.isShown && error.text.toString() == "کد وارد شده صحیح نیست." }
        assertTrue(verify.isShowing)
        // still logged out: the code is still the one made
        assertNotNull(run.server.lastCode(known))
    }

    @Test
    fun aNewUserIsAskedForANameWhichIsSavedAtTheStandIn() {
        // A number the server has no name for, so the name sheet follows verification.
        val phone = "09351112233"
        run.openHome()
        tapBookmark(40)
        sendNumber(phone)
        val verify = verifySheet(phone)
        typeCode(verify, run.server.lastCode(phone)!!)
        // The name sheet is the dialog that holds tv_count.
        val nameSheet = sheetWith(R.id.tv_count)
        assertTrue(texts(nameSheet).contains("نام شما"))
        nameSheet.findViewById<EditText>(R.id.editTextText).setText("علی رضایی")
        nameSheet.findViewById<View>(R.id.textView22).performClick()
        run.waitUntil(what = "name at the stand-in") { run.server.user(phone).fullName == "علی رضایی" }
        run.waitUntil(what = "name sheet closed") { !nameSheet.isShowing }
    }

    @Test
    fun theSmsRetrieverBroadcastFillsTheCodeAndLogsIn() {
        run.openHome()
        tapBookmark(40)
        sendNumber(known)
        val verify = verifySheet(known)
        val code = run.server.lastCode(known)!!
        // Idles 500 ms before the broadcast is sent.
        run.idle(500)
        // sent as Play services sends it: holding the retriever's permission
        shadowOf(run.activity.application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        run.activity.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> کد ورود شما: $code\nFA+9qCX9VSu")
        )
        run.waitUntil(what = "code filled") {
            // The six field texts, joined in order, must equal the code.
            codeFields.joinToString("") { verify.findViewById<EditText>(it).text.toString() } == code
        }
        run.waitUntil(what = "logged in") { !verify.isShowing }
        // The login request "POST /token" must have been made.
        assertTrue(run.server.requests.contains("POST /token"))
    }
}
