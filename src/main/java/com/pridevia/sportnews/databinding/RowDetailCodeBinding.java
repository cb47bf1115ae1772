/*
 * Gives typed access to three TextViews of row_detail_code, named for a code, views and a date,
 * through public final fields. The static inflate and bind overloads create or attach the layout
 * and pass DataBindingUtil's default component when none is given. The layout has no bound
 * variables, so callers write the texts through these fields.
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
 * Binding for R.layout.row_detail_code: news code, views and date.
 */
public abstract class RowDetailCodeBinding extends ViewDataBinding {
  /**
   * RowDetailCodeBindingImpl fills this from slot 1.
   */
  @NonNull
  public final TextView tvCode;

  /**
   * This comes from slot 3, not 2: the constructor lists it before tvViews, but the id table puts
   * tv_date last.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvViews;

  /**
   * The parameter order is tvCode, tvDate, tvViews; callers must pass the views in this order,
   * whatever their slot numbers.
   */
  protected RowDetailCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCode, TextView tvDate, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvViews = tvViews;
  }

  @NonNull
  public static RowDetailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row_detail_code binding is attached to root only when attachToRoot is true.
    return ViewDataBinding.<RowDetailCodeBinding>inflateInternal(inflater, R.layout.row_detail_code, root, attachToRoot, component);
  }

  @NonNull
  public static RowDetailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDetailCodeBinding>inflateInternal(inflater, R.layout.row_detail_code, null, false, component);
  }

  @NonNull
  public static RowDetailCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDetailCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_detail_code layout.
    return (RowDetailCodeBinding)bind(component, view, R.layout.row_detail_code);
  }
}
