/*
 * Stand-in for com.systembar.tint.TintManager, a status-bar tint helper that no registry serves under
 * this name: once tinting is on, the tint colour is the window's status-bar colour.
 */
package com.systembar.tint;

import android.app.Activity;
import android.os.Build;

public class TintManager {

    private final Activity activity;
    private boolean enabled;

    public TintManager(Activity activity) {
        this.activity = activity;
    }

    public void setTintEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTintColor(int color) {
        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            activity.getWindow().setStatusBarColor(color);
    }
}
