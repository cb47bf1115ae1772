/*
 * Exposes the two ImageViews of the row_detail_image layout, iv and ivDownload. It creates
 * bindings either by inflating that layout or by wrapping a view already inflated from it.
 * Factories without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which pass the layout id to ViewDataBinding. The concrete binding fills both final
 * fields through the protected constructor.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridevia.sportnews.R;

/**
 * Binding for R.layout.row_detail_image: an image block with its download button.
 */
public abstract class RowDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDownload;

  /**
   * Both views are assigned once here and stay fixed; the root is held by the base class, not in
   * these fields.
   */
  protected RowDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, ImageView ivDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivDownload = ivDownload;
  }

  @NonNull
  public static RowDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root gives layout parameters without adding the view to
    // root.
    return ViewDataBinding.<RowDetailImageBinding>inflateInternal(inflater, R.layout.row_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root is unattached and gets no parent-derived layout parameters.
    return ViewDataBinding.<RowDetailImageBinding>inflateInternal(inflater, R.layout.row_detail_image, null, false, component);
  }

  @NonNull
  public static RowDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated row_detail_image layout for the cast to this type
    // to fit.
    return (RowDetailImageBinding)bind(component, view, R.layout.row_detail_image);
  }
}
