/*
 * Wires the views of an inflated ad-list layout into the public view fields of an
 * AdListFragmentBase and attaches two click listeners, then detaches the fields again. bind looks
 * up each view in source through the given Finder, casts it to the field's declared type and
 * stores it on the target. unbind sets the same fourteen fields back to null. Between unbind and
 * the next bind these fields are null, which is why the fragment's view helpers check fields for
 * null before using them.
 */
package com.pridevia.news.fragments.com;

import android.view.View;

import butterknife.ButterKnife;

public class AdListFragmentBase$$ViewBinder<T extends AdListFragmentBase> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same id is passed to the lookup and to the cast, and the quoted text names the field the
    // view is meant for.
    view = finder.findRequiredView(source, 2131493048, "field 'list'");
    target.list = finder.castView(view, 2131493048, "field 'list'");
    view = finder.findRequiredView(source, 2131493028, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131493028, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131493049, "field 'progressText'");
    target.progressText = finder.castView(view, 2131493049, "field 'progressText'");
    view = finder.findRequiredView(source, 2131493059, "field 'listMessage'");
    target.listMessage = finder.castView(view, 2131493059, "field 'listMessage'");
    view = finder.findRequiredView(source, 2131493063, "field 'retryLayout'");
    target.retryLayout = finder.castView(view, 2131493063, "field 'retryLayout'");
    // The retry button is the one view that is both stored in a field and given a click listener,
    // built from this binder and the target.
    view = finder.findRequiredView(source, 2131493064, "field 'retryButton' and method 'onRetryButtonClicked'");
    target.retryButton = finder.castView(view, 2131493064, "field 'retryButton'");
    view.setOnClickListener(
      new AdListRetryClickListener(
        this, target));
    view = finder.findRequiredView(source, 2131493060, "field 'noGPSLayer'");
    target.noGPSLayer = finder.castView(view, 2131493060, "field 'noGPSLayer'");
    view = finder.findRequiredView(source, 2131493050, "field 'mainLayer'");
    target.mainLayer = finder.castView(view, 2131493050, "field 'mainLayer'");
    view = finder.findRequiredView(source, 2131493052, "field 'newButton'");
    target.newButton = finder.castView(view, 2131493052, "field 'newButton'");
    view = finder.findRequiredView(source, 2131493053, "field 'mostDiscountButton'");
    target.mostDiscountButton = finder.castView(view, 2131493053, "field 'mostDiscountButton'");
    view = finder.findRequiredView(source, 2131493056, "field 'allButton'");
    target.allButton = finder.castView(view, 2131493056, "field 'allButton'");
    view = finder.findRequiredView(source, 2131493057, "field 'discountButton'");
    target.discountButton = finder.castView(view, 2131493057, "field 'discountButton'");
    view = finder.findRequiredView(source, 2131493051, "field 'discountLayer'");
    target.discountLayer = finder.castView(view, 2131493051, "field 'discountLayer'");
    view = finder.findRequiredView(source, 2131493055, "field 'aroundLayer'");
    target.aroundLayer = finder.castView(view, 2131493055, "field 'aroundLayer'");
    // This view is looked up only to receive a click listener; no field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, 2131493061, "method 'onGPSSettingsButtonClicked'");
    view.setOnClickListener(
      new AdListGpsSettingsClickListener(
        this, target));
  }

  /**
   * Clears exactly the fields bind filled, so the fragment holds no view references after its view
   * is destroyed; the listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.list = null;
    target.progressBar = null;
    target.progressText = null;
    target.listMessage = null;
    target.retryLayout = null;
    target.retryButton = null;
    target.noGPSLayer = null;
    target.mainLayer = null;
    target.newButton = null;
    target.mostDiscountButton = null;
    target.allButton = null;
    target.discountButton = null;
    target.discountLayer = null;
    target.aroundLayer = null;
  }
}
