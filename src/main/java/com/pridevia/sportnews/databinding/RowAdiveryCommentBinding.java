/*
 * Abstract binding for row_adivery_comment that exposes the AdiveryNativeAdView inside the row as
 * nativeAdView. A row is either created with inflate, which builds the tree from
 * R.layout.row_adivery_comment, or wrapped with bind when the view already exists. Both go through
 * ViewDataBinding, and the concrete subclass looks up the ad view and passes it to the
 * constructor.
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
 * Binding for R.layout.row_adivery_comment: the ad row of the comments list.
 */
public abstract class RowAdiveryCommentBinding extends ViewDataBinding {
  @NonNull
  public final AdiveryNativeAdView nativeAdView;

  protected RowAdiveryCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, AdiveryNativeAdView nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
  }

  @NonNull
  public static RowAdiveryCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAdiveryCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAdiveryCommentBinding>inflateInternal(inflater, R.layout.row_adivery_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowAdiveryCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAdiveryCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row is returned unattached and gets no parent
    // layout params.
    return ViewDataBinding.<RowAdiveryCommentBinding>inflateInternal(inflater, R.layout.row_adivery_comment, null, false, component);
  }

  @NonNull
  public static RowAdiveryCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAdiveryCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAdiveryCommentBinding)bind(component, view, R.layout.row_adivery_comment);
  }
}
