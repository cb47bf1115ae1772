/*
 * Declares the binding for the detail container layout and exposes its ViewPager2 as the public vp
 * field. Each static inflate overload inflates R.layout.fragment_detail_container, either under a
 * parent or standalone. Each bind overload wraps a view that has already been inflated. Overloads
 * that take no component pass DataBindingUtil's default component to the overload that takes one.
 * The concrete subclass supplies the located pager through the protected constructor.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.pridevia.sportnews.R;

public abstract class FragmentDetailContainerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 vp;

  protected FragmentDetailContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    // The base constructor runs first, registering the root and local field count before the pager
    // reference is stored.
    this.vp = vp;
  }

  @NonNull
  public static FragmentDetailContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailContainerBinding>inflateInternal(inflater, R.layout.fragment_detail_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<FragmentDetailContainerBinding>inflateInternal(inflater, R.layout.fragment_detail_container, null, false, component);
  }

  @NonNull
  public static FragmentDetailContainerBinding bind(@NonNull View view) {
    // Use this when the view was inflated elsewhere, for example by a fragment's own inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout, and the resulting binding is cast to
    // this type.
    return (FragmentDetailContainerBinding) bind(component, view, R.layout.fragment_detail_container);
  }
}
