/*
 * Turns incoming push messages either into posted notifications or into local data changes. Method
 * a sends messages that lack data_type, or that arrive outside the AppAndroid and AndroidTest
 * topics, to handleNotification. It dispatches the rest on data_type: cancelling archived
 * notifications, applying special-news changes, or setting a RemoteConfig value.
 * handleNotification reports receipt and checks the preference; postNotification picks the icon,
 * colour and target intent by type; showNotification posts with a random id and archives that id
 * against n_id. Dismissals come back through NotificationRemoveBroadcastReceiver via the delete
 * intent, and hide actions find posted notifications through the archive.
 */
package ir.pridevia.pagerApp.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.b.am;

import com.pridevia.activities.AdListActivity;
import com.pridevia.sportnews.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import ir.pridevia.common.logging.Logger;
import ir.pridevia.common.actions.ActionBuilder;
import ir.pridevia.pagerApp.AppCore;
import ir.pridevia.pagerApp.AppPrefs;
import ir.pridevia.pagerApp.RemoteConfig;
import ir.pridevia.pagerApp.activities.MainActivity;
import ir.pridevia.pagerApp.events.AppEvents;
import ir.pridevia.pagerApp.db_models.NotificationArchive;
import ir.pridevia.pagerApp.db_models.SpecialNews;
import ir.pridevia.pagerApp.connection.AppConnector;
import ir.pridevia.pagerApp.receivers.NotificationRemoveBroadcastReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.c_2;
import org.litepal.crud.DataSupport;

public class PushService extends FirebaseMessagingService
{

    /**
     * Volatile so the loop in handleNotification rereads it on every pass and sees the write from
     * the connector callback.
     */
    private volatile boolean awaitingResult = true;

    /**
     * Posts one notification under id and, when n_id is not "0", saves the n_id and id pair to
     * NotificationArchive for later hide actions. With removeSound, defaults stays 0 instead of
     * DEFAULT_SOUND | DEFAULT_VIBRATE, and the builder is handed a null Uri after the default
     * sound Uri.
     */
    private void showNotification(int id, String n_id, String title, String alert, String ticker, int smallIcon, int color, Bitmap largeIcon, PendingIntent contentIntent, PendingIntent deleteIntent, boolean removeSound)
    {
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        int defaults = 0;
        if (!removeSound)
            defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        am.d notificationBuilder = new am.d(this)
                .c(2)
                .a(smallIcon)
                .a(title)
                .c(ticker)
                .b(alert)
                .b(true)
                .a(notificationSound)
                .d(color)
                .a(color, 1000, 1000)
                .a(largeIcon)
                .b(defaults)
                .b(deleteIntent)
                .a(contentIntent);
        // long texts get an expandable style
        if (alert != null && alert.length() > 38)
            notificationBuilder.a(new am.c_2().a(alert));
        // Applied after the chain so the null Uri is the last one given to the builder.
        if (removeSound)
            notificationBuilder.a((Uri) null);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Both callers draw id at random, so each push normally gets its own entry instead of
        // replacing one posted with the same id.
        notificationManager.notify(id, notificationBuilder.a());

        // "0" marks messages without an n_id, including the update prompt, so they are not
        // archived and a hide action cannot reach them.
        if (!n_id.equals("0"))
            new NotificationArchive(n_id, id).save();
    }

    /**
     * Applies one special-news change. Whatever the action, rows whose expiry has already passed
     * are deleted first; an unknown action does only that. Insert and edit need title, date, id,
     * service_id, category_id and expire_time, while image is not required. Each applied change
     * sends AppEvents.NewsChanged, and any exception ends the handling silently.
     */
    private void handleSpecialNews(final Map<String, String> data)
    {
        try
        {
            if (data.containsKey("action"))
            {
                String action = data.get("action");
                // remove expired special news
                DataSupport.deleteAll(SpecialNews.class, "expireTimestamp < ?", String.valueOf(System.currentTimeMillis() / 1000));
                if (action.equals("insert"))
                {
                    if (data.containsKey("title") && data.containsKey("date") && data.containsKey("id") && data.containsKey("service_id") && data.containsKey("category_id") && data.containsKey("expire_time"))
                    {
                        // Duplicates by id are ignored: a re-sent insert neither adds a second row
                        // nor changes the first.
                        SpecialNews oldNews = DataSupport.where("newsId = ?", data.get("id")).findFirst(SpecialNews.class);
                        if (oldNews == null)
                        {
                            SpecialNews specialNews = new SpecialNews(data.get("id"),
                                    data.get("title"),
                                    data.get("date"),
                                    data.get("service_id"),
                                    data.get("category_id"),
                                    data.get("image"),
                                    data.get("expire_time"));
                            specialNews.save();
                            c_2.a().d(new AppEvents.NewsChanged());
                        }
                    }
                }
                else if (action.equals("edit"))
                {
                    if (data.containsKey("title") && data.containsKey("date") && data.containsKey("id") && data.containsKey("service_id") && data.containsKey("category_id") && data.containsKey("expire_time"))
                    {
                        // An edit for an id that was never inserted does nothing; it does not
                        // create the row.
                        SpecialNews specialNews = DataSupport.where("newsId = ?", data.get("id")).findFirst(SpecialNews.class);
                        if (specialNews != null)
                        {
                            // update also restamps timestamp, so an edit extends the expiry from
                            // now.
                            specialNews.update(data.get("title"),
                                    data.get("date"),
                                    data.get("service_id"),
                                    data.get("category_id"),
                                    data.get("image"),
                                    data.get("expire_time"));
                            specialNews.save();
                            c_2.a().d(new AppEvents.NewsChanged());
                        }
                    }
                }
                else if (action.equals("delete"))
                {
                    if (data.containsKey("id"))
                    {
                        // NewsChanged is sent even when no row had this id.
                        DataSupport.deleteAll(SpecialNews.class, "newsId = ?", data.get("id"));
                        c_2.a().d(new AppEvents.NewsChanged());
                    }
                }
            }
        }
        catch (Exception e)
        {}
    }

    /**
     * Handles a displayable message, meaning one with an alert or a title. An n_id other than "0"
     * is reported as received before the preference check, so received counts include messages
     * that are then not shown. With notifications enabled, show_news for service "23" in one
     * specific package first asks a connector to another package; every other case goes straight
     * to postNotification.
     */
    private void handleNotification(final Map<String, String> data)
    {
        if (data != null && (data.containsKey("alert") || data.containsKey("title")))
        {
            String n_id = "0";
            if (data.containsKey("n_id"))
                n_id = data.get("n_id");
            if (!n_id.equals("0"))
            {
                Logger.logNotificationReceived(data.get("n_id"));
                AppCore.sendAction(ActionBuilder.notificationReceived(3, data.get("n_id")));
            }
            boolean notificationsEnabled = AppPrefs.isNotificationEnabled();
            if (notificationsEnabled)
            {
                String type = data.get("type");
                String serviceId = "0";
                if (data.containsKey("serviceId"))
                    serviceId = data.get("serviceId");
                // An absent serviceId counts as "0", which skips the connector route and posts
                // directly.
                if (type.equals("show_news") && !serviceId.equals("0"))
                {
                    // For service "23" in the com.pridevia.news package, the notification is
                    // posted here only when the connector returns false.
                    if (serviceId.equals("23") && getPackageName().equals("com.pridevia.news"))
                    {
                        final AppConnector appConnector = new AppConnector(this, "com.pridevia.sportnews");
                        appConnector.connect(new AppConnector.ConnectionListener()
                        {
                            @Override
                            public void onResult(boolean result)
                            {
                                if (!result)
                                {
                                    postNotification(data);
                                }
                                // Disconnecting and then clearing awaitingResult come last, so
                                // handleNotification returns only after postNotification, if it
                                // was called, has finished.
                                appConnector.disconnect();
                                awaitingResult = false;
                            }
                        });
                        // block until the connector has answered
                        while (awaitingResult) ;
                    }
                    else
                    {
                        postNotification(data);
                    }
                }
                else
                {
                    postNotification(data);
                }
            }
            else
            {
                Logger.logEvent("NOTIFICATION_DISABLED");
            }
        }
    }

    /**
     * Builds and posts the notification for one message. show_url with a url opens MainActivity on
     * that url. show_com_app and show_ad switch to the alternate small icon and primary colour,
     * drop the large icon and open AdListActivity. show_news opens MainActivity on a news id. Any
     * other type, or a builder that returns null for lack of an id or url, posts nothing.
     */
    private void postNotification(final Map<String, String> data)
    {
        String n_id = "0";
        if (data.containsKey("n_id"))
            n_id = data.get("n_id");
        String title = data.get("title");
        String alert = data.get("alert");
        String type = data.get("type");
        // Only presence counts: the value is not read, so mute=false still silences the
        // notification.
        boolean removeSound = false;
        if (data.containsKey("mute"))
        {
            removeSound = true;
        }
        // Example: title "Goal" and alert "2-1" give "Goal: 2-1"; a missing part prints as "null".
        String ticker = String.format(Locale.getDefault(), "%s: %s", title, alert);
        Random random = new Random();
        // Both values are random: code keeps each content PendingIntent distinct, and id keeps
        // each notification separate.
        int code = random.nextInt();
        int id = random.nextInt();
        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        int smallIcon = R.drawable.ic_notification;
        int color = android.support.v4.content.a_2.c(this, R.color.brandColor);
        Intent newsIntent = null;
        if (type.equals("show_url") && data.containsKey("url"))
            newsIntent = buildUrlIntent(data);
        else if (type.equals("show_com_app"))
        {
            smallIcon = R.drawable.ic_notification_com;
            color = android.support.v4.content.a_2.c(this, R.color.Com_colorPrimary);
            newsIntent = buildComAppIntent(data);
            largeIcon = null;
        }
        else if (type.equals("show_ad"))
        {
            smallIcon = R.drawable.ic_notification_com;
            color = android.support.v4.content.a_2.c(this, R.color.Com_colorPrimary);
            newsIntent = buildAdIntent(data);
            largeIcon = null;
        }
        else if (type.equals("show_news"))
        {
            newsIntent = buildNewsIntent(data);
        }
        if (newsIntent != null)
        {
            // Shown is reported whenever the n_id key exists, even with value "0", while the
            // received report and the archive skip "0".
            if (data.containsKey("n_id"))
            {
                Logger.logNotificationShown(data.get("n_id"));
                AppCore.sendAction(ActionBuilder.notificationShown(3, data.get("n_id")));
            }
            // FLAG_ONE_SHOT lets the tap intent be used only once.
            showNotification(
                    id,
                    n_id,
                    title,
                    alert,
                    ticker,
                    smallIcon,
                    color,
                    largeIcon,
                    PendingIntent.getActivity(
                            this,
                            code,
                            newsIntent,
                            PendingIntent.FLAG_ONE_SHOT),
                    createCancelIntent(n_id),
                    removeSound);
        }
    }

    /**
     * Builds the AdListActivity intent for a filtered list. Defaults are groupId "-1", categoryId
     * "-2", sortType 1, locationType -1, regionId "-1" and an empty searchKeyword. categoryId is
     * read only alongside groupId, and regionId only when locationType is 1. For example, groupId
     * "5", categoryId "9" and locationType "2" give "5", "9", 2 and regionId "-1". A non-numeric
     * sortType or locationType throws NumberFormatException out of postNotification.
     */
    private Intent buildComAppIntent(Map<String, String> data)
    {
        Bundle b = new Bundle();
        String n_id = "0";
        if (data.containsKey("n_id"))
        {
            n_id = data.get("n_id");
        }
        String groupId = "-1";
        String categoryId = "-2";
        if (data.containsKey("groupId"))
        {
            groupId = data.get("groupId");
            if (data.containsKey("categoryId"))
            {
                categoryId = data.get("categoryId");
            }
        }
        int sortType = 1;
        if (data.containsKey("sortType"))
        {
            sortType = Integer.parseInt(data.get("sortType"));
        }
        int locationType = -1;
        String regionId = "-1";
        if (data.containsKey("locationType"))
        {
            locationType = Integer.valueOf(data.get("locationType"));
            if (locationType == 1)
            {
                if (data.containsKey("regionId"))
                {
                    regionId = data.get("regionId");
                }
            }
        }
        String searchKeyword = "";
        if (data.containsKey("searchKeyword"))
        {
            searchKeyword = data.get("searchKeyword");
        }
        b.putString("groupId", groupId);
        b.putString("categoryId", categoryId);
        b.putInt("sortType", sortType);
        b.putInt("locationType", locationType);
        b.putString("regionId", regionId);
        b.putString("searchKeyword", searchKeyword);
        b.putString("n_id", n_id);
        Intent newsIntent = AdListActivity.createIntent(this, b);
        newsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return newsIntent;
    }

    /**
     * Runs once per incoming message and first stores the current time as the last message time.
     * topic is remoteMessage.a() with "/topics/" removed, or "" when that is null. Messages with
     * no data_type, or from any topic other than AppAndroid and AndroidTest, take the notification
     * route, so data_type instructions act only on those two topics.
     */
    @Override
    public void a(com.google.firebase.messaging.b_2 remoteMessage)
    {
        String topic = "";
        if (remoteMessage.a() != null)
            topic = remoteMessage.a().replace("/topics/", "");
        Map<String, String> data = remoteMessage.b();
        AppPrefs.setLastMessageTime(System.currentTimeMillis());
        if (!data.containsKey("data_type") || (!topic.equals("AppAndroid") && !topic.equals("AndroidTest")))
        {
            Logger.logEvent("CAN_RECEIVE_NOTIFICATION");
            handleNotification(data);
        }
        else
        {
            String data_type = data.get("data_type");
            // Only the hide action is handled: it cancels every notification archived under the
            // message's id, matched against stored n_id values.
            if (data_type.equals("NotificationAction") && data.containsKey("action"))
            {
                String action = data.get("action");
                if (action.equals("hide"))
                {
                    if (data.containsKey("id"))
                    {
                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        for (NotificationArchive notification : DataSupport.where("n_id = ?", data.get("id")).find(NotificationArchive.class))
                        {
                            notificationManager.cancel(notification.getNotificationId());
                        }
                    }
                }
            }
            else if (data_type.equals("SpecialNews"))
            {
                try
                {
                    handleSpecialNews(data);
                }
                catch (Exception e)
                {

                }
            }
            else if (data_type.equals("RemoteConfig"))
            {
                // An unknown name gives null: nothing is set and no UpdateEvent is sent, yet the
                // config time below is still recorded.
                RemoteConfig rc = RemoteConfig.fromName(data.get("name"));
                if (rc != null)
                {
                    rc.setValue(data.get("value"));
                    c_2.a().d(new AppEvents.UpdateEvent(rc));
                }
                AppPrefs.setLastRemoteConfigTime(System.currentTimeMillis());
                // Checked after every RemoteConfig message, whatever name it carried, so each such
                // message repeats the prompt while lastVersion stays above 245; for example, 246
                // posts and 245 does not. The cast needs lastVersion to hold an Integer.
                if ((Integer) RemoteConfig.lastVersion.getValue() > 245)
                {
                    Random random = new Random();
                    int code = random.nextInt();
                    int id = random.nextInt();
                    String title = "\u0627\u062e\u0628\u0627\u0631 \u0648\u0631\u0632\u0634\u06cc";
                    String message = "\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f\u06cc \u0627\u0632 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0628\u0631\u0627\u06cc \u0628\u0647 \u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0622\u0645\u0627\u062f\u0647 \u0627\u0633\u062a.";
                    String ticker = String.format(Locale.getDefault(), "%s: %s", title, message);
                    Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                    PendingIntent intent = PendingIntent.getActivity(this,
                            code,
                            new Intent(this, MainActivity.class),
                            PendingIntent.FLAG_ONE_SHOT);
                    // n_id "0" keeps it out of the archive, the null delete intent means no
                    // dismissal is reported, and removeSound true posts it silently; a tap opens
                    // MainActivity.
                    showNotification(
                            id,
                            "0",
                            title,
                            message,
                            ticker,
                            R.drawable.ic_notification,
                            android.support.v4.content.a_2.c(this, R.color.brandColor),
                            largeIcon,
                            intent,
                            null,
                            true);
                }
            }
        }
    }

    /**
     * Extras don't make PendingIntents distinct, so each call takes a random request code to get
     * its own one. FLAG_CANCEL_CURRENT issues one carrying this n_id.
     */
    protected PendingIntent createCancelIntent(String n_id)
    {
        // notification_cancelled is the action NotificationRemoveBroadcastReceiver requires, and
        // n_id is the extra it reports.
        Intent cancelIntent = new Intent(this, NotificationRemoveBroadcastReceiver.class);
        Bundle b = new Bundle();
        b.putString("n_id", n_id);
        cancelIntent.putExtras(b);
        cancelIntent.setAction("notification_cancelled");
        return PendingIntent.getBroadcast(this, new Random().nextInt(), cancelIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * Returns null without id, which makes postNotification skip the message; otherwise the intent
     * carries ad_id and n_id, "0" when absent.
     */
    public Intent buildAdIntent(Map<String, String> data)
    {
        Bundle b = new Bundle();
        Intent newsIntent = null;
        if (data.containsKey("id"))
        {
            b.putString("n_id", (data.containsKey("n_id") ? data.get("n_id") : "0"));
            b.putString("ad_id", data.get("id"));
            newsIntent = AdListActivity.createIntent(this, b);
            newsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return newsIntent;
    }

    /**
     * Returns null without id; otherwise opens MainActivity with news_id and n_id, "0" when
     * absent.
     */
    public Intent buildNewsIntent(Map<String, String> data)
    {
        Bundle b = new Bundle();
        Intent newsIntent = null;
        if (data.containsKey("id"))
        {
            b.putString("n_id", (data.containsKey("n_id") ? data.get("n_id") : "0"));
            if (data.containsKey("id"))
            {
                b.putString("news_id", data.get("id"));
            }
            else if (data.containsKey("items"))
            {

                b.putStringArrayList("news_items", new ArrayList<>(Arrays.asList(data.get("items").split(","))));
            }
            newsIntent = MainActivity.createIntent(this, b);
            newsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return newsIntent;
    }

    /**
     * Returns null without url; otherwise opens MainActivity with url and n_id, "0" when absent.
     */
    public Intent buildUrlIntent(Map<String, String> data)
    {
        Bundle b = new Bundle();
        Intent newsIntent = null;
        if (data.containsKey("url"))
        {
            b.putString("n_id", (data.containsKey("n_id") ? data.get("n_id") : "0"));
            b.putString("url", data.get("url"));
            newsIntent = MainActivity.createIntent(this, b);
            newsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return newsIntent;
    }
}
