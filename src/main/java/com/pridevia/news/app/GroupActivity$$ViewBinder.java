/*
 * Binds GroupActivity's pager, tab layout and toolbar by looking each one up by id in the source
 * and casting it into the matching public field, and all three must exist. unbind resets these
 * three fields to null. No listeners are attached here.
 */
package com.pridevia.news.app;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GroupActivity$$ViewBinder<T extends com.pridevia.news.app.GroupActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493001, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131493001, "field 'viewPager'");
    view = finder.findRequiredView(source, 2131493021, "field 'tabs'");
    target.tabs = finder.castView(view, 2131493021, "field 'tabs'");
    view = finder.findRequiredView(source, 2131493000, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131493000, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.tabs = null;
    target.toolbar = null;
  }
}
