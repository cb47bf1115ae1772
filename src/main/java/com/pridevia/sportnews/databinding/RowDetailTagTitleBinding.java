/*
 * Offers the static ways to get a binding for row_detail_tag_title, which exposes no view fields.
 * The inflate overloads create the views, and the bind overloads wrap ones already inflated. Each
 * overload ends in ViewDataBinding.inflateInternal or bind with the layout id, and the short ones
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridevia.sportnews.R;

/**
 * Binding for R.layout.row_detail_tag_title: the heading before the tags (no views with ids).
 */
public abstract class RowDetailTagTitleBinding extends ViewDataBinding {
  /**
   * Only the local field count is passed on, as there is no view to keep.
   */
  protected RowDetailTagTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowDetailTagTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether root receives the views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailTagTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, yet the non-deprecated overload above relies on it.
    return ViewDataBinding.<RowDetailTagTitleBinding>inflateInternal(inflater, R.layout.row_detail_tag_title, root, attachToRoot, component);
  }

  @NonNull
  public static RowDetailTagTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailTagTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root unattached.
    return ViewDataBinding.<RowDetailTagTitleBinding>inflateInternal(inflater, R.layout.row_detail_tag_title, null, false, component);
  }

  @NonNull
  public static RowDetailTagTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDetailTagTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result for row_detail_tag_title to this type.
    return (RowDetailTagTitleBinding)bind(component, view, R.layout.row_detail_tag_title);
  }
}
