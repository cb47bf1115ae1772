/*
 * Listens to expand and collapse of the search menu item. Expanding is allowed, and collapsing
 * finishes SearchActivity.
 */
package com.pridevia.news.app;

import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;

/**
 * The search box stays open: closing it closes the search screen.
 */
public class SearchExpandListener implements MenuItemCompat.OnActionExpandListener {
    private final SearchActivity activity;

    public SearchExpandListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // Returning true lets the collapse go ahead while the activity finishes.
        activity.finish();
        return true;
    }
}
