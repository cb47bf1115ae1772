/*
 * Binds the name label and clickable frame of a FontView from the source and clears both on
 * unbind. Each lookup throws if its view is absent, and each view is cast to its field's type.
 */
package com.pridevia.sportnews.models.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class FontView$$ViewBinder<T extends FontView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493007, "field 'name'");
    target.name = finder.castView(view, 2131493007, "field 'name'");
    view = finder.findRequiredView(source, 2131493074, "field 'clickable'");
    target.clickable = finder.castView(view, 2131493074, "field 'clickable'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.clickable = null;
  }
}
