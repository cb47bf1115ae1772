/*
 * Finds the toolbar, pager and call button in the source by resource id, casts them into the
 * activity's fields, and routes call button clicks to onCallButtonClicked; unbind clears the same
 * three fields.
 */
package com.pridevia.sportnews.app;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnykov.fab.FloatingActionButton;

public class AdActivity$$ViewBinder<T extends AdActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when a view is absent, so all three views
   * must exist in the layout passed to bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493000, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131493000, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131493001, "field 'pager'");
    target.pager = finder.castView(view, 2131493001, "field 'pager'");
    view = finder.findRequiredView(source, 2131493002, "field 'callButton' and method 'onCallButtonClicked'");
    target.callButton = finder.castView(view, 2131493002, "field 'callButton'");
    // The debouncing listener swallows rapid repeat taps, so a quick double tap does not run
    // onCallButtonClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCallButtonClicked();
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listener set in bind stays attached to
   * the button view.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.pager = null;
    target.callButton = null;
  }
}
