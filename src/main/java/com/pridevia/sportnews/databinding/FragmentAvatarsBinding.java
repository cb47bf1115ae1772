/*
 * Exposes the progress indicator named anim, the back image view and the recycler view of the
 * fragment_avatars layout. It provides static factories to inflate that layout or bind an existing
 * view. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The deprecated
 * overloads call ViewDataBinding with R.layout.fragment_avatars and cast the returned binding to
 * this type.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pridevia.sportnews.R;

public abstract class FragmentAvatarsBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator anim;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  /**
   * The concrete subclass hands over the views in the order anim, ivBack, rv. This is not the
   * order of their slots.
   */
  protected FragmentAvatarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator anim,
      ImageView ivBack,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.ivBack = ivBack;
    this.rv = rv;
  }

  @NonNull
  public static FragmentAvatarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null, and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvatarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding. When attachToRoot is true, the result is added to
    // root.
    return ViewDataBinding.<FragmentAvatarsBinding>inflateInternal(inflater, R.layout.fragment_avatars, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvatarsBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvatarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so the root's layout_ attributes are not resolved against any
    // container.
    return ViewDataBinding.<FragmentAvatarsBinding>inflateInternal(inflater, R.layout.fragment_avatars, null, false, component);
  }

  @NonNull
  public static FragmentAvatarsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvatarsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_avatars.
    return (FragmentAvatarsBinding) bind(component, view, R.layout.fragment_avatars);
  }
}
