package com.pridevia.news.models.view;

import android.view.View;

/**
 * A tap on a font row: reports action 1 for the row's font to the list's listener.
 */
public class FontClickListener implements View.OnClickListener {
    private final FontView view;

    public FontClickListener(FontView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(1);
    }
}
