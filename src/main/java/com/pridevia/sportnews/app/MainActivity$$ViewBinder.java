/*
 * Looks up eight views of a MainActivity by numeric id through ButterKnife's Finder and stores
 * each one, cast to the field's declared type, in the public field of the same name; unbind sets
 * the same eight fields back to null. bind has to run before the activity reads any of these
 * fields.
 */
package com.pridevia.sportnews.app;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MainActivity$$ViewBinder<T extends com.pridevia.sportnews.app.MainActivity> implements ViewBinder<T> {
  /**
   * Each field takes two steps, a required lookup and then a cast; the quoted field name is the
   * text ButterKnife puts in its error if a view is missing or has the wrong type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493022, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131493022, "field 'viewPager'");
    view = finder.findRequiredView(source, 2131493021, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, 2131493021, "field 'drawerLayout'");
    view = finder.findRequiredView(source, 2131493000, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131493000, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131493020, "field 'tabs'");
    target.tabs = finder.castView(view, 2131493020, "field 'tabs'");
    view = finder.findRequiredView(source, 2131493019, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, 2131493019, "field 'appBarLayout'");
    view = finder.findRequiredView(source, 2131493006, "field 'banner'");
    target.banner = finder.castView(view, 2131493006, "field 'banner'");
    view = finder.findRequiredView(source, 2131493005, "field 'banner_layout'");
    target.banner_layout = finder.castView(view, 2131493005, "field 'banner_layout'");
    view = finder.findRequiredView(source, 2131493023, "field 'navigationView'");
    target.navigationView = finder.castView(view, 2131493023, "field 'navigationView'");
  }

  /**
   * Clears every field that bind assigned, so the activity stops holding its views once unbound.
   */
  @Override public void unbind(T target) {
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
