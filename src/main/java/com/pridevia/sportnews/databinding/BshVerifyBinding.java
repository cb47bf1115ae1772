/*
 * Exposes the bsh_verify layout to data binding as a typed object with eleven view handles. They
 * are a CircularProgressIndicator anim, six EditTexts et1 to et6, an ImageView, two TextViews and
 * tvError. The subclass constructor supplies them in a parameter order that differs from the
 * layout's slot order. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.bsh_verify, and bind wraps a view already inflated from it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pridevia.sportnews.R;

public abstract class BshVerifyBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator anim;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final EditText et5;

  @NonNull
  public final EditText et6;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvError;

  protected BshVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator anim,
      EditText et1,
      EditText et2,
      EditText et3,
      EditText et4,
      EditText et5,
      EditText et6,
      ImageView imageView21,
      TextView textView22,
      TextView textView23,
      TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.imageView21 = imageView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    // All eleven handles are final and set only here; tvError comes from the view with id
    // tv_error.
    this.tvError = tvError;
  }

  @NonNull
  public static BshVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BshVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BshVerifyBinding>inflateInternal(inflater, R.layout.bsh_verify, root, attachToRoot, component);
  }

  @NonNull
  public static BshVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BshVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return the root without a parent; the caller must
    // attach it.
    return ViewDataBinding.<BshVerifyBinding>inflateInternal(inflater, R.layout.bsh_verify, null, false, component);
  }

  @NonNull
  public static BshVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BshVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from the layout id, so the cast holds only when view was
    // inflated from bsh_verify.
    return (BshVerifyBinding) bind(component, view, R.layout.bsh_verify);
  }
}
