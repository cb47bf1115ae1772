package com.pridevia.sportnews.fragments.ir;

import android.content.Context;
import android.view.View;

import com.d.c;

/**
 * Shows the html that ContentSuccessListener made in the article page, or its retry button when that
 * failed. A page whose views are gone by then is left alone.
 */
public class ContentErrorListener implements c<String> {

    private final NewsFragment fragment;

    public ContentErrorListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Context context, String html) {
        if (fragment.webView == null) return;
        fragment.webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
        fragment.progress_layout.setVisibility(View.GONE);
    }

    @Override
    public void onError(Context context, Exception e) {
        fragment.setErrorVisible(true);
    }
}
