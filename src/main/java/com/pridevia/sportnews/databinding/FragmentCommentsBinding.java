/*
 * Exposes the ten views of R.layout.fragment_comments, among them a message list, a text field,
 * send and back icons, and the clReplyTo container with its own text and cancel icon. It also
 * supplies static factories that build the binding. Calls without a component use
 * DataBindingUtil's default and forward to the deprecated overloads, which ask the library to
 * inflate or bind the layout. The library instantiates the concrete subclass, which passes every
 * located view into the protected constructor for storage.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pridevia.sportnews.R;

public abstract class FragmentCommentsBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator animConnecting;

  @NonNull
  public final ConstraintLayout clReplyTo;

  @NonNull
  public final EditText etChatMessage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancelReply;

  @NonNull
  public final ImageView ivGoBottom;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvReplyMessage;

  @NonNull
  public final TextView tvTitle;

  protected FragmentCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator animConnecting,
      ConstraintLayout clReplyTo,
      EditText etChatMessage,
      ImageView ivBack,
      ImageView ivCancelReply,
      ImageView ivGoBottom,
      ImageView ivSend,
      RecyclerView rvChat,
      TextView tvReplyMessage,
      TextView tvTitle) {
    // The base class sizes its store of observed fields from the local field count, and
    // FragmentCommentsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.animConnecting = animConnecting;
    this.clReplyTo = clReplyTo;
    this.etChatMessage = etChatMessage;
    this.ivBack = ivBack;
    this.ivCancelReply = ivCancelReply;
    this.ivGoBottom = ivGoBottom;
    this.ivSend = ivSend;
    this.rvChat = rvChat;
    this.tvReplyMessage = tvReplyMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the layout is added to root; otherwise it is
    // returned unattached.
    return ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so root layout parameters from a container are not applied.
    return ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, null, false, component);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library creates, so the view passed in must come
    // from R.layout.fragment_comments.
    return (FragmentCommentsBinding) bind(component, view, R.layout.fragment_comments);
  }
}
