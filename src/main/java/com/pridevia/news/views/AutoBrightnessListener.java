/*
 * Keeps the stored brightness and the open reader in step when the automatic switch flips:
 * Settings is written first, then the reader gets the same value.
 */
package com.pridevia.news.views;

import android.widget.CompoundButton;

import com.pridevia.news.utils.Settings;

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
        // Unchecking takes the slider's current position, so the reader goes back to the last
        // manual level.
        int value = isChecked ? -1 : settings.seekBar.getProgress();
        Settings.setBrightness(value);
        settings.fontListener.setBrightness(value);
    }
}
