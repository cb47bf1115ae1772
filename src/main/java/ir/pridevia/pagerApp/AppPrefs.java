package ir.pridevia.pagerApp;

import android.content.Context;

/**
 * The pager app's settings.
 */
public class AppPrefs {

    public static boolean isNotificationEnabled() {
        return App.getInstance().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getBoolean("notification_enabled", true);
    }
}
