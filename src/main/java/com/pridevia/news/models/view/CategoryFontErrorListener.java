package com.pridevia.news.models.view;

import android.content.Context;
import android.graphics.Typeface;

import com.pridevia.news.models.Category3;

/**
 * On the main thread after a font download: sets the downloaded font and the category's icon code on
 * the cell. A failed download, a cell already unbound or one now showing another category leaves
 * the icon as it was.
 */
public class CategoryFontErrorListener implements com.d.c<Typeface> {
    private final CategoryBaseView view;
    private final Category3 category;

    public CategoryFontErrorListener(CategoryBaseView view, Category3 category) {
        this.view = view;
        this.category = category;
    }

    @Override
    public void onSuccess(Context context, Typeface result) {
        if (view.icon != null && result != null && view.boundCategory == category) {
            view.icon.setIconFont(result);
            view.icon.setIconCode(Integer.parseInt(category.getIconCode(), 16));
        }
    }

    @Override
    public void onError(Context context, Exception e) {
    }
}
