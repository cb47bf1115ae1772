/*
 * Exposes the three views of the row_video_suggest layout as final fields: the root LinearLayout,
 * an image and a title text. The static inflate and bind overloads all end in ViewDataBinding
 * helpers that build the concrete binding for this layout and fill these fields, so the caller
 * reads the views from the binding rather than searching the tree.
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
 * Binding for R.layout.row_video_suggest: one suggested video.
 */
public abstract class RowVideoSuggestBinding extends ViewDataBinding {
  /**
   * base is the layout's root view itself, so a listener on it covers the whole row.
   */
  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass the views already found in the inflated tree; the final fields keep them for
   * the life of the binding.
   */
  protected RowVideoSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout base, ImageView iv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.iv = iv;
    this.title = title;
  }

  @NonNull
  public static RowVideoSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVideoSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters, as a
    // RecyclerView adapter requires.
    return ViewDataBinding.<RowVideoSuggestBinding>inflateInternal(inflater, R.layout.row_video_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static RowVideoSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVideoSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the returned root itself.
    return ViewDataBinding.<RowVideoSuggestBinding>inflateInternal(inflater, R.layout.row_video_suggest, null, false, component);
  }

  @NonNull
  public static RowVideoSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowVideoSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_video_suggest layout, because the layout id selects which
    // binding class is built.
    return (RowVideoSuggestBinding)bind(component, view, R.layout.row_video_suggest);
  }
}
