/*
 * Gives typed access to the recycler view, the textView41 text view and the close text view of the
 * dialog_update_changes layout. It also has static factories that inflate the layout or wrap an
 * existing view. Calls without a component use DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads. Those overloads call ViewDataBinding with
 * R.layout.dialog_update_changes and return its binding as this type.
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
import androidx.recyclerview.widget.RecyclerView;
import com.pridevia.sportnews.R;

public abstract class DialogUpdateChangesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView tvClose;

  /**
   * The concrete subclass passes the three views it found, in the order recyclerView, textView41,
   * tvClose.
   */
  protected DialogUpdateChangesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView textView41,
      TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView41 = textView41;
    this.tvClose = tvClose;
  }

  @NonNull
  public static DialogUpdateChangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateChangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding does the inflating and returns the binding for this layout. The cast relies
    // on the layout id and this class matching.
    return ViewDataBinding.<DialogUpdateChangesBinding>inflateInternal(inflater, R.layout.dialog_update_changes, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateChangesBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate that attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateChangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated with no container, so its layout_ attributes do not take effect until
    // the caller adds it to a parent.
    return ViewDataBinding.<DialogUpdateChangesBinding>inflateInternal(inflater, R.layout.dialog_update_changes, null, false, component);
  }

  @NonNull
  public static DialogUpdateChangesBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateChangesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_update_changes, because the result is cast to this type.
    return (DialogUpdateChangesBinding) bind(component, view, R.layout.dialog_update_changes);
  }
}
