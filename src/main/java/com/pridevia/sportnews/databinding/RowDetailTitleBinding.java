/*
 * Exposes the row_detail_title layout's TextView title and static factories for the binding. The
 * inflate overloads create new views and the bind overloads wrap an existing one. Each ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.row_detail_title, and the shorter ones add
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
 * Binding for R.layout.row_detail_title: the news title.
 */
public abstract class RowDetailTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Stores the title view the subclass found; the views are not changed here.
   */
  protected RowDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static RowDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root receives the views only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, though the overload above goes through it.
    return ViewDataBinding.<RowDetailTitleBinding>inflateInternal(inflater, R.layout.row_detail_title, root, attachToRoot, component);
  }

  @NonNull
  public static RowDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the views unattached.
    return ViewDataBinding.<RowDetailTitleBinding>inflateInternal(inflater, R.layout.row_detail_title, null, false, component);
  }

  @NonNull
  public static RowDetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's bind result for row_detail_title to this type.
    return (RowDetailTitleBinding)bind(component, view, R.layout.row_detail_title);
  }
}
