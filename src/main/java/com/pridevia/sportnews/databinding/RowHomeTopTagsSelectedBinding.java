/*
 * Gives typed access to the three views of row_home_top_tags_selected, with the same field names
 * as the unselected tag row. Code that switches between the two bindings can therefore treat the
 * fields alike. The short inflate and bind overloads supply DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those hand the layout id to ViewDataBinding's
 * inflateInternal or bind, and a concrete subclass passes the resolved views to the protected
 * constructor.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridevia.sportnews.R;

/**
 * Binding for R.layout.row_home_top_tags_selected: the selected tag of the home top strip.
 */
public abstract class RowHomeTopTagsSelectedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView7;

  /**
   * The views arrive already resolved from the layout and are stored as given. _localFieldCount is
   * forwarded so ViewDataBinding can size its tracking of observed fields.
   */
  protected RowHomeTopTagsSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout base, ImageView imageView7, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.imageView7 = imageView7;
    this.textView7 = textView7;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static RowHomeTopTagsSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeTopTagsSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeTopTagsSelectedBinding>inflateInternal(inflater, R.layout.row_home_top_tags_selected, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeTopTagsSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeTopTagsSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHomeTopTagsSelectedBinding>inflateInternal(inflater, R.layout.row_home_top_tags_selected, null, false, component);
  }

  @NonNull
  public static RowHomeTopTagsSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHomeTopTagsSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view came from row_home_top_tags_selected, since bind resolves
    // the binding class from that layout id.
    return (RowHomeTopTagsSelectedBinding)bind(component, view, R.layout.row_home_top_tags_selected);
  }
}
