/*
 * Wires a GalleryFragment's image, progress bar and layout fields to views found in the given
 * source, and clears those same fields again on unbind.
 */
package com.pridevia.sportnews.fragments.ir;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GalleryFragment$$ViewBinder<T extends GalleryFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a description naming the field, used in the failure message, and castView
    // then assigns the view to the field's declared type.
    view = finder.findRequiredView(source, 2131492958, "field 'imageView'");
    target.imageView = finder.castView(view, 2131492958, "field 'imageView'");
    view = finder.findRequiredView(source, 2131493027, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131493027, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131493013, "field 'layout'");
    target.layout = finder.castView(view, 2131493013, "field 'layout'");
  }

  /**
   * Nulls every bound field so the fragment keeps no references to its old views.
   */
  @Override public void unbind(T target) {
    target.imageView = null;
    target.progressBar = null;
    target.layout = null;
  }
}
