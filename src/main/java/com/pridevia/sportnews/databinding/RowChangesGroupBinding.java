/*
 * Holds the views of one version group row: a RecyclerView rv and two text views, all looked up
 * under the root LinearLayout. bind finds each child by id in turn and returns the holder only
 * when all three exist; for the first one missing, its resource name goes into a
 * NullPointerException. inflate never lets the inflater attach the row, and adds the row to parent
 * itself when attachToParent is true.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pridevia.sportnews.R;

/**
 * Holds the views of row_changes_group (one version in the app changes dialog).
 */
@SuppressWarnings("unused")
public final class RowChangesGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  private RowChangesGroupBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv, @NonNull TextView textView45, @NonNull TextView textView46) {
    this.rootView = rootView;
    this.rv = rv;
    this.textView45 = textView45;
    this.textView46 = textView46;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChangesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChangesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the row itself rather than
    // parent; the row is added by hand below.
    View root = inflater.inflate(R.layout.row_changes_group, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChangesGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out while id still holds the id that was searched, so the message
    // below names that exact view.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new RowChangesGroupBinding((LinearLayout) rootView, rv, textView45, textView46);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
