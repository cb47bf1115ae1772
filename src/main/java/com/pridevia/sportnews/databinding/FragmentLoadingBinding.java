/*
 * Holds typed references to the views of the fragment_loading layout, namely two ConstraintLayout
 * groups, an image, several text views and the LoadingBinding of an included layout. It also
 * provides inflate and bind factories for that layout. The protected constructor only stores views
 * that a subclass has already found in the inflated tree. The factories route through the
 * deprecated overloads, with DataBindingUtil's default component, into ViewDataBinding's
 * inflateInternal or bind with this layout id.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridevia.sportnews.R;

public abstract class FragmentLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clForceUpdate;

  @NonNull
  public final ConstraintLayout clMaintenance;

  @NonNull
  public final ImageView ivReport;

  /**
   * This is the binding of an included layout rather than a plain view; that layout's own views
   * are reached through it.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView520;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView530;

  @NonNull
  public final TextView tvReport;

  /**
   * Arguments arrive already cast from the subclass's bindings array. Their order must match the
   * subclass call, because adjacent TextView parameters accept a swapped view without any compile
   * error.
   */
  protected FragmentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clForceUpdate,
      ConstraintLayout clMaintenance,
      ImageView ivReport,
      LoadingBinding loading,
      TextView textView51,
      TextView textView52,
      TextView textView520,
      TextView textView53,
      TextView textView530,
      TextView tvReport) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clForceUpdate = clForceUpdate;
    this.clMaintenance = clMaintenance;
    this.ivReport = ivReport;
    this.loading = loading;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView520 = textView520;
    this.textView53 = textView53;
    this.textView530 = textView530;
    this.tvReport = tvReport;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload that the three-argument inflate forwards to.
    return ViewDataBinding.<FragmentLoadingBinding>inflateInternal(inflater, R.layout.fragment_loading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached.
    return ViewDataBinding.<FragmentLoadingBinding>inflateInternal(inflater, R.layout.fragment_loading, null, false, component);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_loading layout.
    return (FragmentLoadingBinding) bind(component, view, R.layout.fragment_loading);
  }
}
