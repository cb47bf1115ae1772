/*
 * ButterKnife binder for CategoryBaseView: bind fetches four views from source by id and stores
 * them on target, and unbind nulls them. icon must be a PrintView and icon_background a
 * RelativeLayout for castView to succeed, while clickable is stored as a plain View without a
 * cast.
 */
package com.pridevia.news.models.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pridevia.news.R;

public class CategoryBaseView$$ViewBinder<T extends CategoryBaseView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleTV, "field 'title'");
    target.title = finder.castView(view, R.id.titleTV, "field 'title'");
    view = finder.findRequiredView(source, R.id.catIcon, "field 'icon'");
    target.icon = finder.castView(view, R.id.catIcon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.clickable, "field 'clickable'");
    target.clickable = view;
    view = finder.findRequiredView(source, R.id.icon_background, "field 'icon_background'");
    target.icon_background = finder.castView(view, R.id.icon_background, "field 'icon_background'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.icon = null;
    target.clickable = null;
    target.icon_background = null;
  }
}
