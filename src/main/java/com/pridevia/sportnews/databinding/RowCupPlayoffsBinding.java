/*
 * Inflates or attaches the row_cup_playoffs layout and returns its binding typed as
 * RowCupPlayoffsBinding. Each non-deprecated overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which lets
 * ViewDataBinding inflate or bind the layout. The class declares no view fields, so callers get
 * the root and the ViewDataBinding methods only.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridevia.sportnews.R;

/**
 * Binding for R.layout.row_cup_playoffs (football; holds no views yet).
 */
public abstract class RowCupPlayoffsBinding extends ViewDataBinding {
  /**
   * RowCupPlayoffsBindingImpl passes 0 as the local field count.
   */
  protected RowCupPlayoffsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowCupPlayoffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCupPlayoffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so the result is the binding for row_cup_playoffs; with attachToRoot
    // true, the row is also added to root.
    return ViewDataBinding.<RowCupPlayoffsBinding>inflateInternal(inflater, R.layout.row_cup_playoffs, root, attachToRoot, component);
  }

  @NonNull
  public static RowCupPlayoffsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCupPlayoffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the row detached, so no parent is there to supply its layout params.
    return ViewDataBinding.<RowCupPlayoffsBinding>inflateInternal(inflater, R.layout.row_cup_playoffs, null, false, component);
  }

  @NonNull
  public static RowCupPlayoffsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCupPlayoffsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_cup_playoffs layout for this cast to hold.
    return (RowCupPlayoffsBinding)bind(component, view, R.layout.row_cup_playoffs);
  }
}
