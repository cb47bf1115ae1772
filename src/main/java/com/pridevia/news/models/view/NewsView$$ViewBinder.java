/*
 * Fills NewsView's five view fields from the source in the order title, date, fav, arrow,
 * clickable. Each is found as a required view and cast to its field type, and unbind sets all five
 * back to null.
 */
package com.pridevia.news.models.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class NewsView$$ViewBinder<T extends NewsView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with an error quoting the field text when no view has that
    // id, so a layout missing any of these ids fails at bind time.
    view = finder.findRequiredView(source, 2131493100, "field 'title'");
    target.title = finder.castView(view, 2131493100, "field 'title'");
    view = finder.findRequiredView(source, 2131493105, "field 'date'");
    target.date = finder.castView(view, 2131493105, "field 'date'");
    view = finder.findRequiredView(source, 2131493102, "field 'fav'");
    target.fav = finder.castView(view, 2131493102, "field 'fav'");
    view = finder.findRequiredView(source, 2131493104, "field 'arrow'");
    target.arrow = finder.castView(view, 2131493104, "field 'arrow'");
    view = finder.findRequiredView(source, 2131493075, "field 'clickable'");
    target.clickable = finder.castView(view, 2131493075, "field 'clickable'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.date = null;
    target.fav = null;
    target.arrow = null;
    target.clickable = null;
  }
}
