/*
 * Covers the comments screen (CommentFragment) of a news item: its paged list of comments and the
 * socket through which comments and reactions are sent. The tests open the news through an
 * ACTION_VIEW link, tap the comment icon on the resumed detail page, and then read the rv_chat
 * rows, where comment() maps a comment index to an adapter position around the ad row. Server
 * effects are checked through run.server: request lines starting with GET /comment, SOCKET /hub,
 * SOCKET News or SOCKET Like, plus reactionOf, reactionCounts and lastCode. Dialogs are found
 * through ShadowDialog. Login is done either up front with run.login or through the login sheets.
 */
package com.pridevia.sportnews.comments

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.AppRun
import com.pridevia.sportnews.R
import com.pridevia.sportnews.detail.DetailContainerFragment
import java.net.URI
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer

/**
 * The comments of a news item: pages by date with retry and empty state, and, over the
 * comment socket of the stand-in, sending (rules, pending, sent), replies, likes and dislikes.
 */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {
    private val run = AppRun()
    private val phone = "09120000001"

    @After
    fun stop() = run.stop()

    /** The comment icon of the news page that a website link opens. */
    private fun openNews(id: Int): View {
        run.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.site.example/news/$id")))
        var icon: View? = null
        run.waitUntil(what = "comment icon") {
            // Only a resumed child fragment is taken, so the icon belongs to the page on screen
            // rather than to another page kept in the fragment manager.
            icon = (run.screen() as? DetailContainerFragment)?.childFragmentManager?.fragments
                ?.firstOrNull { it.isResumed }?.view?.findViewById(R.id.iv_ad_comment)
            // Until the page's view holds a shown icon the condition stays false, so the wait
            // continues.
            icon?.isShown == true
        }
        return icon!!
    }

    private fun openComments(id: Int) {
        openNews(id).performClick()
        run.waitUntil(what = "comments") { run.screen() is CommentFragment }
    }

    private fun chat(): RecyclerView = run.inScreen(R.id.rv_chat)

    /** The row at the adapter position, scrolled into view. */
    private fun row(position: Int): View {
        val rv = chat()
        var view: View? = null
        run.waitUntil(what = "row $position") {
            // RecyclerView only has holders for rows that are laid out, so the row is scrolled to
            // on every try before its holder is looked up.
            rv.scrollToPosition(position)
            view = rv.findViewHolderForAdapterPosition(position)?.itemView
            view != null
        }
        return view!!
    }

    /** The row of the comment at index of the list (the ad row stands at position 2). */
    private fun comment(index: Int) = row(if (index >= 2) index + 1 else index)

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)?.text?.toString()

    private fun message(row: View) = text(row, R.id.textView16)

    /** Name and message, as the row shows them (others' rows and the user's own). */
    private fun shown(row: View) = (text(row, R.id.textView11) ?: text(row, R.id.textView123)) + ": " + message(row)

    /**
     * Connected means a SOCKET /hub request was recorded and the connecting animation is no longer
     * shown.
     */
    private fun waitConnected() = run.waitUntil(what = "socket") {
        run.server.requests.any { it.startsWith("SOCKET /hub") } && !run.inScreen<View>(R.id.anim_connecting).isShown
    }

    /** The bar over the input that quotes the comment replied to (the rows have their own quote). */
    private fun replyBar(): View = (run.screen().requireView() as ViewGroup).children.first { it.id == R.id.cl_reply_to }

    private fun type(text: String) = run.inScreen<EditText>(R.id.et_chat_message).setText(text)

    private fun send() {
        run.inScreen<View>(R.id.iv_send).performClick()
        run.idle()
    }

    /**
     * Each sent comment adds one SOCKET News line, so the size of this list counts the sends.
     */
    private fun sent() = run.server.requests.filter { it.startsWith("SOCKET News") }

    /**
     * getLatestDialog keeps returning the last dialog even after it is dismissed; takeIf keeps it
     * only while it is showing.
     */
    private fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun assertLoginSheet() {
        val sheet = latestDialog()!!
        assertTrue(run.texts(sheet.window!!.decorView).contains("ورود به حساب کاربری"))
        // Dismissing the sheet lets the next action open a new sheet that latestDialog can find.
        sheet.dismiss()
        run.idle()
    }

    @Test
    fun theCommentsShowNewestFirstAndScrollingLoadsOlderOnes() {
        openComments(40)
        assertEquals("خلاصه بازی بارسلونا و سویا", run.inScreen<TextView>(R.id.tv_title).text.toString())
        run.waitUntil(what = "first page") { message(comment(0)) == "امیدوارم فصل بعد بهتر شوند" }
        val newest = comment(0)
        assertEquals("حسین", text(newest, R.id.textView11))
        assertEquals("2024/05/06 - 10:00", text(newest, R.id.textView3))
        run.waitUntil(what = "counts") { text(newest, R.id.tv_like_count) == "5" && text(newest, R.id.tv_dislike_count) == "2" }
        // the first page holds 10; the loading row above them asks for the older ones
        row(chat().adapter!!.itemCount - 1)
        // The count is 12 comments plus the ad row plus the loading row.
        run.waitUntil(what = "older page") { chat().adapter!!.itemCount == 12 + 2 }
        assertTrue(run.server.requests.any {
            // Uri.decode undoes the URL encoding of the query, so the date with its colons can be
            // matched as plain text.
            it.startsWith("GET /comment/ListByDate") && Uri.decode(it).contains("date=2024-05-06T08:30:00")
        })
        assertEquals(
            listOf(
                "حسین: امیدوارم فصل بعد بهتر شوند", "سارا: تبریک به هواداران", "بدون نام: داور اشتباه کرد",
                "مریم: بازی خوبی بود", "رضا: بهترین بازیکن زمین بود", "علی: نه، اینطور نیست", "کاربر آزمایشی: موافقم",
                "سارا: گل دوم عالی بود", "بدون نام: امیدوارم فصل بعد بهتر شوند", "مریم: تبریک به هواداران",
                "رضا: داور اشتباه کرد", "علی: بازی خوبی بود"
            ),
            (0 until 12).map { shown(comment(it)) }
        )
        // nothing older: the loading row hides
        assertFalse(row(13).findViewById<View>(R.id.base).isShown)
    }

    @Test
    fun aFailedFirstPageShowsRetryWhichLoadsIt() {
        val icon = openNews(40)
        // The port is kept so that a new server can later start on it, leaving the app's base URL
        // valid.
        val port = URI(run.server.baseUrl()).port
        // The news page is already loaded, so stopping the server before the tap makes only the
        // comments request fail.
        run.server.stop()
        icon.performClick()
        run.waitUntil(what = "comments") { run.screen() is CommentFragment }
        var retry: View? = null
        run.waitUntil(what = "retry") {
            retry = row(chat().adapter!!.itemCount - 1).findViewById(R.id.iv_rowChat_retry_first)
            retry!!.isShown
        }
        // The restarted server is stopped in finally, so it does not outlive the test even when
        // the wait fails.
        val server = BackendServer.start(port)
        try {
            retry!!.performClick()
            run.waitUntil(what = "first page") { chat().adapter!!.itemCount > 1 && message(comment(0)) == "امیدوارم فصل بعد بهتر شوند" }
        } finally {
            server.stop()
        }
    }

    @Test
    fun aNewsItemWithoutCommentsShowsTheEmptyState() {
        openComments(38)
        run.waitUntil(what = "empty state") { row(0).findViewById<View>(R.id.cl_rowChat_noMessages).isShown }
        // The list holds a single row: the empty-state row, with no ad row and no loading row.
        assertEquals(1, chat().adapter!!.itemCount)
        assertTrue(run.texts(row(0)).contains("هنوز نظری ثبت نشده است. اولین نفر باشید!"))
    }

    @Test
    fun loggedOutSendingOrLikingOpensTheLoginSheet() {
        openComments(40)
        run.waitUntil(what = "first page") { message(comment(0)) == "امیدوارم فصل بعد بهتر شوند" }
        type("سلام")
        send()
        assertLoginSheet()
        comment(0).findViewById<View>(R.id.anim_like).performClick()
        run.idle()
        assertLoginSheet()
        // No comment and no reaction went out while the user was logged out.
        assertTrue(run.server.requests.none { it.startsWith("SOCKET News") || it.startsWith("SOCKET Like") })
    }

    @Test
    fun afterLoggingInFromTheSheetTheCommentGoesOutAsTheUser() {
        openComments(40)
        run.waitUntil(what = "first page") { message(comment(0)) == "امیدوارم فصل بعد بهتر شوند" }
        type("سلام")
        send()
        // the login sheet: the number, then the code the stand-in made
        val numberSheet = latestDialog()!!
        numberSheet.findViewById<EditText>(R.id.editTextText).setText(phone)
        numberSheet.findViewById<View>(R.id.textView22).performClick()
        var verify: Dialog? = null
        run.waitUntil(what = "code sheet") {
            // The code sheet is told apart from the number sheet by its et6 field, and the wait
            // also needs the code that run.server made for this phone.
            verify = latestDialog()?.takeIf { it.findViewById<View>(R.id.et6) != null }
            verify != null && run.server.lastCode(phone) != null
        }
        val code = run.server.lastCode(phone)!!
        // Each of the six code digits goes into its own field, in order.
        listOf(R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6).forEachIndexed { i, id ->
            verify!!.findViewById<EditText>(id).setText(code[i].toString())
        }
        verify!!.findViewById<View>(R.id.textView22).performClick()
        // the user's own comments come, and the socket opens again with the user's token
        run.waitUntil(what = "own comments") { message(comment(0)) == "این نظر رد شد" }
        // After login the socket has to be connected again before sending; the text typed before
        // login is still in the field, since send() is called without typing.
        waitConnected()
        send()
        // Agreeing to the rules is still required for the first send after login.
        latestDialog()!!.findViewById<View>(R.id.tv_agree).performClick()
        run.waitUntil(what = "pending") {
            message(comment(0)) == "سلام" && text(comment(0), R.id.tv_error) == "در انتظار تایید"
        }
    }

    @Test
    fun theRulesAreAcceptedOnceAndASentCommentShowsPendingThenSent() {
        // Delaying acceptance on the server keeps the comment pending long enough for the pending
        // state to be asserted.
        run.server.commentAcceptDelay = 2500
        run.login(phone)
        openComments(40)
        waitConnected()
        // the user's own comments that wait for review or were refused stand on top
        run.waitUntil(what = "own comments") { message(comment(0)) == "این نظر رد شد" }
        assertEquals("نظر شما تایید نشد", text(comment(0), R.id.tv_error))
        assertEquals("نظر من هنوز بررسی نشده", message(comment(1)))
        assertEquals("در انتظار تایید", text(comment(1), R.id.tv_error))

        type("اولین نظر من")
        send()
        val rules = latestDialog()!!
        assertTrue(run.texts(rules.window!!.decorView).contains("قوانین ارسال نظر"))
        // Nothing is sent while the rules dialog waits for agreement.
        assertTrue(sent().isEmpty())
        rules.findViewById<View>(R.id.tv_agree).performClick()
        run.waitUntil(what = "pending") {
            message(comment(0)) == "اولین نظر من" && comment(0).findViewById<View>(R.id.cl_status).isShown &&
                text(comment(0), R.id.tv_error) == "در انتظار تایید"
        }
        // The reaction buttons stay hidden while the comment is pending.
        assertFalse(comment(0).findViewById<View>(R.id.cl_reacts).isShown)
        // The input is cleared as soon as the comment is queued, before the server accepts it.
        assertEquals("", run.inScreen<EditText>(R.id.et_chat_message).text.toString())
        run.waitUntil(what = "sent") {
            !comment(0).findViewById<View>(R.id.cl_status).isShown && comment(0).findViewById<View>(R.id.cl_reacts).isShown
        }
        assertEquals("اولین نظر من", message(comment(0)))
        assertEquals("کاربر آزمایشی", text(comment(0), R.id.textView123))
        assertTrue(text(comment(0), R.id.textView3)!!.isNotEmpty())

        // a second comment goes without the rules
        type("دومین نظر")
        send()
        // The latest dialog is still the old rules dialog, so no new dialog was created: agreeing
        // once covers later sends.
        assertSame(rules, ShadowDialog.getLatestDialog())
        run.waitUntil(what = "second comment") { message(comment(0)) == "دومین نظر" }
        // Both comments reached the socket, the first one only after agreeing to the rules.
        assertEquals(2, sent().size)
    }

    @Test
    fun aReplyShowsTheQuotedComment() {
        run.server.commentAcceptDelay = 300
        run.login(phone)
        openComments(40)
        waitConnected()
        // own pending and refused first, then 12, then 11 (سارا)
        run.waitUntil(what = "comments") { shown(comment(3)) == "سارا: تبریک به هواداران" }
        comment(3).findViewById<View>(R.id.tv_reply).performClick()
        run.idle()
        // replyBar returns the bar over the input, not the quote inside a row.
        assertTrue(replyBar().isShown)
        assertEquals("سارا: تبریک به هواداران", run.inScreen<TextView>(R.id.tv_reply_message).text.toString())
        type("با سارا موافقم")
        send()
        latestDialog()!!.findViewById<View>(R.id.tv_agree).performClick()
        run.idle()
        // Sending ends reply mode, so the bar hides again.
        assertFalse(replyBar().isShown)
        // sent().toString() is the failure message, so a failure shows what was sent; single()
        // also fails if more than one line went out.
        assertTrue(sent().toString(), sent().single().contains("\"parentId\":11"))
        run.waitUntil(what = "sent reply") {
            message(comment(0)) == "با سارا موافقم" && comment(0).findViewById<View>(R.id.cl_reacts).isShown
        }
        val reply = comment(0)
        assertTrue(reply.findViewById<View>(R.id.cl_reply_to).isShown)
        // The reply row's own quote shows the name and the message of comment 11.
        assertEquals("سارا", text(reply, R.id.textView400))
        assertEquals("تبریک به هواداران", text(reply, R.id.textView40))
    }

    @Test
    fun likeAndDislikeChangeTheCounts() {
        run.login(phone)
        openComments(40)
        waitConnected()
        // comment 12 (حسین, 5 likes, 2 dislikes) after the user's two own ones
        run.waitUntil(what = "comments") { shown(comment(2)) == "حسین: امیدوارم فصل بعد بهتر شوند" }
        comment(2).findViewById<View>(R.id.anim_like).performClick()
        // reactionOf returns 1 after a like and -1 after a dislike, as the two waits here show.
        run.waitUntil(what = "like at the stand-in") { run.server.reactionOf(12, phone) == 1 }
        assertArrayEquals(intArrayOf(6, 2), run.server.reactionCounts(12))
        run.waitUntil(what = "like count") { text(comment(2), R.id.tv_like_count) == "6" }
        comment(2).findViewById<View>(R.id.anim_dislike).performClick()
        run.waitUntil(what = "dislike at the stand-in") { run.server.reactionOf(12, phone) == -1 }
        // Switching from like to dislike moves one count each way: likes go from 6 to 5 and
        // dislikes from 2 to 3.
        assertArrayEquals(intArrayOf(5, 3), run.server.reactionCounts(12))
        run.waitUntil(what = "counts") {
            text(comment(2), R.id.tv_like_count) == "5" && text(comment(2), R.id.tv_dislike_count) == "3"
        }
    }

    @Test
    fun anEmptyCommentIsNotSent() {
        run.login(phone)
        openComments(40)
        waitConnected()
        run.waitUntil(what = "comments") { message(comment(0)) == "این نظر رد شد" }
        val rows = chat().adapter!!.itemCount
        // The latest dialog is kept so the test can later show that no dialog at all opened,
        // neither the rules nor the login sheet.
        val dialog = ShadowDialog.getLatestDialog()
        // A text made only of spaces counts as empty.
        type("   ")
        send()
        // The fixed idle gives any wrongly started send time to show up before the negative
        // checks.
        run.idle(500)
        // no rules dialog nor any other
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertTrue(sent().isEmpty())
        assertEquals(rows, chat().adapter!!.itemCount)
        assertEquals("این نظر رد شد", message(comment(0)))
    }
}
