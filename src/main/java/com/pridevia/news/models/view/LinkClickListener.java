package com.pridevia.news.models.view;

import android.view.View;

/**
 * A tap on a link row: reports action 4111 for the row's link to the list's listener.
 */
public class LinkClickListener implements View.OnClickListener {
    private final LinkView view;

    public LinkClickListener(LinkView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(4111);
    }
}
