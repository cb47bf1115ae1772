/*
 * Assigns the four child views of a CategoryBaseView from the inflated source and sets them all
 * back to null on unbind.
 */
package com.pridevia.sportnews.models.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CategoryBaseView$$ViewBinder<T extends CategoryBaseView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131492962, "field 'title'");
    target.title = finder.castView(view, 2131492962, "field 'title'");
    view = finder.findRequiredView(source, 2131492961, "field 'icon'");
    target.icon = finder.castView(view, 2131492961, "field 'icon'");
    view = finder.findRequiredView(source, 2131493074, "field 'clickable'");
    // This field is stored without a cast because clickable is a plain View.
    target.clickable = view;
    view = finder.findRequiredView(source, 2131493094, "field 'icon_background'");
    target.icon_background = finder.castView(view, 2131493094, "field 'icon_background'");
  }

  /**
   * After this runs every field is null, so any code that keeps hold of the view past unbind must
   * check a field before using it.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.icon = null;
    target.clickable = null;
    target.icon_background = null;
  }
}
