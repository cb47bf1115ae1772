/*
 * Gives typed access to the two views of the row_detail_comment_more layout, a LinearLayout and a
 * TextView. Its static factories either inflate that layout or attach to a view already inflated
 * from it. Every factory without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin, which hands the layout id to the ViewDataBinding helpers. The concrete
 * binding they return fills both final fields through the protected constructor.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridevia.sportnews.R;

/**
 * Binding for R.layout.row_detail_comment_more: the 'more comments' row of the preview.
 */
public abstract class RowDetailCommentMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout base;

  @NonNull
  public final TextView tv;

  /**
   * Both fields are final and set only here, so a binding keeps the same view references for its
   * whole life; _localFieldCount sizes the base class's table of observed fields.
   */
  protected RowDetailCommentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout base, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.tv = tv;
  }

  @NonNull
  public static RowDetailCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<RowDetailCommentMoreBinding>inflateInternal(inflater, R.layout.row_detail_comment_more, root, attachToRoot, component);
  }

  @NonNull
  public static RowDetailCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached to one.
    return ViewDataBinding.<RowDetailCommentMoreBinding>inflateInternal(inflater, R.layout.row_detail_comment_more, null, false, component);
  }

  @NonNull
  public static RowDetailCommentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDetailCommentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated row_detail_comment_more layout for the result to
    // be this type.
    return (RowDetailCommentMoreBinding)bind(component, view, R.layout.row_detail_comment_more);
  }
}
