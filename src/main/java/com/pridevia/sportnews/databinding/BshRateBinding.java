/*
 * Exposes the bsh_rate layout to data binding as a typed object with three view handles:
 * imageView26 and the two LinearLayouts linearLayout and linearLayout2. All three are supplied by
 * the subclass constructor. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.bsh_rate, and bind wraps a view already inflated from it. The forms without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated forms.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridevia.sportnews.R;

public abstract class BshRateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  protected BshRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView26,
      LinearLayout linearLayout,
      LinearLayout linearLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView26 = imageView26;
    this.linearLayout = linearLayout;
    // All three handles are set once and stay fixed; they are the subclass's slots 1, 2 and 3.
    this.linearLayout2 = linearLayout2;
  }

  @NonNull
  public static BshRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BshRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BshRateBinding>inflateInternal(inflater, R.layout.bsh_rate, root, attachToRoot, component);
  }

  @NonNull
  public static BshRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BshRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false yields a root with no parent, which the caller is responsible for
    // attaching.
    return ViewDataBinding.<BshRateBinding>inflateInternal(inflater, R.layout.bsh_rate, null, false, component);
  }

  @NonNull
  public static BshRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BshRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is picked by layout id, so the cast only holds for a view inflated from
    // bsh_rate.
    return (BshRateBinding) bind(component, view, R.layout.bsh_rate);
  }
}
