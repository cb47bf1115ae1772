/*
 * Looks up the gallery screen's five views by id in the source and assigns each to the matching
 * field of the activity, using findRequiredView so every one must be present. The save and share
 * views also get click listeners built from this binder and the target. unbind sets the same five
 * fields back to null.
 */
package com.pridevia.news.app;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GalleryActivity$$ViewBinder<T extends com.pridevia.news.app.GalleryActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493015, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131493015, "field 'viewPager'");
    view = finder.findRequiredView(source, 2131493016, "field 'saveButton' and method 'onSaveButtonClicked'");
    target.saveButton = finder.castView(view, 2131493016, "field 'saveButton'");
    // Clicks on the save view go through SaveClickListener, which is given both this binder and
    // the target activity; the share view below is wired the same way.
    view.setOnClickListener(
      new SaveClickListener(this, target));
    view = finder.findRequiredView(source, 2131493018, "field 'shareButton' and method 'onShareButtonClicked'");
    target.shareButton = finder.castView(view, 2131493018, "field 'shareButton'");
    view.setOnClickListener(
      new ShareClickListener(this, target));
    view = finder.findRequiredView(source, 2131493014, "field 'layout'");
    target.layout = finder.castView(view, 2131493014, "field 'layout'");
    view = finder.findRequiredView(source, 2131493017, "field 'counter'");
    target.counter = finder.castView(view, 2131493017, "field 'counter'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.saveButton = null;
    target.shareButton = null;
    target.layout = null;
    target.counter = null;
  }
}
