package com.pridevia.news.util;

import android.app.Activity;
import android.support.v4.text.TextUtilsCompat;
import android.support.v4.view.ViewCompat;

import java.util.Locale;

/**
 * Per-screen setup and the layout direction of the session.
 */
public class SessionUtil {

    private static boolean rtl;

    /**
     * Reads the layout direction of the screen's locale.
     */
    public static void init(Activity activity) {
        Locale locale = activity.getResources().getConfiguration().locale;
        rtl = TextUtilsCompat.getLayoutDirectionFromLocale(locale) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isRtl() {
        return rtl;
    }
}
