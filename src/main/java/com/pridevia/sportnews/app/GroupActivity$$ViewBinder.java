/*
 * Binds the group screen's pager, tab strip and toolbar to public fields of a GroupActivity by
 * looking each view up by numeric id, with the quoted text naming the field. No listeners are
 * attached. unbind nulls the same three fields.
 */
package com.pridevia.sportnews.app;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class GroupActivity$$ViewBinder<T extends com.pridevia.sportnews.app.GroupActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493001, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131493001, "field 'viewPager'");
    view = finder.findRequiredView(source, 2131493020, "field 'tabs'");
    target.tabs = finder.castView(view, 2131493020, "field 'tabs'");
    view = finder.findRequiredView(source, 2131493000, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131493000, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.tabs = null;
    target.toolbar = null;
  }
}
