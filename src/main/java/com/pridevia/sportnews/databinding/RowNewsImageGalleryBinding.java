/*
 * Declares the typed view fields of row_news_image_gallery and the static entry points that create
 * it. The fields are the same ten as the default news row: base, iv, ivTrend, ivLast, title, date,
 * tvLast, share, bookmark and animBookmark. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.row_news_image_gallery, and the bind overloads
 * wrap an already inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pridevia.sportnews.R;

/**
 * Binding for R.layout.row_news_image_gallery: a news row with an image gallery.
 */
public abstract class RowNewsImageGalleryBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator animBookmark;

  /**
   * Root ConstraintLayout of the row, taken from index 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout base;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivTrend;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLast;

  /**
   * Parameters are in alphabetical field order; the subclass supplies each view from its index in
   * the mapped array.
   */
  protected RowNewsImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularProgressIndicator animBookmark, ConstraintLayout base, ImageView bookmark, TextView date, ImageView iv, ImageView ivLast, ImageView ivTrend, ImageView share, TextView title, TextView tvLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animBookmark = animBookmark;
    this.base = base;
    this.bookmark = bookmark;
    this.date = date;
    this.iv = iv;
    this.ivLast = ivLast;
    this.ivTrend = ivTrend;
    this.share = share;
    this.title = title;
    this.tvLast = tvLast;
  }

  @NonNull
  public static RowNewsImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNewsImageGalleryBinding>inflateInternal(inflater, R.layout.row_news_image_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewsImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout params stay
    // unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNewsImageGalleryBinding>inflateInternal(inflater, R.layout.row_news_image_gallery, null, false, component);
  }

  @NonNull
  public static RowNewsImageGalleryBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNewsImageGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_news_image_gallery.
    return (RowNewsImageGalleryBinding)bind(component, view, R.layout.row_news_image_gallery);
  }
}
