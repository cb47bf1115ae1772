/*
 * Gives typed access to the views of the fragment_videos layout through a data-binding object
 * rather than a plain view binding. Each static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, using DataBindingUtil's default component when the
 * caller passes none. The class is abstract, so the object returned is whatever subtype that
 * machinery creates for the layout. The constructor only stores the views it is handed.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridevia.sportnews.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentVideosBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srlMainNews;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TabLayout tlCats;

  @NonNull
  public final TextView tvSort;

  /**
   * Protected, so only a subtype can build an instance. The first three arguments go straight to
   * ViewDataBinding, and the rest fill the view fields.
   */
  protected FragmentVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView imageView4, RecyclerView rv,
      SwipeRefreshLayout srlMainNews, TextView textView5, TabLayout tlCats, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imageView4 = imageView4;
    this.rv = rv;
    this.srlMainNews = srlMainNews;
    this.textView5 = textView5;
    this.tlCats = tlCats;
    this.tvSort = tvSort;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads taking a component are deprecated. The others call them with the default
    // component, so both paths build the binding the same way.
    return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, R.layout.fragment_videos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form, with no parent and no attachment.
    return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, R.layout.fragment_videos, null, false, component);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike FragmentSettingBinding.bind, this bind is declared @Nullable and returns the result
    // of ViewDataBinding.bind cast to this type, with no per-id checks here.
    return (FragmentVideosBinding) bind(component, view, R.layout.fragment_videos);
  }
}
