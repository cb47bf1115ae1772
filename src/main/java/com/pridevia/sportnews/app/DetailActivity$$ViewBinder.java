/*
 * Fills six view fields of a DetailActivity from a view source and clears them again. bind looks
 * up each view by integer id as a required view, casts it to the field's declared type and assigns
 * it. unbind sets the same six fields to null, so both methods must stay in step whenever a field
 * is added or removed.
 */
package com.pridevia.sportnews.app;

import android.view.View;

import butterknife.ButterKnife;

public class DetailActivity$$ViewBinder<T extends DetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup fails with the given field description when no view has the id, so every one of
     * these views must exist in the inflated layout.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131493000, "field 'toolbar'");
        target.toolbar = finder.castView(view, 2131493000, "field 'toolbar'");
        
        view = finder.findRequiredView(source, 2131493004, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, 2131493004, "field 'refreshLayout'");
        
        view = finder.findRequiredView(source, 2131493006, "field 'banner'");
        target.banner = finder.castView(view, 2131493006, "field 'banner'");
        
        view = finder.findRequiredView(source, 2131493005, "field 'banner_layout'");
        target.banner_layout = finder.castView(view, 2131493005, "field 'banner_layout'");
        
        view = finder.findRequiredView(source, 2131493001, "field 'pager'");
        target.pager = finder.castView(view, 2131493001, "field 'pager'");
        
        view = finder.findRequiredView(source, 2131493003, "field 'title_layout'");
        target.title_layout = finder.castView(view, 2131493003, "field 'title_layout'");
    }

    @Override public void unbind(T target) {
        target.toolbar = null;
        target.refreshLayout = null;
        target.banner = null;
        target.banner_layout = null;
        target.pager = null;
        target.title_layout = null;
    }
}
