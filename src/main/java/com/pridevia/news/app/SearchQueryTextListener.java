package com.pridevia.news.app;

import android.content.Intent;
import android.support.v7.widget.SearchView;

/**
 * A new query in the search box opens the results for it, in the same service and category, in
 * place of the current ones.
 */
public class SearchQueryTextListener implements SearchView.OnQueryTextListener {
    private final SearchActivity activity;

    public SearchQueryTextListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtras(activity.getIntent());
        intent.putExtra("keyword", query);
        activity.startActivity(intent);
        activity.finish();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
