/*
 * Declares the views of another user's comment row together with its two bound variables, the
 * CommentItem and the CommentsVM. Besides the reply quote and reply action it shares with the
 * user's own row, it carries an avatar image and two Lottie animation views next to the like and
 * dislike counts. Views are fixed by the protected constructor; item and vm sit in mItem and mVm,
 * are set by the abstract setters and are read by getItem and getVm. The static factories inflate
 * or bind R.layout.row_comment_others through ViewDataBinding.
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
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pridevia.sportnews.comments.CommentsVM;
import com.pridevia.sportnews.data.model.CommentItem;
import com.pridevia.sportnews.R;

/**
 * Binding for R.layout.row_comment_others: another user's comment. Variables item and vm.
 */
public abstract class RowCommentOthersBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animDislike;

  @NonNull
  public final LottieAnimationView animLike;

  @NonNull
  public final CircularProgressIndicator animReply;

  @NonNull
  public final ConstraintLayout clReplyTo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView textView11;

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
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final View vReply;

  @Bindable
  protected CommentItem mItem;

  /**
   * Null until setVm is called.
   */
  @Bindable
  protected CommentsVM mVm;

  /**
   * The arguments follow name order, and the concrete class must supply its bindings entries in
   * this exact sequence. Since most of them are TextView, a swap among those would still pass the
   * casts.
   */
  protected RowCommentOthersBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animDislike, LottieAnimationView animLike, CircularProgressIndicator animReply, ConstraintLayout clReplyTo, ImageView ivAvatar, TextView textView11, TextView textView16, TextView textView3, TextView textView40, TextView textView400, TextView tvDislikeCount, TextView tvLikeCount, TextView tvReply, View vReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animDislike = animDislike;
    this.animLike = animLike;
    this.animReply = animReply;
    this.clReplyTo = clReplyTo;
    this.ivAvatar = ivAvatar;
    this.textView11 = textView11;
    this.textView16 = textView16;
    this.textView3 = textView3;
    this.textView40 = textView40;
    this.textView400 = textView400;
    this.tvDislikeCount = tvDislikeCount;
    this.tvLikeCount = tvLikeCount;
    this.tvReply = tvReply;
    this.vReply = vReply;
  }

  /**
   * Subclasses decide which views item feeds; this class only holds the reference.
   */
  public abstract void setItem(@Nullable CommentItem item);

  @Nullable
  public CommentItem getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable CommentsVM vm);

  @Nullable
  public CommentsVM getVm() {
    return mVm;
  }

  @NonNull
  public static RowCommentOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the same path as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCommentOthersBinding>inflateInternal(inflater, R.layout.row_comment_others, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommentOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the row is returned detached.
    return ViewDataBinding.<RowCommentOthersBinding>inflateInternal(inflater, R.layout.row_comment_others, null, false, component);
  }

  @NonNull
  public static RowCommentOthersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCommentOthersBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_comment_others.
    return (RowCommentOthersBinding)bind(component, view, R.layout.row_comment_others);
  }
}
