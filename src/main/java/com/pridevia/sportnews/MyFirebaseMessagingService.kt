/*
 * Receives push messages and token refreshes from Firebase Cloud Messaging and turns them into
 * system notifications, DataStore updates, or both. onMessageReceived first filters a message by
 * SDK level, app version code and login state, then dispatches on its "type" field. The
 * notification builders share one lazily fetched NotificationManager held in notifyManager and
 * create their channel on API 26+ before posting. The news and alert builders also add a group
 * summary under id 0 when other notifications are already showing. When a cover image must load
 * first, Glide delivers it to a custom target, and that target gets what it needs to post.
 */
package com.pridevia.sportnews

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavDeepLinkBuilder
import com.pridevia.sportnews.data.PreferencesKeys
import com.pridevia.sportnews.data.model.Alerts
import com.pridevia.sportnews.data.model.PinModel
import com.pridevia.sportnews.helper.getMarketUrl
import com.pridevia.sportnews.helper.trackEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Hilt generates the Hilt_ base class named here and injects fields before the service callbacks
 * run, so the lateinit fields below are set by the time onNewToken or onMessageReceived reads
 * them.
 */
@AndroidEntryPoint(FirebaseMessagingService::class)
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {
    /**
     * General preferences store; onNewToken reads FCM_TOKEN from it and writes FCM_TOKEN and
     * NEED_RESEND_FCM.
     */
    @Inject
    lateinit var setting: DataStore<Preferences>

    /**
     * Injected as a function rather than a value, so each call reads the current login state;
     * onMessageReceived compares its toString(), "true" or "false", with the message's login
     * field.
     */
    @Inject
    @Named("login")
    lateinit var isLogin: () -> Boolean

    /**
     * Read each time a news notification is built; a true result selects the silent channel even
     * when the message itself is not muted, and it is also reported in the receive event.
     */
    @Inject
    @Named("notif_silent")
    lateinit var isMute: () -> Boolean

    /**
     * When this returns false, createNotification and externalLinkNotification still log the
     * receive event but post nothing; alertNotification and updateNotification do not call it.
     */
    @Inject
    @Named("notif")
    lateinit var notifEnable: () -> Boolean

    /**
     * Updated after "alert" messages, and after news, tags or commentAlert messages whose id is
     * not 250.
     */
    @Inject
    lateinit var alerts: DataStore<Alerts>

    /**
     * Replaced or cleared by the addSponsored and removeSponsored actions.
     */
    @Inject
    @Named("sponsored")
    lateinit var pinSponsored: DataStore<PinModel>

    /**
     * Replaced or cleared by the addTrending and removeTrending actions.
     */
    @Inject
    @Named("trend")
    lateinit var pinTrend: DataStore<PinModel>

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // Blank tokens are ignored. The stored token is rewritten only when it differs, and a
        // missing stored value counts as "". A changed token is marked to be posted again.
        if (newToken.isNotBlank())
            // runBlocking runs the DataStore read and edit on this callback's thread and finishes
            // them before onNewToken returns.
            runBlocking {
                val tokenSp = setting.data.first()[PreferencesKeys.FCM_TOKEN] ?: ""
                if (tokenSp != newToken) {
                    setting.edit {
                        // Both keys are written in one edit, so the new token and its resend flag
                        // are committed together.
                        it[PreferencesKeys.FCM_TOKEN] = newToken
                        it[PreferencesKeys.NEED_RESEND_FCM] = true
                    }
                }
            }
    }

    /**
     * Works only on the data payload. Every guard key below is optional, and each guard that is
     * present and fails drops the message; a message without "type" is dropped too.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        // apiBefore and apiAfter bound the device SDK inclusively: with apiBefore = 30 a device on
        // SDK 31 drops the message while SDK 30 keeps it; with apiAfter = 26 an SDK 25 device
        // drops it.
        if ("apiBefore" in data && Build.VERSION.SDK_INT > data["apiBefore"]!!.toInt()) return
        if ("apiAfter" in data && Build.VERSION.SDK_INT < data["apiAfter"]!!.toInt()) return
        // 401 is this build's version code
        if ("versionBefore" in data && 401 > data["versionBefore"]!!.toInt()) return
        // Like the line above, this bounds the version code inclusively: versionBefore = 400 drops
        // the message, versionBefore = 401 keeps it, and versionAfter = 402 drops it.
        if ("versionAfter" in data && 401 < data["versionAfter"]!!.toInt()) return
        // The field must equal "true" or "false" exactly as Boolean.toString() prints it; a value
        // such as "True" never matches, so the message is dropped.
        if ("login" in data && isLogin().toString() != data["login"]) return

        // Types not listed below match no branch and do nothing.
        when (data["type"] ?: return) {
            "update" -> {
                updateNotification(data["message"])
            }
            "link" -> {
                // The URL to open is read from description and passed as
                // externalLinkNotification's link parameter; title and description must be
                // present, while cover is optional.
                externalLinkNotification(data["title"]!!, data["cover"], data["description"]!!)
            }
            "news", "tags", "commentAlert" -> {
                // The id must parse as an Int and title must be present. mute counts as true when
                // the field starts with 't', so "true" or "t" mute, while "True", "false" or an
                // empty value do not. A missing viewType falls back to "default".
                createNotification(
                    newsId = data["id"]!!.toInt(),
                    title = data["title"]!!,
                    shortTitle = data["shortTitle"],
                    description = data["description"],
                    coverUrl = data["cover"],
                    mute = !data["mute"].isNullOrEmpty() && data["mute"]!!.startsWith('t'),
                    type = data["type"]!!,
                    viewType = data["viewType"] ?: "default",
                    tag = data["tags"],
                    commentId = data["commentId"],
                    commentDate = data["commentDate"],
                    newsTitle = data["newsTitle"]
                )
                // A message with id "250" still gets its notification but is not added to the
                // alerts store.
                if (data["id"] != "250") {
                    // runBlocking waits for the DataStore write, so it is committed before
                    // onMessageReceived returns; the other store updates below follow the same
                    // pattern.
                    runBlocking {
                        alerts.updateData { alertOtherTransform(it, data) }
                    }
                }
            }
            "action" -> {
                // A missing action ends handling, and actions not listed below do nothing.
                when (data["action"] ?: return) {
                    "addSponsored" -> {
                        runBlocking {
                            // The current stored value is not passed to the transform, so the new
                            // value is built only from the message data; the remove transforms get
                            // no input at all.
                            pinSponsored.updateData { sponsoredAddTransform(data) }
                        }
                    }
                    "removeSponsored" -> {
                        runBlocking {
                            pinSponsored.updateData { sponsoredRemoveTransform() }
                        }
                    }
                    "addTrending" -> {
                        runBlocking {
                            pinTrend.updateData { trendAddTransform(data) }
                        }
                    }
                    "removeTrending" -> {
                        runBlocking {
                            pinTrend.updateData { trendRemoveTransform() }
                        }
                    }
                    "hideNotification" -> {
                        // Cancels every notification this app has posted, fetching the shared
                        // manager first if no earlier message has needed it.
                        if (notifyManager == null) {
                            notifyManager =
                                getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                        }
                        notifyManager?.cancelAll()
                    }
                }
            }
            "alert" -> {
                val title = data["title"]
                val desc = data["description"]
                // alertNotification posts nothing when either value is null or empty, but the
                // store update below runs anyway.
                alertNotification(title, desc)
                runBlocking {
                    alerts.updateData { alertTransform(it, data) }
                }
            }
            "appConfig" -> {
                runBlocking {
                    // The service itself is passed as the context, and runBlocking makes the call
                    // finish before the callback returns.
                    appConfigTransform(data, context = this@MyFirebaseMessagingService)
                }
            }
        }
    }

    /**
     * Shared by every builder and by the hideNotification action. It is fetched on first need and
     * then reused; it stays null when the system service is not a NotificationManager, and the
     * builders then return without posting.
     */
    private var notifyManager: NotificationManager? = null

    /**
     * Logs the receive event, then stops if notifications are disabled in the app. Otherwise it
     * builds navigation arguments, a deep link to the screen for the type, and a notification
     * whose layout depends on viewType. The post happens here for titleOnly and for default
     * without a cover; otherwise it is handed to a Glide target.
     */
    private fun createNotification(
        newsId: Int,
        title: String,
        shortTitle: String?,
        description: String?,
        coverUrl: String?,
        mute: Boolean,
        type: String,
        viewType: String,
        tag: String? = null,
        commentId: String? = null,
        commentDate: String? = null,
        newsTitle: String? = null
    ) {
        // The event is logged before the enable check, so receipts are counted even when nothing
        // is shown.
        trackEvent(
            "NOTIFICATION_RECEIVE", mapOf(
                "type" to type,
                "viewType" to viewType,
                "mute" to mute.toString(),
                "muteInApp" to isMute().toString(),
                "enableInApp" to notifEnable().toString()
            )
        )
        if (!notifEnable()) return
        // Either mute source selects the silent channel; for example, isMute() false and mute true
        // still gives CHANNEL_SILENT.
        val isMultipleMute = isMute() || mute
        val navArgs = Bundle()
        // Comment alerts open the comment screen with the article id and title, plus an optional
        // comment to scroll to; idToScroll is set only when commentId parses as an Int, so "57" is
        // used and "abc" is skipped.
        if (type == "commentAlert") {
            navArgs.putInt("newsId", newsId)
            navArgs.putString("title", newsTitle)
            if (commentId?.toIntOrNull() != null) {
                navArgs.putInt("idToScroll", commentId.toInt())
            }
            if (!commentDate.isNullOrBlank()) {
                navArgs.putString("regDateToScroll", commentDate)
            }
        } else {
            // News and tags share this argument set: a one-item id list with pos 0, and tag,
            // shortTitle and description added only when non-blank.
            navArgs.putIntArray("ids", listOf(newsId).toIntArray())
            navArgs.putInt("pos", 0)
            navArgs.putInt("id", newsId)
            navArgs.putString("type", type)
            navArgs.putString("viewType", viewType)
            // Stored as the string "true" or "false" and combines both mute sources.
            navArgs.putString("mute", isMultipleMute.toString())
            if (!tag.isNullOrBlank()) {
                navArgs.putString("tag", tag)
            }
            if (!shortTitle.isNullOrBlank()) {
                navArgs.putString("shortTitle", shortTitle)
            }
            if (!description.isNullOrBlank()) {
                navArgs.putString("description", description)
            }
        }
        // Types other than news, tags and commentAlert get destination 0. The resulting
        // PendingIntent is the receiver of run, which is why the builder below can pass it as
        // this@run.
        NavDeepLinkBuilder(this)
            .setGraph(R.navigation.nav_main)
            .setDestination(
                when (type) {
                    "news" -> R.id.detailContainerFragment
                    "tags" -> R.id.catFragment
                    "commentAlert" -> R.id.commentFragment
                    else -> 0
                }
            )
            .setArguments(navArgs)
            .createPendingIntent()
            .run {
            if (notifyManager == null) {
                notifyManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            }
            // This return leaves createNotification itself, not just the run block, so nothing is
            // posted without a manager.
            if (notifyManager == null) return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id follows the mute choice, and its name is the current title.
                // Re-creating an existing channel updates its name but keeps its sound and
                // vibration settings, so the silent settings below only apply when CHANNEL_SILENT
                // is first created.
                notifyManager!!.createNotificationChannel(
                    NotificationChannel(
                        if (isMultipleMute) "CHANNEL_SILENT" else "CHANNEL_NEWS",
                        title,
                        NotificationManager.IMPORTANCE_HIGH
                    ).apply {
                        if (isMultipleMute) {
                            setSound(null, null)
                            enableVibration(false)
                        }
                    }
                )
            }
            var nBuilder: NotificationCompat.Builder? = null
            // On API 24+, if any of this app's notifications is already showing, a group summary
            // is built under the same group key. It opens the alerts list and is posted as id 0,
            // so each post replaces the previous summary.
            if (Build.VERSION.SDK_INT >= 24) {
                val activeNotification: Array<StatusBarNotification> =
                    notifyManager!!.activeNotifications
                if (activeNotification.isNotEmpty()) {
                    nBuilder = NotificationCompat.Builder(
                        this@MyFirebaseMessagingService,
                        if (isMultipleMute) "CHANNEL_SILENT" else "CHANNEL_NEWS"
                    ).setSmallIcon(R.drawable.ic_notification)
                        .setStyle(NotificationCompat.InboxStyle().setSummaryText("اخبار ورزشی"))
                        .setContentIntent(
                            NavDeepLinkBuilder(this@MyFirebaseMessagingService)
                                .setGraph(R.navigation.nav_main)
                                .setArguments(navArgs)
                                .setDestination(R.id.alertsFragment)
                                .createPendingIntent()
                        )
                        .setGroup("groupKey")
                        .setAutoCancel(true)
                        .setGroupSummary(true)
                }
            }
            // Uses the same channel choice as above. On pre-26 devices there are no channels, so
            // setSilent and the null sound are what keep a muted message quiet there.
            val builder = NotificationCompat.Builder(
                this@MyFirebaseMessagingService,
                if (isMultipleMute) "CHANNEL_SILENT" else "CHANNEL_NEWS"
            ).apply {
                setContentTitle(title)
                // A null or empty description becomes null, so no content text is set instead of
                // an empty one.
                setContentText(description.orEmpty().ifEmpty { null })
                setSmallIcon(R.drawable.ic_notification)
                setAutoCancel(true)
                setDefaults(Notification.DEFAULT_ALL)
                // this@run is the deep-link PendingIntent built above.
                setContentIntent(this@run)
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                setSilent(isMultipleMute)
                setGroup("groupKey")
                priority = NotificationCompat.PRIORITY_MAX
                setSound(if (isMultipleMute) null else RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            }
            // A viewType that matches no branch posts nothing.
            when (viewType) {
                "default" -> {
                    val largeRV = RemoteViews(applicationContext.packageName, R.layout.notif_large)
                    val smallRV = RemoteViews(applicationContext.packageName, R.layout.notif_small)
                    prepareRemoteViews(largeRV, smallRV, title, description)
                    builder.setCustomBigContentView(largeRV)
                    builder.setCustomContentView(smallRV)
                    builder.setCustomHeadsUpContentView(smallRV)
                    builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    // With a cover, nothing is posted here: the views, builder, id and summary
                    // builder go to defaultTarget. The image is first scaled to 150x100,
                    // centre-cropped and given 15 px rounded corners.
                    if (coverUrl != null) {
                        Glide.with(this@MyFirebaseMessagingService)
                            .asBitmap()
                            .override(150, 100)
                            .transform(CenterCrop(), RoundedCorners(15))
                            .load(coverUrl)
                            .into(
                                defaultTarget(
                                    largeRV,
                                    smallRV,
                                    this@MyFirebaseMessagingService,
                                    newsId,
                                    builder,
                                    nBuilder
                                )
                            )
                    } else {
                        // Without a cover, the launcher icon fills the image slot. The
                        // notification is posted at once as newsId, so a later message with the
                        // same id replaces it, and any summary is posted as id 0.
                        largeRV.setImageViewResource(R.id.iv_notif, R.mipmap.ic_launcher_notif)
                        smallRV.setImageViewResource(R.id.iv_notif, R.mipmap.ic_launcher_notif)
                        notifyManager!!.notify(newsId, builder.build())
                        nBuilder?.let { notifyManager!!.notify(0, it.build()) }
                    }
                }
                "titleOnly" -> {
                    val titleRV = RemoteViews(applicationContext.packageName, R.layout.notif_title)
                    titleRV.setTextViewText(R.id.tv_notif_title, title)
                    builder.setCustomBigContentView(titleRV)
                    builder.setCustomContentView(titleRV)
                    builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    builder.clearActions()
                    notifyManager!!.notify(newsId, builder.build())
                    nBuilder?.let { notifyManager!!.notify(0, it.build()) }
                }
                "largeImage" -> {
                    // The largeImage bitmap is only centre-cropped, with no size override.
                    // largeText below scales to 90x60 with 10 px corners and also passes
                    // description to its target; both leave posting to their targets.
                    Glide.with(this@MyFirebaseMessagingService)
                        .asBitmap()
                        .centerCrop()
                        .load(coverUrl)
                        .into(
                            largeImageTarget(
                                builder,
                                this@MyFirebaseMessagingService,
                                newsId,
                                nBuilder
                            )
                        )
                }
                "largeText" -> {
                    Glide.with(this@MyFirebaseMessagingService)
                        .asBitmap()
                        .override(90, 60)
                        .transform(CenterCrop(), RoundedCorners(10))
                        .load(coverUrl)
                        .into(
                            largeTextTarget(builder, this@MyFirebaseMessagingService, newsId, nBuilder, description)
                        )
                }
            }
        }
    }

    /**
     * Writes the same title into both layouts. When description is null or empty, the description
     * view is hidden in both; otherwise the text is set in both.
     */
    private fun prepareRemoteViews(
        largeRV: RemoteViews,
        smallRV: RemoteViews,
        title: String,
        description: String?
    ) {
        largeRV.setTextViewText(R.id.tv_notif_title, title)
        smallRV.setTextViewText(R.id.tv_notif_title, title)
        if (description.isNullOrEmpty()) {
            largeRV.setViewVisibility(R.id.tv_notif_description, View.GONE)
            smallRV.setViewVisibility(R.id.tv_notif_description, View.GONE)
        } else {
            largeRV.setTextViewText(R.id.tv_notif_description, description)
            smallRV.setTextViewText(R.id.tv_notif_description, description)
        }
    }

    /**
     * Posts a title-only notification that opens the alert screen with title and desc arguments,
     * and only when both are non-empty. It always uses CHANNEL_NEWS and the fixed id 501, so a
     * newer alert replaces the previous one. It does not check notifEnable or either mute source.
     */
    private fun alertNotification(title: String?, description: String?) {
        if (title.isNullOrEmpty() || description.isNullOrEmpty()) return
        trackEvent("NOTIFICATION_RECEIVE_ALERT")
        NavDeepLinkBuilder(this@MyFirebaseMessagingService)
            .setGraph(R.navigation.nav_main)
            .setDestination(R.id.alertFragment)
            .setArguments(
                Bundle().apply {
                    putString("title", title)
                    putString("desc", description)
                }
            )
            .createPendingIntent()
            .run {
            if (notifyManager == null) {
                notifyManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            }
            // This return leaves alertNotification itself, so nothing is posted without a manager.
            if (notifyManager == null) return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notifyManager!!.createNotificationChannel(
                    NotificationChannel(
                        "CHANNEL_NEWS",
                        title,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                )
            }
            // Same summary rule as in createNotification, but this summary's deep link carries no
            // arguments.
            var nBuilder: NotificationCompat.Builder? = null
            if (Build.VERSION.SDK_INT >= 24) {
                val activeNotification: Array<StatusBarNotification> =
                    notifyManager!!.activeNotifications
                if (activeNotification.isNotEmpty()) {
                    nBuilder = NotificationCompat.Builder(
                        this@MyFirebaseMessagingService,
                        "CHANNEL_NEWS"
                    ).setSmallIcon(R.drawable.ic_notification)
                        .setStyle(NotificationCompat.InboxStyle().setSummaryText("اخبار ورزشی"))
                        .setContentIntent(
                            NavDeepLinkBuilder(this@MyFirebaseMessagingService)
                                .setGraph(R.navigation.nav_main)
                                .setDestination(R.id.alertsFragment)
                                .createPendingIntent()
                        )
                        .setGroup("groupKey")
                        .setAutoCancel(true)
                        .setGroupSummary(true)
                }
            }
            val builder = NotificationCompat.Builder(this@MyFirebaseMessagingService, "CHANNEL_NEWS")
                .apply {
                    // Only the title is displayed; the description reaches the user only through
                    // the deep-link arguments.
                    setContentTitle(title)
                    setSmallIcon(R.drawable.ic_notification)
                    setAutoCancel(true)
                    setDefaults(Notification.DEFAULT_ALL)
                    setContentIntent(this@run)
                    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    setGroup("groupKey")
                    priority = NotificationCompat.PRIORITY_MAX
                }
            val titleRV = RemoteViews(applicationContext.packageName, R.layout.notif_title)
            titleRV.setTextViewText(R.id.tv_notif_title, title)
            builder.setCustomBigContentView(titleRV)
            builder.setCustomContentView(titleRV)
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            builder.clearActions()
            notifyManager!!.notify(501, builder.build())
            // The summary uses id 0, the same id createNotification uses, so both kinds of
            // notification share one summary slot.
            if (nBuilder != null) notifyManager!!.notify(0, nBuilder.build())
        }
    }

    /**
     * Posts a fixed-title notification under id 400 that shows message as big text and opens the
     * URL from getMarketUrl for this package. It checks neither notifEnable nor mute.
     */
    private fun updateNotification(message: String?) {
        if (notifyManager == null) {
            notifyManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        }
        if (notifyManager == null) return
        // This call names CHANNEL_NEWS with a fixed string, while the other builders name the same
        // channel with the message title, so the name shown to the user is whichever one was set
        // last.
        if (Build.VERSION.SDK_INT >= 26) {
            val id = "CHANNEL_NEWS"
            val name = "نسخه جدید اخبار ورزشی منتشر شد"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(id, name, importance)
            notifyManager!!.createNotificationChannel(mChannel)
        }
        var builder = NotificationCompat.Builder(this, "CHANNEL_NEWS").apply {
            setContentTitle("نسخه جدید اخبار ورزشی منتشر شد")
            setSmallIcon(R.drawable.ic_notification)
            setAutoCancel(true)
            setDefaults(Notification.DEFAULT_ALL)
            priority = NotificationCompat.PRIORITY_MAX
            // FLAG_IMMUTABLE exists only from API 23, so older versions fall back to
            // FLAG_UPDATE_CURRENT.
            setContentIntent(
                PendingIntent.getActivity(
                    this@MyFirebaseMessagingService,
                    401,
                    Intent(Intent.ACTION_VIEW, Uri.parse(getMarketUrl(packageName))).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    },
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        PendingIntent.FLAG_IMMUTABLE
                    else
                        PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }
        // The launcher icon is decoded from resources on each call.
        builder.setLargeIcon(
            BitmapFactory.decodeResource(
                resources,
                R.mipmap.ic_launcher_notif
            )
        )
        builder =
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        notifyManager?.notify(400, builder.build())
    }

    /**
     * Posts a notification whose tap opens link with ACTION_VIEW. Like createNotification it logs
     * first and respects notifEnable. It ignores mute, adds no group summary and uses the fixed id
     * 407, so each link notification replaces the previous one.
     */
    private fun externalLinkNotification(
        title: String,
        cover: String?,
        link: String
    ) {
        trackEvent("NOTIFICATION_RECEIVE", mapOf("type" to "link"))
        if (!notifEnable()) return
        if (notifyManager == null) {
            notifyManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        }
        if (notifyManager == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifyManager!!.createNotificationChannel(
                NotificationChannel(
                    "CHANNEL_NEWS",
                    title,
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
        var builder = NotificationCompat.Builder(this, "CHANNEL_NEWS").apply {
            setContentTitle(title)
            setSmallIcon(R.drawable.ic_notification)
            setAutoCancel(true)
            setDefaults(Notification.DEFAULT_ALL)
            priority = NotificationCompat.PRIORITY_MAX
            setContentIntent(
                PendingIntent.getActivity(
                    this@MyFirebaseMessagingService,
                    701,
                    Intent(Intent.ACTION_VIEW, Uri.parse(link))
                        .apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) },
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        PendingIntent.FLAG_IMMUTABLE
                    else
                        PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        }
        val largeRV = RemoteViews(applicationContext.packageName, R.layout.notif_large)
        val smallRV = RemoteViews(applicationContext.packageName, R.layout.notif_small)
        // The description is passed as null, so the description view is always hidden and only the
        // title shows.
        prepareRemoteViews(largeRV, smallRV, title, null)
        builder.setCustomBigContentView(largeRV)
        builder.setCustomContentView(smallRV)
        builder.setCustomHeadsUpContentView(smallRV)
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        // With a cover, posting is left to externalLinkTarget after a 150x100 crop with 15 px
        // corners; without one, the launcher icon is shown and the notification is posted at once.
        if (cover != null) {
            Glide.with(this@MyFirebaseMessagingService)
                .asBitmap()
                .override(150, 100)
                .transform(CenterCrop(), RoundedCorners(15))
                .load(cover)
                .into(externalLinkTarget(largeRV, smallRV, this, builder))
        } else {
            largeRV.setImageViewResource(R.id.iv_notif, R.mipmap.ic_launcher_notif)
            smallRV.setImageViewResource(R.id.iv_notif, R.mipmap.ic_launcher_notif)
            notifyManager!!.notify(407, builder.build())
        }
    }
}
