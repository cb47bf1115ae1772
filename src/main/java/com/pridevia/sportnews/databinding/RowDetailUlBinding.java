/*
 * Keeps the row_detail_ul layout's RecyclerView rv and the static factories for this binding:
 * inflate creates the views, and bind wraps views already inflated. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.row_detail_ul, and the short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pridevia.sportnews.R;

/**
 * Binding for R.layout.row_detail_ul: a list block.
 */
public abstract class RowDetailUlBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Takes the local field count and the already-found RecyclerView from the subclass.
   */
  protected RowDetailUlBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static RowDetailUlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the views to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailUlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, but the overload above routes through it.
    return ViewDataBinding.<RowDetailUlBinding>inflateInternal(inflater, R.layout.row_detail_ul, root, attachToRoot, component);
  }

  @NonNull
  public static RowDetailUlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailUlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, so the views stand alone.
    return ViewDataBinding.<RowDetailUlBinding>inflateInternal(inflater, R.layout.row_detail_ul, null, false, component);
  }

  @NonNull
  public static RowDetailUlBinding bind(@NonNull View view) {
    // For a view already inflated from row_detail_ul.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDetailUlBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type.
    return (RowDetailUlBinding)bind(component, view, R.layout.row_detail_ul);
  }
}
