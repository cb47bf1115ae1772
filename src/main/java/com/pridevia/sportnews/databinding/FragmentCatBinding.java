/*
 * Holds the five typed views of R.layout.fragment_cat, including its list and swipe-refresh
 * container, and the static factories that create the binding. Factories without a component
 * argument use DataBindingUtil's default component and defer to the deprecated overloads. Those
 * overloads call the library to inflate or bind the layout and hand back the concrete subclass.
 * That subclass fills the protected constructor with the views it found.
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

public abstract class FragmentCatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srlMainNews;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvSort;

  protected FragmentCatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rv,
      SwipeRefreshLayout srlMainNews,
      TextView textView5,
      TextView tvSort) {
    // Passing the local field count on lets the base class size its store of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rv = rv;
    this.srlMainNews = srlMainNews;
    this.textView5 = textView5;
    this.tvSort = tvSort;
  }

  @NonNull
  public static FragmentCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library builds, and the result is typed as
    // FragmentCatBinding.
    return ViewDataBinding.<FragmentCatBinding>inflateInternal(inflater, R.layout.fragment_cat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentCatBinding>inflateInternal(inflater, R.layout.fragment_cat, null, false, component);
  }

  @NonNull
  public static FragmentCatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCatBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from R.layout.fragment_cat, not from the view, so the
    // view must have been inflated from that layout.
    return (FragmentCatBinding) bind(component, view, R.layout.fragment_cat);
  }
}
