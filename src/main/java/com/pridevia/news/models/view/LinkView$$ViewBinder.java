/*
 * Fills a LinkView's three view fields from the given source, finding each as a required view and
 * casting it to its field's type, and clears them again on unbind.
 */
package com.pridevia.news.models.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class LinkView$$ViewBinder<T extends LinkView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493099, "field 'item_image'");
    target.item_image = finder.castView(view, 2131493099, "field 'item_image'");
    view = finder.findRequiredView(source, 2131493075, "field 'clickable'");
    target.clickable = finder.castView(view, 2131493075, "field 'clickable'");
    view = finder.findRequiredView(source, 2131493100, "field 'item_title'");
    target.item_title = finder.castView(view, 2131493100, "field 'item_title'");
  }

  /**
   * After this the target's fields are null, so bind must run again before bindLink is called.
   */
  @Override public void unbind(T target) {
    target.item_image = null;
    target.clickable = null;
    target.item_title = null;
  }
}
