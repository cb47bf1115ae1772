/*
 * When the switch changes, the same brightness value is stored in AppSettings and passed to the
 * DisplaySettings callback, so the saved setting and the open reader stay in step.
 */
package com.pridevia.sportnews.views;

import android.widget.CompoundButton;

import com.pridevia.sportnews.util.AppSettings;

/**
 * Checked: automatic brightness (-1); unchecked: the slider's level.
 */
public class AutoBrightnessListener implements CompoundButton.OnCheckedChangeListener {
    private final DisplaySettings settings;

    public AutoBrightnessListener(DisplaySettings settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // For example, unchecking with the slider at 120 stores and applies 120.
        int value = isChecked ? -1 : settings.seekBar.getProgress();
        AppSettings.setBrightness(value);
        settings.callback.setBrightness(value);
    }
}
