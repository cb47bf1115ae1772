/*
 * Exposes the five views of R.layout.fragment_bug as public final fields and supplies static
 * factories that build the binding. Each overload without a component forwards to its deprecated
 * twin with DataBindingUtil's default component, and those twins call the library to inflate or
 * bind the layout. The library creates the concrete subclass, which passes the located views into
 * the protected constructor, where they are only stored.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pridevia.sportnews.R;

public abstract class FragmentBugBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator animReportSending;

  @NonNull
  public final TextInputEditText etDesc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputLayout til;

  @NonNull
  public final TextView tvReportSend;

  protected FragmentBugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator animReportSending,
      TextInputEditText etDesc,
      ImageView ivBack,
      TextInputLayout til,
      TextView tvReportSend) {
    // The local field count sizes the library's table of observed fields, and
    // FragmentBugBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.animReportSending = animReportSending;
    this.etDesc = etDesc;
    this.ivBack = ivBack;
    this.til = til;
    this.tvReportSend = tvReportSend;
  }

  @NonNull
  public static FragmentBugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root; a null
    // root leaves it detached.
    return ViewDataBinding.<FragmentBugBinding>inflateInternal(inflater, R.layout.fragment_bug, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentBugBinding>inflateInternal(inflater, R.layout.fragment_bug, null, false, component);
  }

  @NonNull
  public static FragmentBugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBugBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding from the layout id, so the cast only holds for a view
    // inflated from R.layout.fragment_bug.
    return (FragmentBugBinding) bind(component, view, R.layout.fragment_bug);
  }
}
