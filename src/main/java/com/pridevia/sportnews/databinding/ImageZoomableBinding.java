/*
 * Abstract binding for the image_zoomable layout that exposes its single ImageView as iv.
 * Instances come from the inflate overloads, which build the tree from R.layout.image_zoomable, or
 * from bind, which wraps a view already inflated from that layout. All paths end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the concrete subclass hands in the
 * view reference.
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

public abstract class ImageZoomableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  protected ImageZoomableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ImageZoomableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageZoomableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageZoomableBinding>inflateInternal(inflater, R.layout.image_zoomable, root, attachToRoot, component);
  }

  @NonNull
  public static ImageZoomableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageZoomableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root is detached, and the caller must add
    // it to a parent.
    return ViewDataBinding.<ImageZoomableBinding>inflateInternal(inflater, R.layout.image_zoomable, null, false, component);
  }

  @NonNull
  public static ImageZoomableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageZoomableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageZoomableBinding) bind(component, view, R.layout.image_zoomable);
  }
}
