/*
 * Binds AdActivity's toolbar, pager and call button fields to their layout views, wires the call
 * button's click to a BindingClickListener, and clears the same three fields again on unbind.
 */
package com.pridevia.news.app;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pridevia.news.R;

public class AdActivity$$ViewBinder<T extends AdActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
        target.pager = finder.castView(view, R.id.pager, "field 'pager'");
        // findRequiredView throws when the id is missing from the layout, so every field set here
        // is non-null after bind returns.
        view = finder.findRequiredView(source, R.id.callButton, "field 'callButton' and method 'onCallButtonClicked'");
        target.callButton = finder.castView(view, R.id.callButton, "field 'callButton'");
        // The listener gets this binder and the target, and its description string pairs the call
        // button with onCallButtonClicked.
        view.setOnClickListener(new BindingClickListener(this, target));
    }

    /**
     * Releases the view references so the activity does not keep views after unbinding.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.pager = null;
        target.callButton = null;
    }
}
