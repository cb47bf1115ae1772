/*
 * Abstract binding for the fragment_world_cup_group layout, which exposes no named views and no
 * variables. Callers get an instance in one of two ways: an inflate overload builds the view tree,
 * or bind wraps a view that was already inflated. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_world_cup_group,
 * and the concrete subclass supplies the binding behaviour.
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

public abstract class FragmentWorldCupGroupBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected FragmentWorldCupGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWorldCupGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorldCupGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorldCupGroupBinding>inflateInternal(inflater, R.layout.fragment_world_cup_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorldCupGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorldCupGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back detached and no parent
    // layout params are applied to it.
    return ViewDataBinding.<FragmentWorldCupGroupBinding>inflateInternal(inflater, R.layout.fragment_world_cup_group, null, false, component);
  }

  @NonNull
  public static FragmentWorldCupGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorldCupGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorldCupGroupBinding) bind(component, view, R.layout.fragment_world_cup_group);
  }
}
