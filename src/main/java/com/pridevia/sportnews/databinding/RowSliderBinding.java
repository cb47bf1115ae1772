/*
 * Binds the row_slider layout through plain view binding: inflate parses the layout, and bind
 * finds its ImageView and TextView by id and returns a holder whose base field is the root
 * ConstraintLayout itself. Lookups run in a fixed order, iv then tv, and the first one that fails
 * ends binding with an exception naming the missing id, so a returned holder always has both
 * fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pridevia.sportnews.R;

/**
 * Holds the views of row_slider (one slide of the home slider).
 */
@SuppressWarnings("unused")
public final class RowSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout base;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  private RowSliderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout base, @NonNull ImageView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.base = base;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that base holds.
    return rootView;
  }

  @NonNull
  public static RowSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; addView below does it instead, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSliderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root doubles as base; a root of any other type fails here with ClassCastException.
      ConstraintLayout base = (ConstraintLayout) rootView;

      id = R.id.iv;
      // findChildViewById searches the root's descendants; a null result leaves the labeled block
      // for the error path.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      // Reached only after iv was found; if both are missing, only iv's id is reported.
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new RowSliderBinding((ConstraintLayout) rootView, base, iv, tv);
    }
    // id still holds the last id looked up, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
