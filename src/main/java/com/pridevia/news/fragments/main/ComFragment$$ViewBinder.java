/*
 * Wires a ComFragment to its inflated layout. bind finds each required view by id and casts it
 * into the matching public field, then gives the retry button a click listener built from this
 * binder and the target. unbind nulls the same four fields so the fragment drops its references to
 * the destroyed views.
 */
package com.pridevia.news.fragments.main;

import android.view.View;

import butterknife.ButterKnife;

import com.pridevia.news.R;

public class ComFragment$$ViewBinder<T extends ComFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, so a missing id is reported with that field's name.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'list'");
    target.list = finder.castView(view, R.id.recycler_view, "field 'list'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swipe_container, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.actionErrorLayout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.actionErrorLayout, "field 'errorLayout'");
    // The retry view is looked up once and used for both the field and the click listener.
    view = finder.findRequiredView(source, R.id.retryButton, "field 'retry' and method 'onTryAgainButtonClicked'");
    target.retry = finder.castView(view, R.id.retryButton, "field 'retry'");
    view.setOnClickListener(new TryAgainClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.list = null;
    target.refreshLayout = null;
    target.errorLayout = null;
    target.retry = null;
  }
}
