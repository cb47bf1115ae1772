/*
 * Extends the base binder for AdOffFragment: bind runs the base wiring first, then adds click
 * listeners to three views, two of which the base already stores as newButton and
 * mostDiscountButton. unbind just defers to the base, since no extra fields are bound.
 */
package com.pridevia.news.fragments.com;

import android.view.View;

import butterknife.ButterKnife;

public class AdOffFragment$$ViewBinder<T extends AdOffFragment> extends AdListFragmentBase$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, 2131493053, "method 'onMostDiscountButtonClicked'");
    view.setOnClickListener(
      new AdOffMostDiscountClickListener(
        this, target));
    view = finder.findRequiredView(source, 2131493052, "method 'onNewButtonClicked'");
    view.setOnClickListener(
      new AdOffNewClickListener(
        this, target));
    view = finder.findRequiredView(source, 2131493054, "method 'onAroundButtonClicked'");
    view.setOnClickListener(
      new AdOffAroundClickListener(
        this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
