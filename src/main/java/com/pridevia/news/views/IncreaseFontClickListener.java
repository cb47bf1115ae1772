package com.pridevia.news.views;

import android.view.View;

/**
 * The click on the view that DisplaySettings$$ViewBinder binds to onIncreaseFontClicked.
 */
public class IncreaseFontClickListener implements View.OnClickListener {
    private final DisplaySettings target;

    public IncreaseFontClickListener(DisplaySettings$$ViewBinder viewBinder, DisplaySettings target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onIncreaseFontClicked();
    }
}
