/*
 * ButterKnife binder for FontView: bind finds the name text view (id catNameTV) and the clickable
 * FrameLayout in source and casts each to its field type, and unbind nulls both fields.
 */
package com.pridevia.news.models.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pridevia.news.R;

public class FontView$$ViewBinder<T extends FontView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.catNameTV, "field 'name'");
    target.name = finder.castView(view, R.id.catNameTV, "field 'name'");
    view = finder.findRequiredView(source, R.id.clickable, "field 'clickable'");
    target.clickable = finder.castView(view, R.id.clickable, "field 'clickable'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.clickable = null;
  }
}
