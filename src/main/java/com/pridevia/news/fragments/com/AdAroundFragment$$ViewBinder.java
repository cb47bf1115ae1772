/*
 * Wires three buttons in the around-me ad list to the fragment's handlers, after the base binder
 * has bound the shared fields. Each click passes through a debouncing listener and then calls the
 * matching no-argument method on the target. Unbind only delegates to the base, because this
 * binder stores nothing on the target.
 */
package com.pridevia.news.fragments.com;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridevia.news.R;

public class AdAroundFragment$$ViewBinder<T extends AdAroundFragment> extends AdListFragmentBase$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The base bind runs first, so fields the base class uses, such as the filter buttons, are
        // set before any click can reach a handler.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if the layout lacks this id, and the quoted text names the
        // handler in that error.
        view = (View) finder.findRequiredView(source, R.id.categoryofferbutton, "method 'onDiscountButtonClicked'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                  View p0
                ) {
                  target.onDiscountButtonClicked();
                }
            });
        view = (View) finder.findRequiredView(source, R.id.tryAgainButton, "method 'onTryAgainButtonClicked'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                  View p0
                ) {
                  target.onTryAgainButtonClicked();
                }
            });
        view = (View) finder.findRequiredView(source, R.id.allbtnaround, "method 'onAllButtonClicked'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                  View p0
                ) {
                  target.onAllButtonClicked();
                }
            });
    }

    @Override public void unbind(T target) {
        // Nothing is cleared here because this binder set only listeners and assigned no fields.
        super.unbind(target);

    }
}
