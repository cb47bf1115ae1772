/*
 * Supplies the factories for R.layout.fragment_cup_playoffs, a binding with no view fields. Calls
 * without a component take DataBindingUtil's default and defer to the deprecated overloads. Those
 * overloads have the library inflate or bind the layout and return the concrete subclass as this
 * type.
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

public abstract class FragmentCupPlayoffsBinding extends ViewDataBinding {
  protected FragmentCupPlayoffsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the root and component are recorded, and no child views are exposed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCupPlayoffsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCupPlayoffsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentCupPlayoffsBinding>inflateInternal(inflater, R.layout.fragment_cup_playoffs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCupPlayoffsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCupPlayoffsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCupPlayoffsBinding>inflateInternal(inflater, R.layout.fragment_cup_playoffs, null, false, component);
  }

  @NonNull
  public static FragmentCupPlayoffsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCupPlayoffsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, decides which binding the library makes, so the view must come
    // from R.layout.fragment_cup_playoffs.
    return (FragmentCupPlayoffsBinding) bind(component, view, R.layout.fragment_cup_playoffs);
  }
}
