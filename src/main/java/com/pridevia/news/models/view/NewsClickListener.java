package com.pridevia.news.models.view;

import android.view.View;

/**
 * A tap on a news row: reports action 1111 (open the item) to the list's listener.
 */
public class NewsClickListener implements View.OnClickListener {
    private final NewsView view;

    public NewsClickListener(NewsView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(1111);
    }
}
