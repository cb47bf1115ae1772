/*
 * Exposes the four views of the row_profile layout as final fields: the root LinearLayout, two
 * image views and one text view. The static inflate and bind overloads all end in ViewDataBinding
 * helpers that build the concrete binding for this layout and fill these fields. Callers, such as
 * a list adapter for profile options, then read the views from the binding instead of searching by
 * id.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridevia.sportnews.R;

/**
 * Binding for R.layout.row_profile: one option of the profile list.
 */
public abstract class RowProfileBinding extends ViewDataBinding {
  /**
   * base is the layout's root view, so a click listener on it covers the whole row.
   */
  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView textView6;

  /**
   * Subclasses must keep this parameter order; imageView15 and imageView16 share a type, so
   * swapping them would compile yet bind each field to the other view.
   */
  protected RowProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout base, ImageView imageView15, ImageView imageView16, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.textView6 = textView6;
  }

  @NonNull
  public static RowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters and
    // leaves adding it to the caller.
    return ViewDataBinding.<RowProfileBinding>inflateInternal(inflater, R.layout.row_profile, root, attachToRoot, component);
  }

  @NonNull
  public static RowProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches; the caller must place the returned root in a
    // container.
    return ViewDataBinding.<RowProfileBinding>inflateInternal(inflater, R.layout.row_profile, null, false, component);
  }

  @NonNull
  public static RowProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_profile layout, because the layout id passed here selects
    // which binding class is built.
    return (RowProfileBinding)bind(component, view, R.layout.row_profile);
  }
}
