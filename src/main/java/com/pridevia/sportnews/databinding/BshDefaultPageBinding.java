/*
 * Holds typed references to the twelve views of the bsh_default_page layout: three RadioButtons,
 * three ImageViews, four TextViews, one RecyclerView and one plain View. A subclass fills the
 * fields through the protected constructor, and they never change afterwards. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(), and the ones that take a component
 * are deprecated and forward it unchanged.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevia.sportnews.R;

/**
 * Abstract so that a per-layout subclass supplies the binding logic, while callers depend only on
 * these fields and the static factories.
 */
public abstract class BshDefaultPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFootball;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivVideos;

  @NonNull
  public final RadioButton rbFootball;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbVideos;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView tvFootball;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvVideos;

  @NonNull
  public final View view5;

  /**
   * Arguments must arrive in this order. A subclass that passes views in another order would fill
   * the wrong fields, and a view of the wrong type would fail at that subclass's cast.
   */
  protected BshDefaultPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFootball, ImageView ivHome, ImageView ivVideos, RadioButton rbFootball,
      RadioButton rbHome, RadioButton rbVideos, RecyclerView rv, TextView textView91,
      TextView tvFootball, TextView tvHome, TextView tvVideos, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFootball = ivFootball;
    this.ivHome = ivHome;
    this.ivVideos = ivVideos;
    this.rbFootball = rbFootball;
    this.rbHome = rbHome;
    this.rbVideos = rbVideos;
    this.rv = rv;
    this.textView91 = textView91;
    this.tvFootball = tvFootball;
    this.tvHome = tvHome;
    this.tvVideos = tvVideos;
    this.view5 = view5;
  }

  @NonNull
  public static BshDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new views are added to root at
    // once or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BshDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bsh_default_page and returns the binding typed as this class, so no
    // cast is needed here.
    return ViewDataBinding.<BshDefaultPageBinding>inflateInternal(inflater, R.layout.bsh_default_page, root, attachToRoot, component);
  }

  @NonNull
  public static BshDefaultPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BshDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no layout
    // parameters from a parent.
    return ViewDataBinding.<BshDefaultPageBinding>inflateInternal(inflater, R.layout.bsh_default_page, null, false, component);
  }

  @NonNull
  public static BshDefaultPageBinding bind(@NonNull View view) {
    // For views already inflated from bsh_default_page; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BshDefaultPageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the bsh_default_page id and returns the base
    // type, so the cast narrows it to this class.
    return (BshDefaultPageBinding)bind(component, view, R.layout.bsh_default_page);
  }
}
