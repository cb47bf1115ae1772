package com.pridevia.news.views;

import android.view.View;

/**
 * The click on the view that DisplaySettings$$ViewBinder binds to onIranSansClicked.
 */
public class IranSansClickListener implements View.OnClickListener {
    private final DisplaySettings target;

    public IranSansClickListener(DisplaySettings$$ViewBinder viewBinder, DisplaySettings target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onIranSansClicked();
    }
}
