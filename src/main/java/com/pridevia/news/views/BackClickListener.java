package com.pridevia.news.views;

import android.view.View;

/**
 * The click on the view that DisplaySettings$$ViewBinder binds to onBackClicked.
 */
public class BackClickListener implements View.OnClickListener {
    private final DisplaySettings target;

    public BackClickListener(DisplaySettings$$ViewBinder viewBinder, DisplaySettings target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onBackClicked();
    }
}
