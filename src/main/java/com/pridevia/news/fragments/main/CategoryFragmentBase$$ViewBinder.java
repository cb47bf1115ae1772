/*
 * Binds the six view fields of a CategoryFragmentBase, or of any subclass through the type bound,
 * and routes clicks on the retry button to onTryAgainButtonClicked. unbind sets every bound field
 * back to null.
 */
package com.pridevia.news.fragments.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class CategoryFragmentBase$$ViewBinder<T extends com.pridevia.news.fragments.main.CategoryFragmentBase> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493065, "field 'sortTabs'");
    target.sortTabs = finder.castView(view, 2131493065, "field 'sortTabs'");
    view = finder.findRequiredView(source, 2131493048, "field 'list'");
    target.list = finder.castView(view, 2131493048, "field 'list'");
    view = finder.findRequiredView(source, 2131493005, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, 2131493005, "field 'refreshLayout'");
    view = finder.findRequiredView(source, 2131493070, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, 2131493070, "field 'errorLayout'");
    view = finder.findRequiredView(source, 2131493069, "field 'empty'");
    target.empty = finder.castView(view, 2131493069, "field 'empty'");
    // The retry view is kept after casting so that the debounced listener can be attached; that
    // listener ignores repeat clicks until the first one has been handled.
    view = finder.findRequiredView(source, 2131493071, "field 'retry' and method 'onTryAgainButtonClicked'");
    target.retry = finder.castView(view, 2131493071, "field 'retry'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onTryAgainButtonClicked();
        }
      });
  }

  /**
   * After this, the fragment's null checks, such as the one on errorLayout, treat the views as
   * gone.
   */
  @Override public void unbind(T target) {
    target.sortTabs = null;
    target.list = null;
    target.refreshLayout = null;
    target.errorLayout = null;
    target.empty = null;
    target.retry = null;
  }
}
