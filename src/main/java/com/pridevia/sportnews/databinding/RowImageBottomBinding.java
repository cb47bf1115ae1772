/*
 * Gives typed access to the root FrameLayout and the ImageView of row_image_bottom. Static helpers
 * either inflate that layout or wrap an existing view from it. The short inflate and bind
 * overloads pass DataBindingUtil's default component on to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with the layout id, and the concrete subclass fills
 * the two fields through the protected constructor.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridevia.sportnews.R;

/**
 * Binding for R.layout.row_image_bottom: a thumbnail under the image viewer.
 */
public abstract class RowImageBottomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout base;

  @NonNull
  public final ImageView iv;

  /**
   * Both views come from the layout scan and are stored unchanged. _localFieldCount goes to
   * ViewDataBinding for tracking observed fields.
   */
  protected RowImageBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout base, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.iv = iv;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root; otherwise root only shapes its
   * layout parameters.
   */
  @NonNull
  public static RowImageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowImageBottomBinding>inflateInternal(inflater, R.layout.row_image_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static RowImageBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent until the caller adds it somewhere.
    return ViewDataBinding.<RowImageBottomBinding>inflateInternal(inflater, R.layout.row_image_bottom, null, false, component);
  }

  @NonNull
  public static RowImageBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowImageBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_image_bottom, because bind looks up the
    // binding class by that layout id.
    return (RowImageBottomBinding)bind(component, view, R.layout.row_image_bottom);
  }
}
