/*
 * Binds a NewsFragment's web view, progress indicator, error panel, retry button and progress
 * layout from the source, and hooks a click listener onto the retry view. unbind nulls those five
 * fields again.
 */
package com.pridevia.sportnews.fragments.ir;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class NewsFragment$$ViewBinder<T extends NewsFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493071, "field 'webView'");
    target.webView = finder.castView(view, 2131493071, "field 'webView'");
    view = finder.findRequiredView(source, 2131493027, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131493027, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131493069, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, 2131493069, "field 'errorLayout'");
    // The retry view both fills a field and gets a TryAgainClickListener built from this binder
    // and the target, which is why the description also names the click method.
    view = finder.findRequiredView(source, 2131493070, "field 'retry' and method 'onTryAgainButtonClicked'");
    target.retry = finder.castView(view, 2131493070, "field 'retry'");
    view.setOnClickListener(new TryAgainClickListener(this, target));
    view = finder.findRequiredView(source, 2131493072, "field 'progress_layout'");
    target.progress_layout = finder.castView(view, 2131493072, "field 'progress_layout'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.progressBar = null;
    target.errorLayout = null;
    target.retry = null;
    target.progress_layout = null;
  }
}
