/*
 * Connects the three view fields of a GalleryFragment to views found in the inflated layout, and
 * sets them back to null on unbind.
 */
package com.pridevia.news.fragments.ir;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GalleryFragment$$ViewBinder<T extends com.pridevia.news.fragments.ir.GalleryFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws, using the quoted text in its message, if the source
    // has no view with that id. castView then assigns the view to the field's declared type.
    view = finder.findRequiredView(source, 2131492958, "field 'imageView'");
    target.imageView = finder.castView(view, 2131492958, "field 'imageView'");
    view = finder.findRequiredView(source, 2131493028, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131493028, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131493014, "field 'layout'");
    target.layout = finder.castView(view, 2131493014, "field 'layout'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
    target.progressBar = null;
    target.layout = null;
  }
}
