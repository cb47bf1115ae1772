/*
 * Declares the views of the user's own comment row and its two bound variables, the comment item
 * and the CommentsVM. Views are public final fields set once by the protected constructor. The
 * item and view model live in mItem and mVm, which the abstract setters in the concrete subclass
 * fill before scheduling a rebind. The static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or bind with R.layout.row_comment_mine, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pridevia.sportnews.comments.CommentsVM;
import com.pridevia.sportnews.data.model.CommentItem;
import com.pridevia.sportnews.R;

/**
 * Binding for R.layout.row_comment_mine: the user's own comment. Variables item and vm.
 */
public abstract class RowCommentMineBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator animReply;

  @NonNull
  public final CircularProgressIndicator animSending;

  @NonNull
  public final ConstraintLayout clReacts;

  @NonNull
  public final ConstraintLayout clReplyTo;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ImageView ivPending;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView400;

  @NonNull
  public final TextView tvDislikeCount;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final View vReply;

  @Bindable
  protected CommentItem mItem;

  /**
   * Set through setVm; the row's click handlers stay unset while this is null.
   */
  @Bindable
  protected CommentsVM mVm;

  /**
   * The view arguments come in name order, not layout order. The subclass must pass each bindings
   * entry in this same sequence or a view lands in the wrong field, and among the many TextView
   * arguments a swap would still pass the casts.
   */
  protected RowCommentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularProgressIndicator animReply, CircularProgressIndicator animSending, ConstraintLayout clReacts, ConstraintLayout clReplyTo, ConstraintLayout clStatus, ImageView ivPending, TextView textView123, TextView textView16, TextView textView3, TextView textView40, TextView textView400, TextView tvDislikeCount, TextView tvError, TextView tvLikeCount, TextView tvReply, View vReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animReply = animReply;
    this.animSending = animSending;
    this.clReacts = clReacts;
    this.clReplyTo = clReplyTo;
    this.clStatus = clStatus;
    this.ivPending = ivPending;
    this.textView123 = textView123;
    this.textView16 = textView16;
    this.textView3 = textView3;
    this.textView40 = textView40;
    this.textView400 = textView400;
    this.tvDislikeCount = tvDislikeCount;
    this.tvError = tvError;
    this.tvLikeCount = tvLikeCount;
    this.tvReply = tvReply;
    this.vReply = vReply;
  }

  /**
   * Implementations store item, flag it dirty and request a rebind; a null item clears the row's
   * texts on the next pass.
   */
  public abstract void setItem(@Nullable CommentItem item);

  @Nullable
  public CommentItem getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable CommentsVM vm);

  @Nullable
  public CommentsVM getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static RowCommentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the deprecated four-argument form is the single path to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCommentMineBinding>inflateInternal(inflater, R.layout.row_comment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCommentMineBinding>inflateInternal(inflater, R.layout.row_comment_mine, null, false, component);
  }

  @NonNull
  public static RowCommentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCommentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for row_comment_mine.
    return (RowCommentMineBinding)bind(component, view, R.layout.row_comment_mine);
  }
}
