/*
 * Declares the binding for the images layout and exposes a close ImageView, a RecyclerView and a
 * ViewPager2. The static inflate overloads inflate R.layout.fragment_images, either under an
 * optional parent or standalone. The bind overloads wrap an already inflated view. Overloads
 * without a component pass DataBindingUtil's default component. A subclass supplies the located
 * views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.pridevia.sportnews.R;

public abstract class FragmentImagesBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and declared non-null, like the other two fields.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * A RecyclerView shown together with the pager vp; the code here does not link them.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The parameters arrive in alphabetical order, not in layout order; the subclass selects each
   * one by slot.
   */
  protected FragmentImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView rv,
      ViewPager2 vp) {
    // The base class is initialised before the fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rv = rv;
    this.vp = vp;
  }

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_images and returns the binding registered for it.
    return ViewDataBinding.<FragmentImagesBinding>inflateInternal(inflater, R.layout.fragment_images, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form produces a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller has to attach getRoot() itself.
    return ViewDataBinding.<FragmentImagesBinding>inflateInternal(inflater, R.layout.fragment_images, null, false, component);
  }

  @NonNull
  public static FragmentImagesBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be a fragment_images root.
    return (FragmentImagesBinding) bind(component, view, R.layout.fragment_images);
  }
}
