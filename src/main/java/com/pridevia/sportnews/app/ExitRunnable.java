/*
 * Wraps Activity.finish in a Runnable so finishing the held activity can be scheduled like any
 * task.
 */
package com.pridevia.sportnews.app;

import android.app.Activity;

/**
 * Closes the activity.
 */
public class ExitRunnable implements Runnable {
    private final Activity activity;

    public ExitRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
