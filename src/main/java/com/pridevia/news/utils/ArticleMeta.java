package com.pridevia.news.utils;

/**
 * The colour that a service and category's items are marked with.
 */
public class ArticleMeta {

    private final int color;

    public ArticleMeta(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
