/*
 * Abstract binding for row_adivery_list that exposes the row's AdiveryNativeAdView as
 * nativeAdView. Rows are made with inflate, which builds the tree from R.layout.row_adivery_list,
 * or wrapped with bind when the view already exists. Both routes go through ViewDataBinding, and a
 * concrete subclass supplies the ad view reference to the constructor.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.adivery.sdk.AdiveryNativeAdView;
import com.pridevia.sportnews.R;

/**
 * Binding for R.layout.row_adivery_list: the ad row of the news lists.
 */
public abstract class RowAdiveryListBinding extends ViewDataBinding {
  @NonNull
  public final AdiveryNativeAdView nativeAdView;

  protected RowAdiveryListBinding(Object _bindingComponent, View _root, int _localFieldCount, AdiveryNativeAdView nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
  }

  @NonNull
  public static RowAdiveryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAdiveryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAdiveryListBinding>inflateInternal(inflater, R.layout.row_adivery_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowAdiveryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAdiveryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the row is returned detached, without layout params from
    // a parent.
    return ViewDataBinding.<RowAdiveryListBinding>inflateInternal(inflater, R.layout.row_adivery_list, null, false, component);
  }

  @NonNull
  public static RowAdiveryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAdiveryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAdiveryListBinding)bind(component, view, R.layout.row_adivery_list);
  }
}
