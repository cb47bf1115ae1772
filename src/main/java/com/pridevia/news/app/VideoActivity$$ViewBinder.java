/*
 * Copies the video view, the loading bar and the play, replay and download buttons of a
 * VideoActivity into its public fields by resource id on bind. On unbind it sets all five back to
 * null.
 */
package com.pridevia.news.app;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class VideoActivity$$ViewBinder<T extends com.pridevia.news.app.VideoActivity> implements ViewBinder<T> {
  /**
   * Each view is required: findRequiredView throws, naming the field, if the layout lacks it.
   * castView casts the found view to the declared field type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493027, "field 'videoView'");
    target.videoView = finder.castView(view, 2131493027, "field 'videoView'");
    view = finder.findRequiredView(source, 2131493028, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131493028, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131493030, "field 'play'");
    target.play = finder.castView(view, 2131493030, "field 'play'");
    view = finder.findRequiredView(source, 2131493031, "field 'replay'");
    target.replay = finder.castView(view, 2131493031, "field 'replay'");
    view = finder.findRequiredView(source, 2131493029, "field 'download'");
    target.download = finder.castView(view, 2131493029, "field 'download'");
  }

  /**
   * Nulling the fields drops the activity's references to its views after unbind.
   */
  @Override public void unbind(T target) {
    target.videoView = null;
    target.progressBar = null;
    target.play = null;
    target.replay = null;
    target.download = null;
  }
}
