/*
 * ButterKnife binder for AdGridView: bind finds the title, image and clickable views in source by
 * id and casts each to its field type, and unbind nulls all three. A missing id makes
 * findRequiredView throw with the quoted field name.
 */
package com.pridevia.news.models.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pridevia.news.R;

public class AdGridView$$ViewBinder<T extends AdGridView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleTV, "field 'title'");
    target.title = finder.castView(view, R.id.titleTV, "field 'title'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.clickable, "field 'clickable'");
    target.clickable = finder.castView(view, R.id.clickable, "field 'clickable'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.image = null;
    target.clickable = null;
  }
}
