/*
 * Gives typed access to the two views of the row_news_slider layout, a circular progress indicator
 * and a RecyclerView. Its static factories either inflate that layout or wrap a view already
 * inflated from it. Every factory ends in a ViewDataBinding helper that builds the concrete
 * binding and fills the fields, so callers never search the tree themselves.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pridevia.sportnews.R;

/**
 * Binding for R.layout.row_news_slider: the slider row of the home list.
 */
public abstract class RowNewsSliderBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator anim;

  @NonNull
  public final RecyclerView rvSlider;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; the fields are
   * final, so they keep these exact views for the life of the binding.
   */
  protected RowNewsSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularProgressIndicator anim, RecyclerView rvSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.rvSlider = rvSlider;
  }

  @NonNull
  public static RowNewsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters and the caller adds the row later, as a RecyclerView adapter must.
    return ViewDataBinding.<RowNewsSliderBinding>inflateInternal(inflater, R.layout.row_news_slider, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewsSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the returned root must be added to a
    // container by the caller.
    return ViewDataBinding.<RowNewsSliderBinding>inflateInternal(inflater, R.layout.row_news_slider, null, false, component);
  }

  @NonNull
  public static RowNewsSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNewsSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_news_slider layout, because the layout id passed here selects
    // which binding class is built for it.
    return (RowNewsSliderBinding)bind(component, view, R.layout.row_news_slider);
  }
}
