/*
 * Copies the keep-screen-on switch into Settings and then to the reader through the
 * DisplaySettings' fontListener, so both hold the same flag.
 */
package com.pridevia.news.views;

import android.widget.CompoundButton;

import com.pridevia.news.utils.Settings;

public class KeepOnScreenListener implements CompoundButton.OnCheckedChangeListener {
    private final DisplaySettings settings;

    public KeepOnScreenListener(DisplaySettings settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Settings.setKeepOnScreen(isChecked);
        settings.fontListener.setKeepScreenOn(isChecked);
    }
}
