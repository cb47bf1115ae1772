/*
 * Holds the row_detail_tag layout's TextView tv and the static ways to obtain the binding, either
 * by inflating new views or by binding an existing one. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.row_detail_tag, and the short ones supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.row_detail_tag: one news tag.
 */
public abstract class RowDetailTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * Subclasses pass their local field count and the view already found for tv.
   */
  protected RowDetailTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static RowDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params, and it receives the views only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, though the three-argument overload routes through it.
    return ViewDataBinding.<RowDetailTagBinding>inflateInternal(inflater, R.layout.row_detail_tag, root, attachToRoot, component);
  }

  @NonNull
  public static RowDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the views come back standalone.
    return ViewDataBinding.<RowDetailTagBinding>inflateInternal(inflater, R.layout.row_detail_tag, null, false, component);
  }

  @NonNull
  public static RowDetailTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDetailTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library bind for row_detail_tag to this type.
    return (RowDetailTagBinding)bind(component, view, R.layout.row_detail_tag);
  }
}
