/*
 * Gives a typed handle on the notification-permission sheet, whose only exposed view is
 * textView22. Every inflate and bind overload ends in ViewDataBinding's internal lookup for
 * R.layout.bsh_permission_notification. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

public abstract class BshPermissionNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView22;

  protected BshPermissionNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView22) {
    super(_bindingComponent, _root, _localFieldCount);
    // textView22 is set once from the subclass constructor and is never reassigned.
    this.textView22 = textView22;
  }

  @NonNull
  public static BshPermissionNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent and the attach choice go to LayoutInflater, which takes layout params from root
    // only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BshPermissionNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BshPermissionNotificationBinding>inflateInternal(inflater, R.layout.bsh_permission_notification, root, attachToRoot, component);
  }

  @NonNull
  public static BshPermissionNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BshPermissionNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view is not attached anywhere and gets no layout
    // params from a parent.
    return ViewDataBinding.<BshPermissionNotificationBinding>inflateInternal(inflater, R.layout.bsh_permission_notification, null, false, component);
  }

  @NonNull
  public static BshPermissionNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BshPermissionNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout, and casts the result to this
    // type.
    return (BshPermissionNotificationBinding) bind(component, view, R.layout.bsh_permission_notification);
  }
}
