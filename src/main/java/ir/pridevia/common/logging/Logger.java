package ir.pridevia.common.logging;

import android.util.Log;

/**
 * Writes the app's events to the log.
 */
public class Logger {

    public static void logNotificationDismissed(String nId) {
        Log.i("Logger", "notification dismissed: " + nId);
    }
}
