/*
 * Calls MyFirebaseMessagingService directly through onMessageReceived and onNewToken, then checks
 * three things: what the shadow NotificationManager holds, what the service has put in its alerts
 * store, and where MainActivity goes when it is launched with a notification's content intent.
 * Each test instance has its own AppRun, and the After method stops it, so every test gets a new
 * BackendServer port and no activity is left over. Notifications are looked up by the id the
 * message carries: 37, 9, 40 and so on. The service is set up lazily, on its first use.
 */
package com.pridevia.sportnews

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The messaging service turns data messages into notifications that open the app where
 * they point, stored alerts and pinned items, filters them, and keeps a new token for the stand-in.
 * Messages reach the service as the platform hands them over (onMessageReceived, onNewToken).
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * Its init sets the URL system properties here, before this test creates the service or any
     * activity.
     */
    private val run = AppRun()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A shadow of the real NotificationManager. Tests read notifications back by id, and an empty
     * allNotifications is how a test shows that nothing was posted.
     */
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
    /**
     * Robolectric.setupService creates the service and calls onCreate. Tests then call its
     * callbacks by hand, because no platform delivers messages here.
     */
    private val service by lazy { Robolectric.setupService(MyFirebaseMessagingService::class.java) }

    /**
     * Stops the activity if one was launched, and stops the server.
     */
    @After
    fun stop() = run.stop()

    /**
     * Builds a message that has only a data map, made from the given pairs. Plain pushes are
     * checked right after this call returns. Pushes with a cover are polled with waitUntil
     * instead.
     */
    private fun push(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage.Builder("x").setData(mapOf(*data)).build())

    /**
     * Returns null while no notification with that id exists.
     */
    private fun posted(id: Int): Notification? = notifications.getNotification(id)

    /** The intent that a tap on the notification starts. */
    private fun tap(id: Int): Intent = shadowOf(posted(id)!!.contentIntent).savedIntents.last()

    /**
     * Blocks the test thread for the first value the alerts DataStore emits. Each entry is the
     * message's data map, so it["id"] is a string.
     */
    private fun storedAlerts() = runBlocking { service.alerts.data.first().list }

    /** The texts that a notification's custom view shows once the system lays it out. */
    private fun texts(views: RemoteViews): List<String> {
        // Builds the list by inflating the RemoteViews as the system would, then walking the tree
        // depth first in layout order.
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // Checks visibility directly instead of isShown. The inflated tree is never attached
            // to a window, and isShown would return false for every view in it.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // The FrameLayout serves only as the parent for inflation and is discarded afterwards.
        walk(views.apply(context, FrameLayout(context)))
        return out
    }

    /**
     * Expects the activity to be launched already. The final idle lets the list bind the stored
     * alerts.
     */
    private fun openAlerts() {
        run.waitForScreen(R.id.homeFragment)
        run.view<View>(R.id.iv_alerts).performClick()
        run.waitForScreen(R.id.alertsFragment)
        run.idle()
    }

    /**
     * Reads only the rows attached now, in display order. This suits the short lists these tests
     * store.
     */
    private fun alertTitles(): List<String> {
        val rv = run.inScreen<RecyclerView>(R.id.rv)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
    }

    /**
     * Destroys the current activity and launches MainActivity again, with the same server and app
     * files. The controller must have been launched once before.
     */
    private fun relaunch(intent: Intent? = null) {
        run.controller.pause().stop().destroy()
        run.launch(intent)
    }

    @Test
    fun aNewsMessagePostsANotificationWhoseTapOpensThatNews() {
        // No activity is running yet. The notification's tap intent is what starts the app below.
        push("type" to "news", "id" to "37", "title" to "لیورپول سرمربی جدید معرفی کرد", "description" to "خبر فوری")
        val notification = posted(37)!!
        assertEquals("لیورپول سرمربی جدید معرفی کرد", notification.extras.getString(Notification.EXTRA_TITLE))
        // tap() takes the last intent saved in the content PendingIntent, which is what a tap
        // would start.
        run.launch(tap(37))
        run.waitForScreen(R.id.detailContainerFragment)
        // The detail container receives the news ids to page through as an int array. Here the
        // array holds only 37, and the app then fetches that news.
        assertArrayEquals(intArrayOf(37), run.screen().requireArguments().getIntArray("ids"))
        run.waitUntil(what = "news 37") { run.server.requests.any { it.startsWith("GET /news/get?id=37") } }
    }

    @Test
    fun tagsAndCommentMessagesOpenTheCategoryAndTheCommentsAndTheirSummaryOpensTheAlerts() {
        // The tags message is posted under id 9 and the comment alert under id 40.
        push("type" to "tags", "id" to "9", "title" to "اخبار کشتی", "tags" to "کشتی", "shortTitle" to "کشتی ایران")
        push(
            "type" to "commentAlert", "id" to "40", "title" to "پاسخ به نظر شما", "newsTitle" to "خلاصه بازی بارسلونا و سویا",
            "commentId" to "5", "commentDate" to "2024-05-06T08:50:00"
        )
        // Launching from tag 9 opens the category screen with the tags field as its argument.
        run.launch(tap(9))
        run.waitForScreen(R.id.catFragment)
        // The category title shows shortTitle, not title.
        run.waitUntil(what = "category title") { run.inScreen<TextView>(R.id.textView5).text.toString() == "کشتی ایران" }
        assertEquals("کشتی", run.screen().requireArguments().getString("tag"))

        // relaunch ends the category activity first, so the comment screen starts from the comment
        // notification's intent alone.
        relaunch(tap(40))
        run.waitForScreen(R.id.commentFragment)
        val args = run.screen().requireArguments()
        // newsId comes from the message id, and idToScroll comes from commentId.
        assertEquals(40, args.getInt("newsId"))
        assertEquals(5, args.getInt("idToScroll"))
        run.waitUntil(what = "comments of 40") { run.server.requests.any { it.startsWith("GET /comment/ListByDate?newsId=40") } }

        // the second notification came with a group summary, which opens the stored alerts
        assertTrue(posted(0)!!.flags and Notification.FLAG_GROUP_SUMMARY != 0)
        // Both messages are stored, newest first, so the comment alert, pushed second, is listed
        // above the tags message.
        relaunch(tap(0))
        run.waitForScreen(R.id.alertsFragment)
        run.waitUntil(what = "stored alerts") { alertTitles() == listOf("پاسخ به نظر شما", "اخبار کشتی") }
    }

    @Test
    fun eachViewTypeBuildsItsLayout() {
        // This cover URL is served by BackendServer and is used by three of the four messages.
        val cover = run.server.baseUrl() + "img/21.png"
        // With no viewType, the message gets the default custom layouts that are checked below.
        push("type" to "news", "id" to "21", "title" to "والیبال باشگاهی", "description" to "پیکان قهرمان شد", "cover" to cover)
        push("type" to "news", "id" to "22", "title" to "دروازه‌بان پرسپولیس", "viewType" to "titleOnly")
        push("type" to "news", "id" to "23", "title" to "لیگ قهرمانان", "viewType" to "largeImage", "cover" to cover)
        push("type" to "news", "id" to "24", "title" to "استقلال", "description" to "مدافع جدید جذب شد", "viewType" to "largeText", "cover" to cover)
        // the covers load first
        run.waitUntil(what = "all posted") { listOf(21, 22, 23, 24).all { posted(it) != null } }

        val default = posted(21)!!
        // notif_small is the collapsed view and notif_large is the expanded one. Both show the
        // title and then the description.
        assertEquals(R.layout.notif_small, default.contentView.layoutId)
        assertEquals(R.layout.notif_large, default.bigContentView.layoutId)
        assertEquals(listOf("والیبال باشگاهی", "پیکان قهرمان شد"), texts(default.bigContentView))
        assertEquals(listOf("والیبال باشگاهی", "پیکان قهرمان شد"), texts(default.contentView))
        // the cover, loaded from the stand-in
        val image = default.bigContentView.apply(context, FrameLayout(context)).findViewById<ImageView>(R.id.iv_notif).drawable
        // The expanded view is inflated again to read its image, which must be the loaded cover as
        // a BitmapDrawable.
        assertEquals(listOf(150, 100), (image as BitmapDrawable).bitmap.let { listOf(it.width, it.height) })

        val titleOnly = posted(22)!!
        // titleOnly has its own layout, and that layout shows only the title.
        assertEquals(R.layout.notif_title, titleOnly.contentView.layoutId)
        assertEquals(listOf("دروازه‌بان پرسپولیس"), texts(titleOnly.contentView))

        val largeImage = posted(23)!!
        // largeImage uses the platform BigPictureStyle, read back through EXTRA_TEMPLATE, and the
        // cover is also set as the large icon.
        assertEquals(Notification.BigPictureStyle::class.java.name, largeImage.extras.getString(Notification.EXTRA_TEMPLATE))
        assertNotNull(largeImage.getLargeIcon())

        val largeText = posted(24)!!
        // largeText uses BigTextStyle, with the description as the expanded text.
        assertEquals(Notification.BigTextStyle::class.java.name, largeText.extras.getString(Notification.EXTRA_TEMPLATE))
        assertEquals("مدافع جدید جذب شد", largeText.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
    }

    @Test
    fun anAlertIsStoredAndListedAndItsNotificationOpensIt() {
        // This alert message carries no id. Its notification is found under 501 below.
        push("type" to "alert", "title" to "به‌روزرسانی سرور", "description" to "امشب سرور به‌روز می‌شود.")
        push("type" to "news", "id" to "38", "title" to "والیبال زنان ایران به مرحله بعد رفت")
        // the newspapers item is notified but not stored
        push("type" to "news", "id" to "250", "title" to "روزنامه‌های ورزشی امروز")
        // 250 is notified, but it is not listed among the stored alerts below.
        assertNotNull(posted(250))
        run.launch()
        openAlerts()
        // Newest first: the news pushed second sits above the alert, and 250 is absent.
        assertEquals(listOf("والیبال زنان ایران به مرحله بعد رفت", "به‌روزرسانی سرور"), alertTitles())

        // tap(501) needs the alert's notification to be posted under id 501. Its intent opens the
        // alert screen.
        relaunch(tap(501))
        run.waitForScreen(R.id.alertFragment)
        run.idle()
        // AppRun.texts walks the shown views of the whole window, so the screen's title and
        // description both appear there.
        assertTrue(run.texts().containsAll(listOf("به‌روزرسانی سرور", "امشب سرور به‌روز می‌شود.")))
    }

    @Test
    fun addAndRemoveActionsChangeThePinnedItemsOnHome() {
        // Action messages post no notification, which is checked after home loads.
        push("type" to "action", "action" to "addSponsored", "id" to "5", "title" to "آگهی: رئال مادرید قهرمان شد")
        push("type" to "action", "action" to "addTrending", "id" to "9", "title" to "داغ: کشتی آزاد ایران")
        run.openHome()
        val list = { run.inScreen<RecyclerView>(R.id.rv) }
        // The slider row comes first, and its news is null.
        val top = list().listItems().take(4)
        // the slider row, the sponsored pin, the trend pin, then the newest news
        assertEquals(listOf(null, 5, 9, 40), top.map { it.news?.id })
        // Only the sponsored pin is flagged isSponsored. The trend pin and ordinary news are not.
        assertEquals(listOf(false, true, false, false), top.map { it.isSponsored })
        assertTrue(notifications.allNotifications.isEmpty())

        // The remove actions carry no id.
        push("type" to "action", "action" to "removeSponsored")
        push("type" to "action", "action" to "removeTrending")
        // Home rebuilds its list on the new start. With both pins removed, the newest news follows
        // the slider directly.
        relaunch()
        run.waitForScreen(R.id.homeFragment)
        run.waitUntil(what = "home list") { list().newsIds().size >= 15 }
        assertEquals(listOf(null, 40, 39), list().listItems().take(3).map { it.news?.id })
    }

    @Test
    fun aMessageWhoseVersionOrLoginFilterDoesNotMatchPostsNothing() {
        // this build is version 401, and the user is logged out
        push("type" to "news", "id" to "31", "title" to "برای نسخه‌های جدیدتر", "versionAfter" to "402")
        // versionBefore 400 excludes this version, as versionAfter 402 does.
        push("type" to "news", "id" to "32", "title" to "برای نسخه‌های قدیمی‌تر", "versionBefore" to "400")
        // login=true excludes the message, because AppRun.login was not called.
        push("type" to "news", "id" to "33", "title" to "برای کاربران واردشده", "login" to "true")
        assertTrue(notifications.allNotifications.isEmpty())
        // Filtered messages are neither posted nor stored.
        assertTrue(storedAlerts().isEmpty())
        // Bounds equal to the version pass, so both limits are inclusive. login=false matches a
        // logged-out user.
        push("type" to "news", "id" to "34", "title" to "برای همین نسخه", "login" to "false", "versionAfter" to "401", "versionBefore" to "401")
        assertNotNull(posted(34))
        assertEquals(listOf("34"), storedAlerts().map { it["id"] })
    }

    @Test
    fun withNotificationsTurnedOffInSettingsNothingIsPosted() {
        run.launch()
        openAlerts()
        // The settings screen is reached through the alerts screen's setting icon.
        run.inScreen<View>(R.id.iv_setting).performClick()
        run.waitForScreen(R.id.settingFragment)
        // the switches take taps once the screen has settled
        run.idle(500)
        // The tap flips the notification switch. The saved value is polled through notifEnable
        // until it reads false.
        run.inScreen<View>(R.id.cl_notification).performClick()
        run.waitUntil(what = "setting saved") { !service.notifEnable() }
        push("type" to "news", "id" to "36", "title" to "ورزشگاه نقش جهان میزبان فینال شد")
        run.idle()
        // After idling, no notification exists, not even one for 36.
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun aNewTokenIsPostedToTheStandInOnTheNextStartWhenLoggedIn() {
        val phone = "09120000001"
        // login writes the token and the login flag before launch, so the app starts logged in.
        run.login(phone)
        // The service only receives the token here. The server sees it only once the app starts.
        service.onNewToken("token-1")
        run.launch()
        // The fcmToken on the server's user record shows that the app posted the token.
        run.waitUntil(what = "first token at the stand-in") { run.server.user(phone).fcmToken == "token-1" }
        // once posted, it is not posted again; a new token is, on the next start
        service.onNewToken("token-2")
        relaunch()
        run.waitUntil(what = "new token at the stand-in") { run.server.user(phone).fcmToken == "token-2" }
        // A third start with no new token.
        relaunch()
        run.waitForScreen(R.id.homeFragment)
        run.idle(1000)
        // Exactly two POST /otherToken/set requests: one per token, and none on the third start.
        assertEquals(2, run.server.requests.count { it.startsWith("POST /otherToken/set") })
        assertFalse(run.server.user(phone).fcmToken.isNullOrEmpty())
    }
}
