/*
 * Binds the row_newspaper layout through plain view binding: inflate parses the layout, and bind
 * looks up the single ImageView by id and returns a holder whose base field is the root
 * FrameLayout itself. A missing child is reported at bind time with its resource name instead of
 * surfacing later as a null field.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pridevia.sportnews.R;

/**
 * Holds the views of row_newspaper (one newspaper front page).
 */
@SuppressWarnings("unused")
public final class RowNewspaperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout base;

  @NonNull
  public final ImageView iv;

  private RowNewspaperBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout base, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.base = base;
    this.iv = iv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout object that base holds.
    return rootView;
  }

  @NonNull
  public static RowNewspaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; the explicit addView below does that, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_newspaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewspaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root doubles as base; a root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout base = (FrameLayout) rootView;

      id = R.id.iv;
      // A null result jumps out of the labeled block to the error path below.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new RowNewspaperBinding((FrameLayout) rootView, base, iv);
    }
    // id still holds the id that was looked up last, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
