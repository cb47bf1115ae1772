/*
 * Fills the image, clickable frame and title fields of a LinkView from the inflated source and
 * sets them to null on unbind. A missing id throws during bind with the field named in the
 * message.
 */
package com.pridevia.sportnews.models.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class LinkView$$ViewBinder<T extends LinkView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493098, "field 'item_image'");
    target.item_image = finder.castView(view, 2131493098, "field 'item_image'");
    view = finder.findRequiredView(source, 2131493074, "field 'clickable'");
    target.clickable = finder.castView(view, 2131493074, "field 'clickable'");
    view = finder.findRequiredView(source, 2131493099, "field 'item_title'");
    target.item_title = finder.castView(view, 2131493099, "field 'item_title'");
  }

  @Override public void unbind(T target) {
    target.item_image = null;
    target.clickable = null;
    target.item_title = null;
  }
}
