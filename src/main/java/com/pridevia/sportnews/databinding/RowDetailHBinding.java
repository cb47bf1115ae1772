/*
 * Wraps the row_detail_h layout, whose only bound view is the TextView h, and provides static
 * inflate and bind factories for it. Each factory without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated overload, which names the layout id and
 * leaves the work to ViewDataBinding. The concrete binding it yields stores the TextView through
 * the protected constructor.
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
 * Binding for R.layout.row_detail_h: a heading block.
 */
public abstract class RowDetailHBinding extends ViewDataBinding {
  @NonNull
  public final TextView h;

  /**
   * h is final and assigned only here, so it keeps the same TextView for the binding's life.
   */
  protected RowDetailHBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView h) {
    super(_bindingComponent, _root, _localFieldCount);
    this.h = h;
  }

  @NonNull
  public static RowDetailHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when it is false, a non-null
    // root still supplies layout parameters.
    return ViewDataBinding.<RowDetailHBinding>inflateInternal(inflater, R.layout.row_detail_h, root, attachToRoot, component);
  }

  @NonNull
  public static RowDetailHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view is unattached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<RowDetailHBinding>inflateInternal(inflater, R.layout.row_detail_h, null, false, component);
  }

  @NonNull
  public static RowDetailHBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDetailHBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated row_detail_h layout for the result to be this
    // type.
    return (RowDetailHBinding)bind(component, view, R.layout.row_detail_h);
  }
}
