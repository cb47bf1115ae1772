/*
 * Abstract binding for row_adivery_comment_inner that exposes the four ad views: a call-to-action
 * button, description and headline text views, and an icon image. It is created with inflate or
 * bind, all routed to ViewDataBinding with R.layout.row_adivery_comment_inner. The concrete
 * subclass supplies the four views, and the constructor stores them as public final fields.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridevia.sportnews.R;

/**
 * Binding for R.layout.row_adivery_comment_inner: the content of a native ad.
 */
public abstract class RowAdiveryCommentInnerBinding extends ViewDataBinding {
  @NonNull
  public final Button adiveryCallToAction;

  @NonNull
  public final TextView adiveryDescription;

  @NonNull
  public final TextView adiveryHeadline;

  @NonNull
  public final ImageView adiveryIcon;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, and the
   * subclass reorders its slots to match; description and headline are both TextView, so swapping
   * them would still compile but fill the wrong fields.
   */
  protected RowAdiveryCommentInnerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button adiveryCallToAction, TextView adiveryDescription, TextView adiveryHeadline, ImageView adiveryIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adiveryCallToAction = adiveryCallToAction;
    this.adiveryDescription = adiveryDescription;
    this.adiveryHeadline = adiveryHeadline;
    this.adiveryIcon = adiveryIcon;
  }

  @NonNull
  public static RowAdiveryCommentInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAdiveryCommentInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAdiveryCommentInnerBinding>inflateInternal(inflater, R.layout.row_adivery_comment_inner, root, attachToRoot, component);
  }

  @NonNull
  public static RowAdiveryCommentInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAdiveryCommentInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root stays detached.
    return ViewDataBinding.<RowAdiveryCommentInnerBinding>inflateInternal(inflater, R.layout.row_adivery_comment_inner, null, false, component);
  }

  @NonNull
  public static RowAdiveryCommentInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAdiveryCommentInnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAdiveryCommentInnerBinding)bind(component, view, R.layout.row_adivery_comment_inner);
  }
}
