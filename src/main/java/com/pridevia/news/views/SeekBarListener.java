package com.pridevia.news.views;

import android.widget.SeekBar;

import com.pridevia.news.utils.Settings;

/**
 * A move of the slider by the user turns automatic brightness off and sets that level.
 */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final DisplaySettings settings;

    public SeekBarListener(DisplaySettings settings) {
        this.settings = settings;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            settings.automatic.setChecked(false);
            Settings.setBrightness(progress);
            settings.fontListener.setBrightness(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
