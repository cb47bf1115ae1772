/*
 * Wires the child views of an AdView row into its public fields and clears them again. bind looks
 * up each required view in the source by id, casts it to the field's type and stores it. unbind
 * sets all six fields back to null so the row holds no view references.
 */
package com.pridevia.sportnews.models.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AdView$$ViewBinder<T extends AdView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    // Each lookup throws if the id is missing, naming the field in the message, so a layout
    // lacking any of these views fails here instead of later.
    view = finder.findRequiredView(source, 2131492962, "field 'title'");
    target.title = finder.castView(view, 2131492962, "field 'title'");
    view = finder.findRequiredView(source, 2131492958, "field 'image'");
    target.image = finder.castView(view, 2131492958, "field 'image'");
    view = finder.findRequiredView(source, 2131493077, "field 'address'");
    target.address = finder.castView(view, 2131493077, "field 'address'");
    view = finder.findRequiredView(source, 2131493010, "field 'tell'");
    target.tell = finder.castView(view, 2131493010, "field 'tell'");
    view = finder.findRequiredView(source, 2131493078, "field 'discount'");
    target.discount = finder.castView(view, 2131493078, "field 'discount'");
    view = finder.findRequiredView(source, 2131493074, "field 'clickable'");
    // No cast is needed here because the clickable field is declared as a plain View.
    target.clickable = view;
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.image = null;
    target.address = null;
    target.tell = null;
    target.discount = null;
    target.clickable = null;
  }
}
