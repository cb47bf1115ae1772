package com.pridevia.news.util;

import android.graphics.Color;

/**
 * The colours that a service and category's screens are tinted with: the status bar's and the
 * toolbar's.
 */
public class ArticleMeta {

    /**
     * The colours of the news version's own pages ("com" searches).
     */
    public static final ArticleMeta PRIDEVIA = new ArticleMeta(Color.parseColor("#0277BD"), Color.parseColor("#0288D1"));

    private final int tintColor;
    private final int toolbarColor;

    public ArticleMeta(int tintColor, int toolbarColor) {
        this.tintColor = tintColor;
        this.toolbarColor = toolbarColor;
    }

    public int getTintColor() {
        return tintColor;
    }

    public int getToolbarColor() {
        return toolbarColor;
    }
}
