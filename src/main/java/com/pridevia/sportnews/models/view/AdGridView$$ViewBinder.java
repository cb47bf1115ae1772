/*
 * Connects AdGridView's title, image and clickable fields to their views and clears them again.
 * bind finds each view by id within source, casts it to the field's type and stores it, throwing
 * if one is absent or mistyped; unbind nulls all three.
 */
package com.pridevia.sportnews.models.view;

import android.view.View;

import butterknife.ButterKnife;

public class AdGridView$$ViewBinder<T extends com.pridevia.sportnews.models.view.AdGridView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131492962, "field 'title'");
    target.title = finder.castView(view, 2131492962, "field 'title'");
    view = finder.findRequiredView(source, 2131492958, "field 'image'");
    target.image = finder.castView(view, 2131492958, "field 'image'");
    view = finder.findRequiredView(source, 2131493074, "field 'clickable'");
    target.clickable = finder.castView(view, 2131493074, "field 'clickable'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.image = null;
    target.clickable = null;
  }
}
