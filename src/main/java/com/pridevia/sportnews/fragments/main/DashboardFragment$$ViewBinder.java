/*
 * Finds the required view for DashboardFragment's list field in the source and assigns it, failing
 * if the id is absent; unbind sets the field back to null.
 */
package com.pridevia.sportnews.fragments.main;

import android.view.View;

import butterknife.ButterKnife;

public class DashboardFragment$$ViewBinder<T extends com.pridevia.sportnews.fragments.main.DashboardFragment> implements ButterKnife.ViewBinder<T> { @Override public void bind(ButterKnife.Finder finder, final T target, Object source) { View view; view = finder.findRequiredView(source, 2131493047, "field 'list'"); target.list = finder.castView(view, 2131493047, "field 'list'");
  }

  @Override public void unbind(T target) { target.list = null;
  } }
