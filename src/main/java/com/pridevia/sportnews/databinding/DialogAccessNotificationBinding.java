/*
 * Wraps the dialog_access_notification layout with view binding, without data binding. bind looks
 * up the three TextViews among the root's descendants and builds the object through the private
 * constructor, or throws if any is absent. inflate inflates the layout and then calls bind, so
 * both paths share the same checks. The no-argument inflate uses a null parent and never attaches.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.sportnews.R;

/**
 * The views of dialog_access_notification (the older article screen's notification-permission
 * dialog).
 */
public final class DialogAccessNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView tvClose;

  private DialogAccessNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView41, @NonNull TextView textView45, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.textView41 = textView41;
    this.textView45 = textView45;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccessNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccessNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_access_notification, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccessNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labelled block leaves id
    // naming the first missing view. Views are checked in the order textView41, textView45,
    // tv_close.
    missingId: {
      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three children are found.
      return new DialogAccessNotificationBinding((ConstraintLayout) rootView, textView41, textView45,
          tvClose);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view, for example tv_close, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
