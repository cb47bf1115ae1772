/*
 * Turns the checked colour button into a stored background colour and a theme number for the
 * reader.
 */
package com.pridevia.sportnews.views;

import android.widget.RadioGroup;

import com.pridevia.sportnews.R;
import com.pridevia.sportnews.util.AppSettings;

/**
 * Stores the checked background colour and reports its reading theme.
 */
public class BackgroundColorListener implements RadioGroup.OnCheckedChangeListener {
    private final DisplaySettings settings;

    public BackgroundColorListener(DisplaySettings settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case stores the colour first, then reports its theme number; the numbers must stay
        // in step with DisplaySettingsListener's themes. An id that matches no case stores and
        // reports nothing.
        switch (checkedId) {
            case R.id.btn_color_white:
                AppSettings.setBackgroundColor("#FFFFFF");
                settings.callback.setReadingTheme(0);
                break;
            case R.id.btn_color_ye:
                AppSettings.setBackgroundColor("#f8edce");
                settings.callback.setReadingTheme(1);
                break;
            case R.id.btn_color_paper:
                AppSettings.setBackgroundColor("#EEEEEE");
                settings.callback.setReadingTheme(2);
                break;
            case R.id.btn_color_black:
                AppSettings.setBackgroundColor("#303030");
                settings.callback.setReadingTheme(3);
                break;
        }
    }
}
