/*
 * Binds each view field of MainActivity to the view with the matching id in the given source, and
 * clears those fields again on unbind. bind needs the layout to be inflated first, which
 * MainActivity.onCreate ensures by calling ButterKnife.bind right after setContentView.
 */
package com.pridevia.news.app;

import android.view.View;

import butterknife.ButterKnife;

import com.pridevia.news.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_feed_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.fragment_feed_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
        target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
        view = finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
        target.appBarLayout = finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.banner_layout, "field 'banner_layout'");
        target.banner_layout = finder.castView(view, R.id.banner_layout, "field 'banner_layout'");
        view = finder.findRequiredView(source, R.id.navigation_view, "field 'navigationView'");
        target.navigationView = finder.castView(view, R.id.navigation_view, "field 'navigationView'");
    }

    @Override
    public void unbind(T target) {
        target.viewPager = null;
        target.drawerLayout = null;
        target.toolbar = null;
        target.tabs = null;
        target.appBarLayout = null;
        target.banner = null;
        target.banner_layout = null;
        target.navigationView = null;
    }
}
