/*
 * Binds the gallery screen's views to the public fields of a GalleryActivity by looking each one
 * up by numeric id. The quoted text names the field when a lookup fails. The save and share
 * buttons also get debouncing click listeners that call the activity's handlers. unbind clears the
 * same five fields.
 */
package com.pridevia.sportnews.app;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class GalleryActivity$$ViewBinder<T extends com.pridevia.sportnews.app.GalleryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493014, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131493014, "field 'viewPager'");
    view = finder.findRequiredView(source, 2131493015, "field 'saveButton' and method 'onSaveButtonClicked'");
    target.saveButton = finder.castView(view, 2131493015, "field 'saveButton'");
    // `view` still holds the save button here. The variable is reused for every lookup, so this
    // listener must be attached before the next findRequiredView call replaces it.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onSaveButtonClicked();
        }
      });
    view = finder.findRequiredView(source, 2131493017, "field 'shareButton' and method 'onShareButtonClicked'");
    target.shareButton = finder.castView(view, 2131493017, "field 'shareButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onShareButtonClicked();
        }
      });
    view = finder.findRequiredView(source, 2131493013, "field 'layout'");
    target.layout = finder.castView(view, 2131493013, "field 'layout'");
    view = finder.findRequiredView(source, 2131493016, "field 'counter'");
    target.counter = finder.castView(view, 2131493016, "field 'counter'");
  }

  /**
   * Nulls exactly the fields that bind assigned, so the activity stops referencing views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.saveButton = null;
    target.shareButton = null;
    target.layout = null;
    target.counter = null;
  }
}
