/*
 * Binds all of the base binder's views and listeners first, then adds click listeners for the
 * most-discount, new and around buttons. unbind only defers to the base, since these extra
 * bindings store no fields.
 */
package com.pridevia.sportnews.fragments.com;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.pridevia.sportnews.R;

public class AdOffFragment$$ViewBinder<T extends AdOffFragment> extends AdListFragmentBase$$ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.most_discount_button, "method 'onMostDiscountButtonClicked'");
        view.setOnClickListener(new AdOffMostDiscountClickListener(this, target));
        view = finder.findRequiredView(source, R.id.new_button, "method 'onNewButtonClicked'");
        view.setOnClickListener(new AdOffNewClickListener(this, target));
        // around_button must exist in the layout, or findRequiredView makes the whole bind throw.
        view = finder.findRequiredView(source, R.id.around_button, "method 'onAroundButtonClicked'");
        view.setOnClickListener(new AdOffAroundClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
    }
}
