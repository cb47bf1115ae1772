package com.pridevia.sportnews.utils;

import android.app.Activity;

import com.pridevia.sportnews.models.News;

/**
 * The object that an article page's scripts reach as "android": it holds the article and, once its
 * content has loaded, the article's subtitle.
 */
public class ShareBridge {

    private final Activity activity;
    private final News news;
    private String subtitle;

    public ShareBridge(Activity activity, News news) {
        this.activity = activity;
        this.news = news;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
