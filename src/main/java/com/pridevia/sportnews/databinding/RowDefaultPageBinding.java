/*
 * Gives typed access to the three views of row_default_page: the root LinearLayout, a RadioButton
 * and a TextView. The inflate and bind overloads turn a LayoutInflater or an existing view into
 * this binding and fill in DataBindingUtil's default component when none is given. The layout
 * binds no variables, so callers set the button and text through these fields.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridevia.sportnews.R;

/**
 * Binding for R.layout.row_default_page: one category of the default-page sheet.
 */
public abstract class RowDefaultPageBinding extends ViewDataBinding {
  /**
   * The row's root, which is slot 0 in the implementation's binding array.
   */
  @NonNull
  public final LinearLayout base;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tv;

  /**
   * RowDefaultPageBindingImpl passes slots 0, 1 and 2 in this order.
   */
  protected RowDefaultPageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout base, RadioButton radioButton, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.radioButton = radioButton;
    this.tv = tv;
  }

  @NonNull
  public static RowDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new row is added to root; either way the row_default_page
    // binding is returned.
    return ViewDataBinding.<RowDefaultPageBinding>inflateInternal(inflater, R.layout.row_default_page, root, attachToRoot, component);
  }

  @NonNull
  public static RowDefaultPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached.
    return ViewDataBinding.<RowDefaultPageBinding>inflateInternal(inflater, R.layout.row_default_page, null, false, component);
  }

  @NonNull
  public static RowDefaultPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDefaultPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_default_page layout.
    return (RowDefaultPageBinding)bind(component, view, R.layout.row_default_page);
  }
}
