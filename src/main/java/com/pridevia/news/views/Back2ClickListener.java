package com.pridevia.news.views;

import android.view.View;

/**
 * The click on the view that DisplaySettings$$ViewBinder binds to onBack2Clicked.
 */
public class Back2ClickListener implements View.OnClickListener {
    private final DisplaySettings target;

    public Back2ClickListener(DisplaySettings$$ViewBinder viewBinder, DisplaySettings target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onBack2Clicked();
    }
}
