/*
 * Binds DashboardFragment's one view field: bind finds the required recycler_view and casts it
 * into list, and unbind sets list back to null.
 */
package com.pridevia.news.fragments.main;

import android.view.View;

import butterknife.ButterKnife;

import com.pridevia.news.R;

public class DashboardFragment$$ViewBinder<T extends DashboardFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'list'");
    target.list = finder.castView(view, R.id.recycler_view, "field 'list'");
  }

  @Override public void unbind(T target) {
    target.list = null;
  }
}
