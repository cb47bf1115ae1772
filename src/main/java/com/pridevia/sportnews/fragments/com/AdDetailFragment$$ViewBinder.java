/*
 * Looks up the required list view in the inflated layout, failing if it is absent, and stores it
 * in the fragment's mainList. Unbind clears that field again.
 */
package com.pridevia.sportnews.fragments.com;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AdDetailFragment$$ViewBinder<T extends AdDetailFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, 2131493047, "field 'mainList'");
    target.mainList = finder.castView(view, 2131493047, "field 'mainList'");
  }

  @Override public void unbind(T target) {
    target.mainList = null;
  }
}
