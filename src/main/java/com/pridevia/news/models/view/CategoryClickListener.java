package com.pridevia.news.models.view;

import android.view.View;

/**
 * A tap on a category cell: reports action 1 for the cell's category to the list's listener.
 */
public class CategoryClickListener implements View.OnClickListener {
    private final CategoryBaseView view;

    public CategoryClickListener(CategoryBaseView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(1);
    }
}
