/*
 * Declares the typed view fields of row_loading_top and the static entry points that create it.
 * The layout holds a LinearLayout and an included loading layout, which is exposed as its own
 * LoadingBinding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.row_loading_top, and the bind overloads wrap a view that is already inflated. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridevia.sportnews.R;

/**
 * Binding for R.layout.row_loading_top: load state above a paged list; loading is the included loading layout.
 */
public abstract class RowLoadingTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPlaceholders;

  /**
   * Child binding for the included loading layout, not a View; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LoadingBinding loading;

  /**
   * The subclass passes the views it found in the inflated tree, and the int is the number of
   * observed local fields.
   */
  protected RowLoadingTopBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPlaceholders, LoadingBinding loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPlaceholders = llPlaceholders;
    this.loading = loading;
  }

  @NonNull
  public static RowLoadingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoadingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLoadingTopBinding>inflateInternal(inflater, R.layout.row_loading_top, root, attachToRoot, component);
  }

  @NonNull
  public static RowLoadingTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoadingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowLoadingTopBinding>inflateInternal(inflater, R.layout.row_loading_top, null, false, component);
  }

  @NonNull
  public static RowLoadingTopBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLoadingTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_loading_top.
    return (RowLoadingTopBinding)bind(component, view, R.layout.row_loading_top);
  }
}
