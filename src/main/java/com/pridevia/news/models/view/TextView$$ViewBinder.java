/*
 * Fills TextView's text and line fields from the source and sets both back to null on unbind.
 */
package com.pridevia.news.models.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class TextView$$ViewBinder<T extends TextView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493098, "field 'text'");
    target.text = finder.castView(view, 2131493098, "field 'text'");
    view = finder.findRequiredView(source, 2131493076, "field 'line'");
    // line is declared as a plain View, so it is stored without a cast.
    target.line = view;
  }

  @Override public void unbind(T target) {
    target.text = null;
    target.line = null;
  }
}
