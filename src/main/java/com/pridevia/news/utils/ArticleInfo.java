package com.pridevia.news.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

/**
 * Colours of the news items: the mark of a service and category, and the theme's colours.
 */
public class ArticleInfo {

    /**
     * There is no table of the services' colours: every service and category gets the same mark.
     */
    private static final ArticleMeta DEFAULT = new ArticleMeta(Color.parseColor("#00B3DA"));

    public static ArticleMeta find(String serviceId, String catId) {
        return DEFAULT;
    }

    /**
     * The colour that the context's theme gives the attribute attrId.
     */
    public static int getColor(Context context, int attrId) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attrId, value, true);
        return value.data;
    }
}
