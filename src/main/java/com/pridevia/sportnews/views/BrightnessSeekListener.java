/*
 * Keeps the slider, the automatic switch, the stored brightness and the reader in step when the
 * user drags the slider.
 */
package com.pridevia.sportnews.views;

import android.widget.SeekBar;

import com.pridevia.sportnews.util.AppSettings;

/**
 * A move of the slider by the user turns automatic brightness off and sets that level.
 */
public class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    private final DisplaySettings settings;

    public BrightnessSeekListener(DisplaySettings settings) {
        this.settings = settings;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made with setProgress in code arrive with fromUser false and switch nothing.
        if (fromUser) {
            // Automatic is turned off before the level is stored and applied.
            settings.automatic.setChecked(false);
            AppSettings.setBrightness(progress);
            settings.callback.setBrightness(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
