/*
 * Binds the row_world_cup_standing layout through ViewDataBinding without exposing any child view:
 * it carries no fields, so callers get only the binding and its root. The inflate and bind
 * overloads still go through the same ViewDataBinding helpers as other bindings, with the layout
 * id selecting the concrete class.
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

/**
 * Binding for R.layout.row_world_cup_standing (football; holds no views yet).
 */
public abstract class RowWorldCupStandingBinding extends ViewDataBinding {
  /**
   * Takes only the component, root and local field count, since no views are handed over.
   */
  protected RowWorldCupStandingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowWorldCupStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWorldCupStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<RowWorldCupStandingBinding>inflateInternal(inflater, R.layout.row_world_cup_standing, root, attachToRoot, component);
  }

  @NonNull
  public static RowWorldCupStandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWorldCupStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches; the caller must add the root.
    return ViewDataBinding.<RowWorldCupStandingBinding>inflateInternal(inflater, R.layout.row_world_cup_standing, null, false, component);
  }

  @NonNull
  public static RowWorldCupStandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWorldCupStandingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_world_cup_standing layout, because the layout id selects the
    // binding class.
    return (RowWorldCupStandingBinding)bind(component, view, R.layout.row_world_cup_standing);
  }
}
