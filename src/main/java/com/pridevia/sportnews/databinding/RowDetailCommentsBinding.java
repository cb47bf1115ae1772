/*
 * Exposes the views of row_detail_comments, which are a LinearLayout, a RecyclerView and two
 * TextViews. It also exposes the included loading layout as a nested LoadingBinding rather than as
 * a plain view. Callers get an instance through inflate, which creates the layout, or through
 * bind, which wraps a view already built from it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated variant that carries the layout id.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pridevia.sportnews.R;

/**
 * Binding for R.layout.row_detail_comments: the comments preview of a news page; loading is the included loading layout.
 */
public abstract class RowDetailCommentsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout base;

  /**
   * The included layout's views are reached through this nested binding, for example
   * loading.getRoot(), and not through fields of this class.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSend;

  /**
   * The five fields are final, so this constructor is the only place they are assigned, and they
   * keep these references for the binding's life.
   */
  protected RowDetailCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout base, LoadingBinding loading, RecyclerView rv, TextView tvEmpty, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.loading = loading;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
    this.tvSend = tvSend;
  }

  @NonNull
  public static RowDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies layout parameters but does not
    // receive the new view.
    return ViewDataBinding.<RowDetailCommentsBinding>inflateInternal(inflater, R.layout.row_detail_comments, root, attachToRoot, component);
  }

  @NonNull
  public static RowDetailCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given parent-derived layout
    // parameters.
    return ViewDataBinding.<RowDetailCommentsBinding>inflateInternal(inflater, R.layout.row_detail_comments, null, false, component);
  }

  @NonNull
  public static RowDetailCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDetailCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an inflated row_detail_comments layout, since the
    // result is cast to this type.
    return (RowDetailCommentsBinding)bind(component, view, R.layout.row_detail_comments);
  }
}
