/*
 * Stand-in for Crashlytics Answers (Fabric; no registry serves it): the Java sportnews version's article
 * pages report each article shown. The event goes to the log.
 */
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {

    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logContentView(ContentViewEvent event) {
        Log.i("Answers", "content view: " + event);
    }
}
