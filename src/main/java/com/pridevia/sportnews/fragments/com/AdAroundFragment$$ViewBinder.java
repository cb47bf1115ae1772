/*
 * Wires three buttons of the nearby-ads screen to click handlers on the target fragment, after the
 * base binder has bound what the parent class needs. No fields are bound here, so unbind only
 * delegates to the base.
 */
package com.pridevia.sportnews.fragments.com;

import android.view.View;

import butterknife.ButterKnife;

public class AdAroundFragment$$ViewBinder<T extends AdAroundFragment> extends com.pridevia.sportnews.fragments.com.AdListFragmentBase$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so inherited fields are set before any of these listeners can
    // fire.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, 2131493056, "method 'onDiscountButtonClicked'");
    // ButterKnife's debouncing listener ignores a second tap made before the first is handled, so
    // one tap starts one reload.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onDiscountButtonClicked();
        }
      });
    view = finder.findRequiredView(source, 2131493061, "method 'onTryAgainButtonClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTryAgainButtonClicked();
        }
      });
    view = finder.findRequiredView(source, 2131493055, "method 'onAllButtonClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAllButtonClicked();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
