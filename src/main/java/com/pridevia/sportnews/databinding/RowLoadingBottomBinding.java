/*
 * Binding type for row_loading_bottom. It exposes the TextView tv_end and the child binding of an
 * included loading layout. The short inflate and bind overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call ViewDataBinding's inflateInternal
 * or bind with the layout id. The concrete subclass passes the child binding and the view to the
 * protected constructor.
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
 * Binding for R.layout.row_loading_bottom: load state below a paged list; loading is the included loading layout.
 */
public abstract class RowLoadingBottomBinding extends ViewDataBinding {
  /**
   * This field holds a child binding, not a view, so the included layout's own views are reached
   * through it.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final TextView tvEnd;

  /**
   * Stores the child binding and the text view as passed. _localFieldCount lets ViewDataBinding
   * observe the child binding for changes.
   */
  protected RowLoadingBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingBinding loading, TextView tvEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.tvEnd = tvEnd;
  }

  /**
   * With attachToRoot false, root only shapes layout parameters, and the caller adds the view.
   */
  @NonNull
  public static RowLoadingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoadingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLoadingBottomBinding>inflateInternal(inflater, R.layout.row_loading_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static RowLoadingBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoadingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<RowLoadingBottomBinding>inflateInternal(inflater, R.layout.row_loading_bottom, null, false, component);
  }

  @NonNull
  public static RowLoadingBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLoadingBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view from row_loading_bottom, since bind selects the binding
    // class by layout id.
    return (RowLoadingBottomBinding)bind(component, view, R.layout.row_loading_bottom);
  }
}
