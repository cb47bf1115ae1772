/*
 * Binds R.layout.fragment_contact_us with view binding rather than data binding. inflate builds
 * the view tree, and bind looks up each of six required children by id, failing if any is absent.
 * The binding holds the LinearLayout root, returned by getRoot, and the found views as public
 * final fields.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pridevia.sportnews.R;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fanni;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final TextView tablighat;

  @NonNull
  public final TextView tahririe;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvWeb;

  private FragmentContactUsBinding(@NonNull LinearLayout rootView, @NonNull TextView fanni, @NonNull ImageView imageView28, @NonNull TextView tablighat, @NonNull TextView tahririe, @NonNull TextView tvEmail, @NonNull TextView tvWeb) {
    this.rootView = rootView;
    this.fanni = fanni;
    this.imageView28 = imageView28;
    this.tablighat = tablighat;
    this.tahririe = tahririe;
    this.tvEmail = tvEmail;
    this.tvWeb = tvWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so layout parameters come from parent while attaching stays
    // explicit. parent must be non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first missing view.
    missingId: {
      id = R.id.fanni;
      // findChildViewById searches the children of rootView, not rootView itself.
      TextView fanni = ViewBindings.findChildViewById(rootView, id);
      if (fanni == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.tablighat;
      TextView tablighat = ViewBindings.findChildViewById(rootView, id);
      if (tablighat == null) {
        break missingId;
      }

      id = R.id.tahririe;
      TextView tahririe = ViewBindings.findChildViewById(rootView, id);
      if (tahririe == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_web;
      TextView tvWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvWeb == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentContactUsBinding((LinearLayout) rootView, fanni, imageView28, tablighat, tahririe, tvEmail, tvWeb);
    }
    // Example: if tv_email is missing, id holds R.id.tv_email and the message ends with its full
    // resource name in package:id/tv_email form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
