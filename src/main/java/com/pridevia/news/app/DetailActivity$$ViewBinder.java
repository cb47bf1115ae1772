/*
 * Connects DetailActivity's public view fields to views in its layout, and releases them again.
 * bind looks up each view through the Finder, which requires the view to exist and casts it to the
 * field type, and the quoted field name goes into any error text. unbind sets every field back to
 * null so the activity no longer holds the views.
 */
package com.pridevia.news.app;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class DetailActivity$$ViewBinder<T extends DetailActivity> implements ViewBinder<T> {

  /**
   * Each field uses one id for both the lookup and the cast, and no assignment depends on another.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493000, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131493000, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131493005, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, 2131493005, "field 'refreshLayout'");
    view = finder.findRequiredView(source, 2131493007, "field 'banner'");
    target.banner = finder.castView(view, 2131493007, "field 'banner'");
    view = finder.findRequiredView(source, 2131493006, "field 'banner_layout'");
    target.banner_layout = finder.castView(view, 2131493006, "field 'banner_layout'");
    view = finder.findRequiredView(source, 2131493004, "field 'categoryText'");
    target.categoryText = finder.castView(view, 2131493004, "field 'categoryText'");
    view = finder.findRequiredView(source, 2131493001, "field 'pager'");
    target.pager = finder.castView(view, 2131493001, "field 'pager'");
    view = finder.findRequiredView(source, 2131493003, "field 'title_layout'");
    target.title_layout = finder.castView(view, 2131493003, "field 'title_layout'");
  }

  /**
   * After this runs, any code that reads these fields sees null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.refreshLayout = null;
    target.banner = null;
    target.banner_layout = null;
    target.categoryText = null;
    target.pager = null;
    target.title_layout = null;
  }
}
