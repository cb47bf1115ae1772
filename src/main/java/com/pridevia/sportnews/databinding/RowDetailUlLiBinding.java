/*
 * Holds the row_detail_ul_li layout's TextView tv plus static factories: inflate builds new views,
 * and bind wraps views already inflated. All overloads finish in ViewDataBinding.inflateInternal
 * or bind with R.layout.row_detail_ul_li, and the short forms add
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
 * Binding for R.layout.row_detail_ul_li: one item of a list block.
 */
public abstract class RowDetailUlLiBinding extends ViewDataBinding {
  /**
   * Set once by the constructor to the view the subclass found.
   */
  @NonNull
  public final TextView tv;

  protected RowDetailUlLiBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static RowDetailUlLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root takes the views only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailUlLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, yet the overload above relies on it.
    return ViewDataBinding.<RowDetailUlLiBinding>inflateInternal(inflater, R.layout.row_detail_ul_li, root, attachToRoot, component);
  }

  @NonNull
  public static RowDetailUlLiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailUlLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, so the views come back unattached.
    return ViewDataBinding.<RowDetailUlLiBinding>inflateInternal(inflater, R.layout.row_detail_ul_li, null, false, component);
  }

  @NonNull
  public static RowDetailUlLiBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_detail_ul_li.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDetailUlLiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's bind result to this type.
    return (RowDetailUlLiBinding)bind(component, view, R.layout.row_detail_ul_li);
  }
}
