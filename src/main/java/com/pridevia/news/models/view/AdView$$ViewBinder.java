/*
 * ButterKnife binder for AdView: bind looks up six views in source by id, casts five of them to
 * their field types and stores all six on target, and unbind nulls the same six fields.
 */
package com.pridevia.news.models.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pridevia.news.R;

public class AdView$$ViewBinder<T extends AdView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Several field names differ from their ids (title uses titleTV, address uses addressTV,
    // discount uses discountTV); the quoted text in each error names the field, not the id.
    view = finder.findRequiredView(source, R.id.titleTV, "field 'title'");
    target.title = finder.castView(view, R.id.titleTV, "field 'title'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.addressTV, "field 'address'");
    target.address = finder.castView(view, R.id.addressTV, "field 'address'");
    view = finder.findRequiredView(source, R.id.tell, "field 'tell'");
    target.tell = finder.castView(view, R.id.tell, "field 'tell'");
    view = finder.findRequiredView(source, R.id.discountTV, "field 'discount'");
    target.discount = finder.castView(view, R.id.discountTV, "field 'discount'");
    view = finder.findRequiredView(source, R.id.clickable, "field 'clickable'");
    // clickable is declared as a plain View, so the found view is stored without a cast and any
    // view class is accepted for this id.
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
