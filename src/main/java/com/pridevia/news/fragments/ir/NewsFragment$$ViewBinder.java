/*
 * Binds the five view fields of a NewsFragment from its layout and wires the retry button to the
 * fragment. unbind clears every field so the fragment's null checks can tell that its views are
 * gone.
 */
package com.pridevia.news.fragments.ir;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class NewsFragment$$ViewBinder<T extends com.pridevia.news.fragments.ir.NewsFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493072, "field 'webView'");
    target.webView = finder.castView(view, 2131493072, "field 'webView'");
    view = finder.findRequiredView(source, 2131493028, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131493028, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131493070, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, 2131493070, "field 'errorLayout'");
    // The retry view is both a field and a click source, so the view is kept after the cast and
    // the listener is attached to it.
    view = finder.findRequiredView(source, 2131493071, "field 'retry' and method 'onTryAgainButtonClicked'");
    target.retry = finder.castView(view, 2131493071, "field 'retry'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap sends only one retry.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onTryAgainButtonClicked();
        }
      });
    view = finder.findRequiredView(source, 2131493073, "field 'progress_layout'");
    target.progress_layout = finder.castView(view, 2131493073, "field 'progress_layout'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.progressBar = null;
    target.errorLayout = null;
    target.retry = null;
    target.progress_layout = null;
  }
}
