/*
 * Looks up each bound view by id in the fragment's inflated layout, casts it to the field's type
 * and stores it on the fragment. It also attaches click listeners for the retry and GPS-settings
 * buttons. bind must run before the fragment touches any bound field. unbind runs when the view is
 * torn down and clears the same fields, so the fragment stops holding views of a layout that no
 * longer exists.
 */
package com.pridevia.sportnews.fragments.com;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pridevia.sportnews.R;

public class AdListFragmentBase$$ViewBinder<T extends AdListFragmentBase> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted text names
        // the field in that error, so a layout missing any of these ids fails at bind time rather
        // than later.
        view = finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = finder.castView(view, R.id.list, "field 'list'");
        view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.retry_text, "field 'progressText'");
        target.progressText = finder.castView(view, R.id.retry_text, "field 'progressText'");
        view = finder.findRequiredView(source, R.id.list_message, "field 'listMessage'");
        target.listMessage = finder.castView(view, R.id.list_message, "field 'listMessage'");
        view = finder.findRequiredView(source, R.id.retry_layer, "field 'retryLayout'");
        target.retryLayout = finder.castView(view, R.id.retry_layer, "field 'retryLayout'");
        // The description names both the field and the click method because this one view serves
        // as both.
        view = finder.findRequiredView(source, R.id.retry_button, "field 'retryButton' and method 'onRetryButtonClicked'");
        target.retryButton = finder.castView(view, R.id.retry_button, "field 'retryButton'");
        // The listener goes on the raw view looked up above, the same object that was cast into
        // retryButton.
        view.setOnClickListener(new AdListRetryClickListener(this, target));
        view = finder.findRequiredView(source, R.id.no_gps_layer, "field 'noGPSLayer'");
        target.noGPSLayer = finder.castView(view, R.id.no_gps_layer, "field 'noGPSLayer'");
        view = finder.findRequiredView(source, R.id.main_layer, "field 'mainLayer'");
        target.mainLayer = finder.castView(view, R.id.main_layer, "field 'mainLayer'");
        view = finder.findRequiredView(source, R.id.new_button, "field 'newButton'");
        target.newButton = finder.castView(view, R.id.new_button, "field 'newButton'");
        view = finder.findRequiredView(source, R.id.most_discount_button, "field 'mostDiscountButton'");
        target.mostDiscountButton = finder.castView(view, R.id.most_discount_button, "field 'mostDiscountButton'");
        view = finder.findRequiredView(source, R.id.all_button, "field 'allButton'");
        target.allButton = finder.castView(view, R.id.all_button, "field 'allButton'");
        view = finder.findRequiredView(source, R.id.discount_button, "field 'discountButton'");
        target.discountButton = finder.castView(view, R.id.discount_button, "field 'discountButton'");
        view = finder.findRequiredView(source, R.id.discount_layer, "field 'discountLayer'");
        target.discountLayer = finder.castView(view, R.id.discount_layer, "field 'discountLayer'");
        view = finder.findRequiredView(source, R.id.around_layer, "field 'aroundLayer'");
        target.aroundLayer = finder.castView(view, R.id.around_layer, "field 'aroundLayer'");
        // gps_settings_button is only wired for clicks and has no field, so nothing for it is
        // stored here or cleared in unbind.
        view = finder.findRequiredView(source, R.id.gps_settings_button, "method 'onGPSSettingsButtonClicked'");
        view.setOnClickListener(new AdListGpsSettingsClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is nulled here. The fragment's null checks on progressBar,
        // retryLayout and listMessage rely on this to skip events that arrive after the view is
        // gone.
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
