/*
 * Binds a CategoryFragmentBase's sort tabs, list, refresh layout, error panel, empty-state text
 * and retry button from the source, and attaches a TryAgainClickListener to the retry view. unbind
 * nulls the same six fields. The type parameter accepts any subclass of the fragment.
 */
package com.pridevia.sportnews.fragments.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CategoryFragmentBase$$ViewBinder<T extends CategoryFragmentBase> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493064, "field 'sortTabs'");
    target.sortTabs = finder.castView(view, 2131493064, "field 'sortTabs'");
    view = finder.findRequiredView(source, 2131493047, "field 'list'");
    target.list = finder.castView(view, 2131493047, "field 'list'");
    view = finder.findRequiredView(source, 2131493004, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, 2131493004, "field 'refreshLayout'");
    view = finder.findRequiredView(source, 2131493069, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, 2131493069, "field 'errorLayout'");
    view = finder.findRequiredView(source, 2131493068, "field 'empty'");
    target.empty = finder.castView(view, 2131493068, "field 'empty'");
    // The retry entry's description names both its field and its click method, because this view
    // also gets the listener.
    view = finder.findRequiredView(source, 2131493070, "field 'retry' and method 'onTryAgainButtonClicked'");
    target.retry = finder.castView(view, 2131493070, "field 'retry'");
    view.setOnClickListener(new TryAgainClickListener(this, target));
  }

  /**
   * Only view fields are cleared; the adapter, request and item list stay on the fragment.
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
