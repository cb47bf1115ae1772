package com.pridevia.news.views;

import android.view.View;

/**
 * The click on the view that DisplaySettings$$ViewBinder binds to onYekanClicked.
 */
public class YekanClickListener implements View.OnClickListener {
    private final DisplaySettings target;

    public YekanClickListener(DisplaySettings$$ViewBinder viewBinder, DisplaySettings target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onYekanClicked();
    }
}
