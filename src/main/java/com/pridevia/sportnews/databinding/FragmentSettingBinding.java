/*
 * Wraps the views of the fragment_setting layout in one object, with a typed, non-null field for
 * each view id, so callers reach each view directly instead of looking it up. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up every id under that root
 * in a fixed order and passes the results to the private constructor. bind either returns a fully
 * populated binding or throws, so code holding a binding never sees a null field. The root must be
 * a ConstraintLayout because bind casts it to one.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.sportnews.R;

/**
 * Final with a private constructor, so instances come only from bind, called directly or through
 * inflate.
 */
@SuppressWarnings("unused")
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot; it is the same
   * view object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor and holds the descendant view with
   * the matching id. The field's declared type must match that view's class in the layout, or the
   * assignment in bind fails.
   */
  @NonNull
  public final ConstraintLayout clAuto;

  @NonNull
  public final ConstraintLayout clCache;

  @NonNull
  public final ConstraintLayout clDark;

  @NonNull
  public final ConstraintLayout clDefault;

  @NonNull
  public final ConstraintLayout clFontSize;

  @NonNull
  public final ConstraintLayout clImages;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final ConstraintLayout clNotificationNewspaper;

  @NonNull
  public final ConstraintLayout clNotificationSound;

  @NonNull
  public final ConstraintLayout clVideos;

  /**
   * Each ImageView and TextView field is looked up by the id of the same spelling, for example
   * imageView0341 by R.id.imageView0341. The cl_ and switch_ ids differ from their field names
   * only in underscores becoming camel case.
   */
  @NonNull
  public final ImageView imageView0341;

  @NonNull
  public final ImageView imageView03410;

  @NonNull
  public final ImageView imageView103410;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView340;

  @NonNull
  public final ImageView imageView34000;

  @NonNull
  public final ImageView imageView341;

  @NonNull
  public final ImageView imageView3410;

  @NonNull
  public final ImageView imageView342;

  @NonNull
  public final ImageView imageView343;

  /**
   * Typed as SwitchCompat, so the views with these ids must be SwitchCompat or a subclass.
   * findChildViewById is generic, so a view of another type passes the lookup and then fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SwitchCompat switchAuto;

  @NonNull
  public final SwitchCompat switchDark;

  @NonNull
  public final SwitchCompat switchImages;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final SwitchCompat switchNotificationNewspaper;

  @NonNull
  public final SwitchCompat switchNotificationSound;

  @NonNull
  public final SwitchCompat switchVideos;

  @NonNull
  public final TextView textView0341;

  @NonNull
  public final TextView textView03410;

  @NonNull
  public final TextView textView0371;

  @NonNull
  public final TextView textView03710;

  @NonNull
  public final TextView textView103410;

  @NonNull
  public final TextView textView103710;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView340;

  @NonNull
  public final TextView textView34000;

  @NonNull
  public final TextView textView341;

  @NonNull
  public final TextView textView3410;

  @NonNull
  public final TextView textView342;

  @NonNull
  public final TextView textView343;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView370;

  @NonNull
  public final TextView textView371;

  @NonNull
  public final TextView textView3710;

  @NonNull
  public final TextView textView372;

  @NonNull
  public final TextView textView373;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView70;

  /**
   * view8 and view9 are plain View, so a view of any class carrying those ids satisfies the
   * lookup.
   */
  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAuto,
      @NonNull ConstraintLayout clCache, @NonNull ConstraintLayout clDark,
      @NonNull ConstraintLayout clDefault, @NonNull ConstraintLayout clFontSize,
      @NonNull ConstraintLayout clImages, @NonNull ConstraintLayout clNotification,
      @NonNull ConstraintLayout clNotificationNewspaper,
      @NonNull ConstraintLayout clNotificationSound, @NonNull ConstraintLayout clVideos,
      @NonNull ImageView imageView0341, @NonNull ImageView imageView03410,
      @NonNull ImageView imageView103410, @NonNull ImageView imageView28,
      @NonNull ImageView imageView34, @NonNull ImageView imageView340,
      @NonNull ImageView imageView34000, @NonNull ImageView imageView341,
      @NonNull ImageView imageView3410, @NonNull ImageView imageView342,
      @NonNull ImageView imageView343, @NonNull SwitchCompat switchAuto,
      @NonNull SwitchCompat switchDark, @NonNull SwitchCompat switchImages,
      @NonNull SwitchCompat switchNotification, @NonNull SwitchCompat switchNotificationNewspaper,
      @NonNull SwitchCompat switchNotificationSound, @NonNull SwitchCompat switchVideos,
      @NonNull TextView textView0341, @NonNull TextView textView03410, @NonNull TextView textView0371,
      @NonNull TextView textView03710, @NonNull TextView textView103410,
      @NonNull TextView textView103710, @NonNull TextView textView32, @NonNull TextView textView34,
      @NonNull TextView textView340, @NonNull TextView textView34000, @NonNull TextView textView341,
      @NonNull TextView textView3410, @NonNull TextView textView342, @NonNull TextView textView343,
      @NonNull TextView textView37, @NonNull TextView textView370, @NonNull TextView textView371,
      @NonNull TextView textView3710, @NonNull TextView textView372, @NonNull TextView textView373,
      @NonNull TextView textView43, @NonNull TextView textView67, @NonNull TextView textView70,
      @NonNull View view8, @NonNull View view9) {
    // Many parameters share a type, so a swapped argument in the call inside bind would still
    // compile and silently put the wrong view in a field. The argument list there must stay in
    // exactly this parameter order.
    this.rootView = rootView;
    this.clAuto = clAuto;
    this.clCache = clCache;
    this.clDark = clDark;
    this.clDefault = clDefault;
    this.clFontSize = clFontSize;
    this.clImages = clImages;
    this.clNotification = clNotification;
    this.clNotificationNewspaper = clNotificationNewspaper;
    this.clNotificationSound = clNotificationSound;
    this.clVideos = clVideos;
    this.imageView0341 = imageView0341;
    this.imageView03410 = imageView03410;
    this.imageView103410 = imageView103410;
    this.imageView28 = imageView28;
    this.imageView34 = imageView34;
    this.imageView340 = imageView340;
    this.imageView34000 = imageView34000;
    this.imageView341 = imageView341;
    this.imageView3410 = imageView3410;
    this.imageView342 = imageView342;
    this.imageView343 = imageView343;
    this.switchAuto = switchAuto;
    this.switchDark = switchDark;
    this.switchImages = switchImages;
    this.switchNotification = switchNotification;
    this.switchNotificationNewspaper = switchNotificationNewspaper;
    this.switchNotificationSound = switchNotificationSound;
    this.switchVideos = switchVideos;
    this.textView0341 = textView0341;
    this.textView03410 = textView03410;
    this.textView0371 = textView0371;
    this.textView03710 = textView03710;
    this.textView103410 = textView103410;
    this.textView103710 = textView103710;
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.textView340 = textView340;
    this.textView34000 = textView34000;
    this.textView341 = textView341;
    this.textView3410 = textView3410;
    this.textView342 = textView342;
    this.textView343 = textView343;
    this.textView37 = textView37;
    this.textView370 = textView370;
    this.textView371 = textView371;
    this.textView3710 = textView3710;
    this.textView372 = textView372;
    this.textView373 = textView373;
    this.textView43 = textView43;
    this.textView67 = textView67;
    this.textView70 = textView70;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind was given rather than a new view, so repeated calls return the same
    // instance.
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // turned into LayoutParams until some caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build LayoutParams from the parent's type, and the next lines attach the view
    // by hand. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind starts from the inflated layout root rather than the parent, so lookups only see this
    // layout's views. A missing id throws out of inflate as well.
    return bind(root);
  }

  /**
   * Looks up each id under rootView with ViewBindings.findChildViewById, which searches the root's
   * descendants and returns null when no view has the id. The first null ends the search, and
   * later ids are not looked up at all. rootView must itself be a ConstraintLayout, or the cast in
   * the final constructor call throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Every break missingId skips the return at the end of this labeled block and falls through to
    // the error code after it, with id still set to the lookup that failed. The label and the
    // local String declared after the block share a name without conflict because Java keeps
    // labels in a separate namespace.
    missingId: {
      // The lookup order only decides which view is reported when several are absent. Reordering
      // these blocks changes the error message, not the result on success.
      id = R.id.cl_auto;
      ConstraintLayout clAuto = ViewBindings.findChildViewById(rootView, id);
      if (clAuto == null) {
        break missingId;
      }

      id = R.id.cl_cache;
      ConstraintLayout clCache = ViewBindings.findChildViewById(rootView, id);
      if (clCache == null) {
        break missingId;
      }

      id = R.id.cl_dark;
      ConstraintLayout clDark = ViewBindings.findChildViewById(rootView, id);
      if (clDark == null) {
        break missingId;
      }

      id = R.id.cl_default;
      ConstraintLayout clDefault = ViewBindings.findChildViewById(rootView, id);
      if (clDefault == null) {
        break missingId;
      }

      id = R.id.cl_fontSize;
      ConstraintLayout clFontSize = ViewBindings.findChildViewById(rootView, id);
      if (clFontSize == null) {
        break missingId;
      }

      id = R.id.cl_images;
      ConstraintLayout clImages = ViewBindings.findChildViewById(rootView, id);
      if (clImages == null) {
        break missingId;
      }

      id = R.id.cl_notification;
      ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      id = R.id.cl_notification_newspaper;
      ConstraintLayout clNotificationNewspaper = ViewBindings.findChildViewById(rootView, id);
      if (clNotificationNewspaper == null) {
        break missingId;
      }

      id = R.id.cl_notification_sound;
      ConstraintLayout clNotificationSound = ViewBindings.findChildViewById(rootView, id);
      if (clNotificationSound == null) {
        break missingId;
      }

      id = R.id.cl_videos;
      ConstraintLayout clVideos = ViewBindings.findChildViewById(rootView, id);
      if (clVideos == null) {
        break missingId;
      }

      id = R.id.imageView0341;
      ImageView imageView0341 = ViewBindings.findChildViewById(rootView, id);
      if (imageView0341 == null) {
        break missingId;
      }

      id = R.id.imageView03410;
      ImageView imageView03410 = ViewBindings.findChildViewById(rootView, id);
      if (imageView03410 == null) {
        break missingId;
      }

      id = R.id.imageView103410;
      ImageView imageView103410 = ViewBindings.findChildViewById(rootView, id);
      if (imageView103410 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView340;
      ImageView imageView340 = ViewBindings.findChildViewById(rootView, id);
      if (imageView340 == null) {
        break missingId;
      }

      id = R.id.imageView34000;
      ImageView imageView34000 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34000 == null) {
        break missingId;
      }

      id = R.id.imageView341;
      ImageView imageView341 = ViewBindings.findChildViewById(rootView, id);
      if (imageView341 == null) {
        break missingId;
      }

      id = R.id.imageView3410;
      ImageView imageView3410 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3410 == null) {
        break missingId;
      }

      id = R.id.imageView342;
      ImageView imageView342 = ViewBindings.findChildViewById(rootView, id);
      if (imageView342 == null) {
        break missingId;
      }

      id = R.id.imageView343;
      ImageView imageView343 = ViewBindings.findChildViewById(rootView, id);
      if (imageView343 == null) {
        break missingId;
      }

      id = R.id.switch_auto;
      SwitchCompat switchAuto = ViewBindings.findChildViewById(rootView, id);
      if (switchAuto == null) {
        break missingId;
      }

      id = R.id.switch_dark;
      SwitchCompat switchDark = ViewBindings.findChildViewById(rootView, id);
      if (switchDark == null) {
        break missingId;
      }

      id = R.id.switch_images;
      SwitchCompat switchImages = ViewBindings.findChildViewById(rootView, id);
      if (switchImages == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.switch_notification_newspaper;
      SwitchCompat switchNotificationNewspaper = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationNewspaper == null) {
        break missingId;
      }

      id = R.id.switch_notification_sound;
      SwitchCompat switchNotificationSound = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationSound == null) {
        break missingId;
      }

      id = R.id.switch_videos;
      SwitchCompat switchVideos = ViewBindings.findChildViewById(rootView, id);
      if (switchVideos == null) {
        break missingId;
      }

      id = R.id.textView0341;
      TextView textView0341 = ViewBindings.findChildViewById(rootView, id);
      if (textView0341 == null) {
        break missingId;
      }

      id = R.id.textView03410;
      TextView textView03410 = ViewBindings.findChildViewById(rootView, id);
      if (textView03410 == null) {
        break missingId;
      }

      id = R.id.textView0371;
      TextView textView0371 = ViewBindings.findChildViewById(rootView, id);
      if (textView0371 == null) {
        break missingId;
      }

      id = R.id.textView03710;
      TextView textView03710 = ViewBindings.findChildViewById(rootView, id);
      if (textView03710 == null) {
        break missingId;
      }

      id = R.id.textView103410;
      TextView textView103410 = ViewBindings.findChildViewById(rootView, id);
      if (textView103410 == null) {
        break missingId;
      }

      id = R.id.textView103710;
      TextView textView103710 = ViewBindings.findChildViewById(rootView, id);
      if (textView103710 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView340;
      TextView textView340 = ViewBindings.findChildViewById(rootView, id);
      if (textView340 == null) {
        break missingId;
      }

      id = R.id.textView34000;
      TextView textView34000 = ViewBindings.findChildViewById(rootView, id);
      if (textView34000 == null) {
        break missingId;
      }

      id = R.id.textView341;
      TextView textView341 = ViewBindings.findChildViewById(rootView, id);
      if (textView341 == null) {
        break missingId;
      }

      id = R.id.textView3410;
      TextView textView3410 = ViewBindings.findChildViewById(rootView, id);
      if (textView3410 == null) {
        break missingId;
      }

      id = R.id.textView342;
      TextView textView342 = ViewBindings.findChildViewById(rootView, id);
      if (textView342 == null) {
        break missingId;
      }

      id = R.id.textView343;
      TextView textView343 = ViewBindings.findChildViewById(rootView, id);
      if (textView343 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView370;
      TextView textView370 = ViewBindings.findChildViewById(rootView, id);
      if (textView370 == null) {
        break missingId;
      }

      id = R.id.textView371;
      TextView textView371 = ViewBindings.findChildViewById(rootView, id);
      if (textView371 == null) {
        break missingId;
      }

      id = R.id.textView3710;
      TextView textView3710 = ViewBindings.findChildViewById(rootView, id);
      if (textView3710 == null) {
        break missingId;
      }

      id = R.id.textView372;
      TextView textView372 = ViewBindings.findChildViewById(rootView, id);
      if (textView372 == null) {
        break missingId;
      }

      id = R.id.textView373;
      TextView textView373 = ViewBindings.findChildViewById(rootView, id);
      if (textView373 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every field has a non-null view.
      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The ids were all found below rootView,
      // but its own class was never tested, so this cast is the one remaining assumption.
      return new FragmentSettingBinding((ConstraintLayout) rootView, clAuto, clCache, clDark,
          clDefault, clFontSize, clImages, clNotification, clNotificationNewspaper,
          clNotificationSound, clVideos, imageView0341, imageView03410, imageView103410, imageView28,
          imageView34, imageView340, imageView34000, imageView341, imageView3410, imageView342,
          imageView343, switchAuto, switchDark, switchImages, switchNotification,
          switchNotificationNewspaper, switchNotificationSound, switchVideos, textView0341,
          textView03410, textView0371, textView03710, textView103410, textView103710, textView32,
          textView34, textView340, textView34000, textView341, textView3410, textView342,
          textView343, textView37, textView370, textView371, textView3710, textView372, textView373,
          textView43, textView67, textView70, view8, view9);
    }
    // Runs only after a break. Turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message names the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: if cl_auto and cl_cache are found but cl_dark is not, id holds R.id.cl_dark
    // when the block is left, and the message ends in ":id/cl_dark". The exception type is
    // NullPointerException even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
