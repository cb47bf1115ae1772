/*
 * Gives typed access to the ImageView iv of the row_detail_icon layout and supplies static inflate
 * and bind factories. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call ViewDataBinding
 * with the row_detail_icon layout id, so every path reaches the concrete binding that sets iv
 * through the protected constructor.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridevia.sportnews.R;

/**
 * Binding for R.layout.row_detail_icon: an icon image block.
 */
public abstract class RowDetailIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * iv is final and set only here; the root view is held by the base class, not by this field.
   */
  protected RowDetailIconBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static RowDetailIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<RowDetailIconBinding>inflateInternal(inflater, R.layout.row_detail_icon, root, attachToRoot, component);
  }

  @NonNull
  public static RowDetailIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<RowDetailIconBinding>inflateInternal(inflater, R.layout.row_detail_icon, null, false, component);
  }

  @NonNull
  public static RowDetailIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDetailIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated row_detail_icon layout, since the result is cast
    // to this type.
    return (RowDetailIconBinding)bind(component, view, R.layout.row_detail_icon);
  }
}
