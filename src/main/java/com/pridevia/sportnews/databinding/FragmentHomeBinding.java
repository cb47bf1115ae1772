/*
 * Declares the binding for the home layout and exposes six views: two RecyclerViews, a
 * SwipeRefreshLayout, two TextViews and a plain View. The static inflate overloads inflate
 * R.layout.fragment_home, either under an optional parent or detached. The bind overloads wrap an
 * already inflated view. Overloads without a component delegate using DataBindingUtil's default
 * component. The concrete subclass finds each view by id and passes it into the protected
 * constructor.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.pridevia.sportnews.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvTopCats;

  /**
   * A swipe-refresh container; the mapping in the subclass gives it its own slot, separate from
   * the list rv.
   */
  @NonNull
  public final SwipeRefreshLayout srlMainNews;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so only the base View API is available without a cast.
   */
  @NonNull
  public final View vSort;

  /**
   * The parameters arrive in alphabetical field order; the subclass picks each one from its slot
   * in the mapped array.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      RecyclerView rvTopCats,
      SwipeRefreshLayout srlMainNews,
      TextView tvSort,
      TextView tvTitle,
      View vSort) {
    // The base constructor runs before any field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.rvTopCats = rvTopCats;
    this.srlMainNews = srlMainNews;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
    this.vSort = vSort;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home and returns the binding that is registered for it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root view gets no parent layout parameters until it is attached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Creates a binding over a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_home.
    return (FragmentHomeBinding) bind(component, view, R.layout.fragment_home);
  }
}
