package ir.pridevia.pagerApp;

import android.content.Context;

/**
 * The pager app's settings.
 */
public class AppPrefs {

    /**
     * A news item's read state; 0 when none was kept.
     */
    public static int getReadState(String newsId) {
        return App.getInstance().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getInt("read_state_" + newsId, 0);
    }

    /**
     * A news item's like state; 0 when none was kept.
     */
    public static int getLikeState(String newsId) {
        return App.getInstance().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getInt("like_state_" + newsId, 0);
    }

    public static boolean isNotificationEnabled() {
        return App.getInstance().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getBoolean("notification_enabled", true);
    }
}
