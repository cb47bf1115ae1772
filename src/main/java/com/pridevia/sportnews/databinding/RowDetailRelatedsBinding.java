/*
 * Exposes the views of row_detail_relateds, which are a RecyclerView and a TextView, together with
 * the included loading layout as a nested LoadingBinding. Instances come from inflate, which
 * builds the layout, or from bind, which wraps a view already inflated from it. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * pass the layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import com.pridevia.sportnews.R;

/**
 * Binding for R.layout.row_detail_relateds: related news; loading is the included loading layout.
 */
public abstract class RowDetailRelatedsBinding extends ViewDataBinding {
  /**
   * The included layout's views are reached through this nested binding, for example
   * loading.getRoot(), and not through fields here.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView21;

  /**
   * All three fields are final and assigned only here; the root view is held by the base class.
   */
  protected RowDetailRelatedsBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingBinding loading, RecyclerView rv, TextView textView21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.rv = rv;
    this.textView21 = textView21;
  }

  @NonNull
  public static RowDetailRelatedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailRelatedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root yields layout parameters from root without adding
    // the view to it.
    return ViewDataBinding.<RowDetailRelatedsBinding>inflateInternal(inflater, R.layout.row_detail_relateds, root, attachToRoot, component);
  }

  @NonNull
  public static RowDetailRelatedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailRelatedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root is unattached and has no parent-derived layout parameters.
    return ViewDataBinding.<RowDetailRelatedsBinding>inflateInternal(inflater, R.layout.row_detail_relateds, null, false, component);
  }

  @NonNull
  public static RowDetailRelatedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDetailRelatedsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated row_detail_relateds layout, since the result is
    // cast to this type.
    return (RowDetailRelatedsBinding)bind(component, view, R.layout.row_detail_relateds);
  }
}
