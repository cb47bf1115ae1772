/*
 * Abstract binding for the loading layout that holds its two ConstraintLayout panels, clLoading
 * and clRetry, plus a bindable SimpleLoadingState. Callers create it with inflate or bind, then
 * drive it with setState. The concrete subclass stores the state in mState and marks it dirty. On
 * the next bind pass it decides from that state which panel is visible.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridevia.sportnews.R;
import com.pridevia.sportnews.helper.SimpleLoadingState;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clRetry;

  @Bindable
  protected SimpleLoadingState mState;

  protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLoading,
      ConstraintLayout clRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoading = clLoading;
    this.clRetry = clRetry;
  }

  /**
   * The implementation stores the value, flags it dirty and requests a rebind; storing mState
   * alone would leave the panels showing the old state.
   */
  public abstract void setState(@Nullable SimpleLoadingState state);

  @Nullable
  public SimpleLoadingState getState() {
    return mState;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingBinding>inflateInternal(inflater, R.layout.loading, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<LoadingBinding>inflateInternal(inflater, R.layout.loading, null, false, component);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingBinding) bind(component, view, R.layout.loading);
  }
}
