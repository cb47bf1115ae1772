/*
 * Holds the agree and description text views of the dialog_comment_rules layout, and provides
 * static ways to inflate that layout or bind an existing view. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The deprecated ones call ViewDataBinding with the
 * layout id, and it returns the concrete binding cast to this type.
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
import com.pridevia.sportnews.R;

public abstract class DialogCommentRulesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDesc;

  /**
   * The subclass passes the views it found, in the order tvAgree then tvDesc. This order is not
   * the same as their slot order in the layout table.
   */
  protected DialogCommentRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static DialogCommentRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which may be null, and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_comment_rules through ViewDataBinding. When attachToRoot is true,
    // the new view is added to root.
    return ViewDataBinding.<DialogCommentRulesBinding>inflateInternal(inflater, R.layout.dialog_comment_rules, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false leaves the root's layout_ attributes unresolved until the caller adds
    // the view somewhere.
    return ViewDataBinding.<DialogCommentRulesBinding>inflateInternal(inflater, R.layout.dialog_comment_rules, null, false, component);
  }

  @NonNull
  public static DialogCommentRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from dialog_comment_rules, since the result is cast to this
    // type.
    return (DialogCommentRulesBinding) bind(component, view, R.layout.dialog_comment_rules);
  }
}
