/*
 * Wraps the row_detail_p layout, whose single bound view is the TextView p, and offers static
 * inflate and bind factories. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated versions, which give the layout id to
 * ViewDataBinding. The concrete binding stores p through the protected constructor.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridevia.sportnews.R;

/**
 * Binding for R.layout.row_detail_p: a paragraph block.
 */
public abstract class RowDetailPBinding extends ViewDataBinding {
  @NonNull
  public final TextView p;

  /**
   * p is final and set only here, so the binding keeps the same TextView for its life.
   */
  protected RowDetailPBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView p) {
    super(_bindingComponent, _root, _localFieldCount);
    this.p = p;
  }

  @NonNull
  public static RowDetailPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies layout parameters but does not
    // receive the view.
    return ViewDataBinding.<RowDetailPBinding>inflateInternal(inflater, R.layout.row_detail_p, root, attachToRoot, component);
  }

  @NonNull
  public static RowDetailPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<RowDetailPBinding>inflateInternal(inflater, R.layout.row_detail_p, null, false, component);
  }

  @NonNull
  public static RowDetailPBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDetailPBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated row_detail_p layout for the result to be this
    // type.
    return (RowDetailPBinding)bind(component, view, R.layout.row_detail_p);
  }
}
