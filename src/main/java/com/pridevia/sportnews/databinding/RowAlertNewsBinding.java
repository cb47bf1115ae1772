/*
 * Declares the views of an alert row, which are the base LinearLayout and two text views for title
 * and description, along with the static factories that inflate R.layout.row_alert_news or wrap a
 * view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind,
 * which build the concrete subclass; the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridevia.sportnews.R;

/**
 * Binding for R.layout.row_alert_news: one stored alert.
 */
public abstract class RowAlertNewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout base;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  protected RowAlertNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout base, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowAlertNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with true the row is added to root as it is
    // inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAlertNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAlertNewsBinding>inflateInternal(inflater, R.layout.row_alert_news, root, attachToRoot, component);
  }

  @NonNull
  public static RowAlertNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAlertNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attach gives a detached row whose layout params are not taken from
    // any container.
    return ViewDataBinding.<RowAlertNewsBinding>inflateInternal(inflater, R.layout.row_alert_news, null, false, component);
  }

  @NonNull
  public static RowAlertNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAlertNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from row_alert_news.
    return (RowAlertNewsBinding)bind(component, view, R.layout.row_alert_news);
  }
}
