/*
 * Gives typed access to the row_detail_comment layout: its root ConstraintLayout, an avatar
 * ImageView, and name, date and message TextViews. The inflate overloads create the layout, and
 * bind wraps an existing root view; each non-deprecated form supplies DataBindingUtil's default
 * component. The layout binds no variables, so whoever holds the binding fills the avatar and
 * texts through these fields.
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
import com.pridevia.sportnews.R;

/**
 * Binding for R.layout.row_detail_comment: one comment of the news page's comments preview.
 */
public abstract class RowDetailCommentBinding extends ViewDataBinding {
  /**
   * The layout's root, taken from slot 0 of the implementation's array.
   */
  @NonNull
  public final ConstraintLayout base;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  /**
   * Views are taken in the order base, ivAvatar, tvDate, tvMessage, tvName;
   * RowDetailCommentBindingImpl passes slots 0, 1, 3, 4, 2 to match.
   */
  protected RowDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout base, ImageView ivAvatar, TextView tvDate, TextView tvMessage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.ivAvatar = ivAvatar;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @NonNull
  public static RowDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root; the row_detail_comment binding is returned
    // either way.
    return ViewDataBinding.<RowDetailCommentBinding>inflateInternal(inflater, R.layout.row_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent, so the caller must add it to a container.
    return ViewDataBinding.<RowDetailCommentBinding>inflateInternal(inflater, R.layout.row_detail_comment, null, false, component);
  }

  @NonNull
  public static RowDetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_detail_comment layout.
    return (RowDetailCommentBinding)bind(component, view, R.layout.row_detail_comment);
  }
}
