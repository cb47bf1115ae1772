/*
 * Declares the binding for the football layout, which exposes no views and carries no variables.
 * The static inflate overloads inflate R.layout.fragment_football, either under an optional parent
 * or detached. The bind overloads wrap a view that has already been inflated. Overloads without a
 * component pass DataBindingUtil's default component. Only getRoot() is available to callers.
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

public abstract class FragmentFootballBinding extends ViewDataBinding {
  /**
   * No view fields exist, so the constructor only forwards the component, the root and the local
   * field count.
   */
  protected FragmentFootballBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFootballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the result to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFootballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFootballBinding>inflateInternal(inflater, R.layout.fragment_football, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFootballBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFootballBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached; the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentFootballBinding>inflateInternal(inflater, R.layout.fragment_football, null, false, component);
  }

  @NonNull
  public static FragmentFootballBinding bind(@NonNull View view) {
    // Binds to an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFootballBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_football so that the cast matches.
    return (FragmentFootballBinding) bind(component, view, R.layout.fragment_football);
  }
}
