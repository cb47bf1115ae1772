/*
 * Binds a ComFragment's four view fields to views looked up by id in the given source and attaches
 * the retry button's click handler; unbind sets those fields back to null.
 */
package com.pridevia.sportnews.fragments.main;

import android.view.View;

import butterknife.ButterKnife;

/**
 * findRequiredView fails when the source lacks a view with the given id, so the layout must
 * contain all four ids; the quoted text names the field in that failure message.
 */
public class ComFragment$$ViewBinder<T extends com.pridevia.sportnews.fragments.main.ComFragment> implements ButterKnife.ViewBinder<T> { @Override public void bind(ButterKnife.Finder finder, final T target, Object source) { View view; view = finder.findRequiredView(source, 2131493047, "field 'list'"); target.list = finder.castView(view, 2131493047, "field 'list'");
    view = finder.findRequiredView(source, 2131493004, "field 'refreshLayout'"); target.refreshLayout = finder.castView(view, 2131493004, "field 'refreshLayout'");
    view = finder.findRequiredView(source, 2131493069, "field 'errorLayout'"); target.errorLayout = finder.castView(view, 2131493069, "field 'errorLayout'");
    // The debouncing listener ignores rapid repeat clicks before calling onTryAgainButtonClicked;
    // target is final so the anonymous listener can capture it.
    view = finder.findRequiredView(source, 2131493070, "field 'retry' and method 'onTryAgainButtonClicked'"); target.retry = finder.castView(view, 2131493070, "field 'retry'"); view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() { @Override public void doClick( android.view.View p0) { target.onTryAgainButtonClicked();}});  }

  /**
   * After unbind, any use of these fields sees null, which setErrorVisible guards against for
   * errorLayout.
   */
  @Override public void unbind(T target) { target.list = null;
    target.refreshLayout = null;
    target.errorLayout = null;
    target.retry = null; } }
