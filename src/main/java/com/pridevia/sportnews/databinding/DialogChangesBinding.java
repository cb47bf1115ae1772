/*
 * Exposes the image view and recycler view of the dialog_changes layout as public final fields,
 * with static inflate and bind entry points for getting an instance. Every entry point ends in
 * ViewDataBinding, which inflates or wraps the layout and returns the binding as this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead.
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
import com.pridevia.sportnews.R;

public abstract class DialogChangesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final RecyclerView rv;

  /**
   * Called by the concrete subclass once it has looked the views up in the layout. The fields are
   * final, so these views stay fixed for the binding's whole life.
   */
  protected DialogChangesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView40,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView40 = imageView40;
    this.rv = rv;
  }

  @NonNull
  public static DialogChangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered, and delegates to the
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.dialog_changes and returns its binding. The cast to this
    // type holds only because the layout id matches this class.
    return ViewDataBinding.<DialogChangesBinding>inflateInternal(inflater, R.layout.dialog_changes, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, nothing is attached and the root's layout_ attributes are not resolved
    // against a container.
    return ViewDataBinding.<DialogChangesBinding>inflateInternal(inflater, R.layout.dialog_changes, null, false, component);
  }

  @NonNull
  public static DialogChangesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view was inflated from
    // dialog_changes.
    return (DialogChangesBinding) bind(component, view, R.layout.dialog_changes);
  }
}
