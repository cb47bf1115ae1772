/*
 * Binds a TextView row by looking up the required text and line views by resource id. The text
 * view is cast to its field type, while line is stored as a plain View with no cast. unbind nulls
 * both fields.
 */
package com.pridevia.sportnews.models.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class TextView$$ViewBinder<T extends TextView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493097, "field 'text'");
    target.text = finder.castView(view, 2131493097, "field 'text'");
    view = finder.findRequiredView(source, 2131493075, "field 'line'");
    target.line = view;
  }

  @Override public void unbind(T target) {
    target.text = null;
    target.line = null;
  }
}
