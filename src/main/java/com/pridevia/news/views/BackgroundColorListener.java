/*
 * Turns the checked radio button into a stored background colour and its colour mode. Each case
 * writes Settings first and then tells the reader through the DisplaySettings' fontListener.
 */
package com.pridevia.news.views;

import android.widget.RadioGroup;

import com.pridevia.news.R;
import com.pridevia.news.utils.Settings;

/**
 * Stores the checked background colour and reports its colour mode.
 */
public class BackgroundColorListener implements RadioGroup.OnCheckedChangeListener {
    private final DisplaySettings settings;

    public BackgroundColorListener(DisplaySettings settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id other than the four buttons matches no case, so the stored colour and the reader's
        // mode both stay as they were.
        switch (checkedId) {
            case R.id.white_background:
                Settings.setBackgroundColor("#FFFFFF");
                settings.fontListener.setColorMode(0);
                break;
            case R.id.yellow_background:
                Settings.setBackgroundColor("#f8edce");
                settings.fontListener.setColorMode(1);
                break;
            case R.id.gray_background:
                Settings.setBackgroundColor("#EEEEEE");
                settings.fontListener.setColorMode(2);
                break;
            case R.id.dark_background:
                Settings.setBackgroundColor("#303030");
                settings.fontListener.setColorMode(3);
                break;
        }
    }
}
