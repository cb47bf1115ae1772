/*
 * Binds a NewsView to its layout by finding each of five required child views by resource id and
 * storing it, cast to the field's type, in the matching public field of the target. The
 * description string passed with each lookup names the field, so a missing view can be reported by
 * name. unbind nulls the same five fields.
 */
package com.pridevia.sportnews.models.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class NewsView$$ViewBinder<T extends NewsView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493099, "field 'title'");
    target.title = finder.castView(view, 2131493099, "field 'title'");
    view = finder.findRequiredView(source, 2131493104, "field 'date'");
    target.date = finder.castView(view, 2131493104, "field 'date'");
    view = finder.findRequiredView(source, 2131493101, "field 'fav'");
    target.fav = finder.castView(view, 2131493101, "field 'fav'");
    view = finder.findRequiredView(source, 2131493103, "field 'arrow'");
    target.arrow = finder.castView(view, 2131493103, "field 'arrow'");
    view = finder.findRequiredView(source, 2131493074, "field 'clickable'");
    target.clickable = finder.castView(view, 2131493074, "field 'clickable'");
  }

  /**
   * Clears exactly the fields that bind set, so the target keeps no references to its old views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.date = null;
    target.fav = null;
    target.arrow = null;
    target.clickable = null;
  }
}
