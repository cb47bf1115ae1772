/*
 * Holds typed references to the views of the fragment_profile layout: two progress indicators, two
 * ConstraintLayout groups, a text input field and a TextInputLayout, two images, a RecyclerView
 * and four text views. Static inflate and bind factories create or attach the binding. The
 * protected constructor only stores what a subclass found in the inflated tree. The short
 * overloads supply DataBindingUtil's default component and delegate to the deprecated ones, which
 * call ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pridevia.sportnews.R;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator anim;

  @NonNull
  public final CircularProgressIndicator animAvatar;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clNotLogin;

  @NonNull
  public final TextInputEditText editTextText;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView ivProfileEditAvatar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextInputLayout tilNumber;

  /**
   * Parameters are matched by position, and several share a type: four TextViews, two
   * CircularProgressIndicators, two ImageViews and two ConstraintLayouts. Reordering them in a
   * subclass call would still compile but would silently swap views.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator anim,
      CircularProgressIndicator animAvatar,
      ConstraintLayout clLogin,
      ConstraintLayout clNotLogin,
      TextInputEditText editTextText,
      ImageView imageView17,
      ImageView ivProfileEditAvatar,
      RecyclerView rv,
      TextView textView13,
      TextView textView18,
      TextView textView19,
      TextView textView20,
      TextInputLayout tilNumber) {
    // _localFieldCount is the number of observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.animAvatar = animAvatar;
    this.clLogin = clLogin;
    this.clNotLogin = clNotLogin;
    this.editTextText = editTextText;
    this.imageView17 = imageView17;
    this.ivProfileEditAvatar = ivProfileEditAvatar;
    this.rv = rv;
    this.textView13 = textView13;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.tilNumber = tilNumber;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes whatever component DataBindingUtil currently holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached from any container.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view, which is expected to be the root of a fragment_profile
    // layout.
    return (FragmentProfileBinding) bind(component, view, R.layout.fragment_profile);
  }
}
