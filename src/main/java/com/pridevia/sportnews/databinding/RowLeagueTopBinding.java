/*
 * Binding type for row_league_top. It declares no view fields, so its root view is reached through
 * getRoot. The short inflate and bind overloads supply DataBindingUtil's default component and
 * forward to the deprecated overloads. Those pass the row_league_top layout id to
 * ViewDataBinding's inflateInternal or bind.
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
 * Binding for R.layout.row_league_top (football; holds no views yet).
 */
public abstract class RowLeagueTopBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding only, because there are no views to keep.
   */
  protected RowLeagueTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passing false for attachToRoot leaves adding the view to the caller; root then only supplies
   * layout parameters.
   */
  @NonNull
  public static RowLeagueTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLeagueTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLeagueTopBinding>inflateInternal(inflater, R.layout.row_league_top, root, attachToRoot, component);
  }

  @NonNull
  public static RowLeagueTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLeagueTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root stays detached.
    return ViewDataBinding.<RowLeagueTopBinding>inflateInternal(inflater, R.layout.row_league_top, null, false, component);
  }

  @NonNull
  public static RowLeagueTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLeagueTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from row_league_top, as bind picks the binding class
    // by layout id.
    return (RowLeagueTopBinding)bind(component, view, R.layout.row_league_top);
  }
}
