/*
 * Declares the typed view fields of row_news_newspaper and the static entry points that create it.
 * The fields are two TextViews, a RecyclerView and a CircularProgressIndicator. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.row_news_newspaper, and the bind
 * overloads wrap an already inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pridevia.sportnews.R;

/**
 * Binding for R.layout.row_news_newspaper: the newspapers row of the home list.
 */
public abstract class RowNewsNewspaperBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator anim;

  /**
   * The RecyclerView with id rv_slider; this binding sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvSlider;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  /**
   * Unlike the news rows, there is no field for the root; the subclass keeps the root LinearLayout
   * privately.
   */
  protected RowNewsNewspaperBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularProgressIndicator anim, RecyclerView rvSlider, TextView textView27, TextView textView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.rvSlider = rvSlider;
    this.textView27 = textView27;
    this.textView28 = textView28;
  }

  @NonNull
  public static RowNewsNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNewsNewspaperBinding>inflateInternal(inflater, R.layout.row_news_newspaper, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewsNewspaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout params stay unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNewsNewspaperBinding>inflateInternal(inflater, R.layout.row_news_newspaper, null, false, component);
  }

  @NonNull
  public static RowNewsNewspaperBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNewsNewspaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_news_newspaper.
    return (RowNewsNewspaperBinding)bind(component, view, R.layout.row_news_newspaper);
  }
}
