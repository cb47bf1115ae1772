package com.pridevia.sportnews.fragments.ir;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The article page's retry button (bound by NewsFragment$$ViewBinder): loads the article again.
 */
public class TryAgainClickListener extends DebouncingOnClickListener {

    private final NewsFragment target;

    public TryAgainClickListener(NewsFragment$$ViewBinder binder, NewsFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onTryAgainButtonClicked();
    }
}
