// A plain stand-in for the Adivery ad SDK (com.adivery:sdk, not served by the registry), not the
// real SDK. It keeps the app id and the logging switch; it asks for no consent and serves no ads.
package com.adivery.sdk;

import android.app.Activity;
import android.app.Application;

public final class Adivery {

    static String appId;
    static boolean loggingEnabled;

    private Adivery() {
    }

    public static void configure(Application application, String appId) {
        Adivery.appId = appId;
    }

    // No ads are served, so there is nothing to ask consent for: no dialog is shown.
    public static void setUpGDPRDialog(Activity activity) {
    }

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }
}
