/*
 * Exposes the bsh_report_comment layout to data binding as a typed object holding four TextView
 * handles: textView11, textView21, textView22 and tvCancel. The subclass constructor supplies all
 * four. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.bsh_report_comment, and bind attaches to a view already inflated from it. The overloads
 * without a component substitute DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads.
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

public abstract class BshReportCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvCancel;

  protected BshReportCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView11,
      TextView textView21,
      TextView textView22,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView11 = textView11;
    this.textView21 = textView21;
    this.textView22 = textView22;
    // All four handles are final; the subclass fills them from its slots 1 to 4, tvCancel coming
    // from the view with id tv_cancel.
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static BshReportCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BshReportCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BshReportCommentBinding>inflateInternal(inflater, R.layout.bsh_report_comment, root, attachToRoot, component);
  }

  @NonNull
  public static BshReportCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BshReportCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the root unattached; the caller adds it where
    // needed.
    return ViewDataBinding.<BshReportCommentBinding>inflateInternal(inflater, R.layout.bsh_report_comment, null, false, component);
  }

  @NonNull
  public static BshReportCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BshReportCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library returns, so the cast requires a view
    // from bsh_report_comment.
    return (BshReportCommentBinding) bind(component, view, R.layout.bsh_report_comment);
  }
}
