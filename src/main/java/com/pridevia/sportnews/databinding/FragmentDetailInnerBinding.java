/*
 * Declares the binding for the detail inner layout and exposes twelve views as public final
 * fields: seven ImageViews, two TextViews, a RecyclerView, a CircularProgressIndicator and the
 * binding of an included loading layout. The static inflate overloads inflate
 * R.layout.fragment_detail_inner either under a parent or detached. The bind overloads wrap a view
 * that has already been inflated. Overloads that take no component delegate with DataBindingUtil's
 * default component. A subclass locates each view and passes it to the protected constructor.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pridevia.sportnews.R;

public abstract class FragmentDetailInnerBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator animBookmark;

  @NonNull
  public final LoadingBinding clLoading;

  @NonNull
  public final ImageView ivAdComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivCommentsOff;

  @NonNull
  public final ImageView ivDark;

  @NonNull
  public final ImageView ivFontSize;

  @NonNull
  public final ImageView ivShare;

  /**
   * The layout's only list view; callers attach an adapter and layout manager to it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentsOff;

  /**
   * The parameters arrive in alphabetical field order, not layout order; the subclass chooses each
   * one by its mapped slot index.
   */
  protected FragmentDetailInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator animBookmark,
      LoadingBinding clLoading,
      ImageView ivAdComment,
      ImageView ivBack,
      ImageView ivBookmark,
      ImageView ivCommentsOff,
      ImageView ivDark,
      ImageView ivFontSize,
      ImageView ivShare,
      RecyclerView rv,
      TextView tvCommentCount,
      TextView tvCommentsOff) {
    // The base class must be initialised before the field assignments that follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.animBookmark = animBookmark;
    this.clLoading = clLoading;
    this.ivAdComment = ivAdComment;
    this.ivBack = ivBack;
    this.ivBookmark = ivBookmark;
    this.ivCommentsOff = ivCommentsOff;
    this.ivDark = ivDark;
    this.ivFontSize = ivFontSize;
    this.ivShare = ivShare;
    this.rv = rv;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentsOff = tvCommentsOff;
  }

  @NonNull
  public static FragmentDetailInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated tree
    // is added to it.
    return ViewDataBinding.<FragmentDetailInnerBinding>inflateInternal(inflater, R.layout.fragment_detail_inner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent means the inflated views get no parent layout parameters until they are
    // added somewhere.
    return ViewDataBinding.<FragmentDetailInnerBinding>inflateInternal(inflater, R.layout.fragment_detail_inner, null, false, component);
  }

  @NonNull
  public static FragmentDetailInnerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_detail_inner.
    return (FragmentDetailInnerBinding) bind(component, view, R.layout.fragment_detail_inner);
  }
}
