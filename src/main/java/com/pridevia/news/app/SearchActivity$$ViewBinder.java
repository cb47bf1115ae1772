/*
 * Copies three views of a SearchActivity into its public fields by resource id on bind, and sets
 * the same fields back to null on unbind.
 */
package com.pridevia.news.app;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class SearchActivity$$ViewBinder<T extends com.pridevia.news.app.SearchActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws if no view with the id exists, so the layout must contain all three
   * views. The quoted field names appear only in that error message.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493000, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131493000, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131493007, "field 'banner'");
    target.banner = finder.castView(view, 2131493007, "field 'banner'");
    view = finder.findRequiredView(source, 2131493006, "field 'banner_layout'");
    target.banner_layout = finder.castView(view, 2131493006, "field 'banner_layout'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.banner = null;
    target.banner_layout = null;
  }
}
