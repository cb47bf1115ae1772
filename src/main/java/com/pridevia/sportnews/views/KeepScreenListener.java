/*
 * Stores the keep-screen-on switch in AppSettings and passes the same value to the DisplaySettings
 * callback.
 */
package com.pridevia.sportnews.views;

import android.widget.CompoundButton;

import com.pridevia.sportnews.util.AppSettings;

public class KeepScreenListener implements CompoundButton.OnCheckedChangeListener {
    private final DisplaySettings settings;

    public KeepScreenListener(DisplaySettings settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppSettings.setKeepScreenOn(isChecked);
        settings.callback.setKeepScreenOn(isChecked);
    }
}
