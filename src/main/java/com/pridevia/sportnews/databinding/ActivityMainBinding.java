/*
 * Holds typed references to the views of the activity_main layout, so screen code can reach them
 * without findViewById. The static inflate methods build that layout through
 * ViewDataBinding.inflateInternal. bind wraps a view tree that already holds the layout. Both
 * return an instance of the concrete subclass, whose constructor fills every field. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and the ones that take
 * a component are deprecated. All fields are final and set once, so a binding always refers to the
 * views it was built with.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevia.sportnews.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Abstract because the per-layout binding logic lives in ActivityMainBindingImpl. This type fixes
 * only the set of fields and the factory methods that callers use.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator anim;

  @NonNull
  public final CircularProgressIndicator animIntro;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clRetry;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final ConstraintLayout clVideoBox;

  @NonNull
  public final ConstraintLayout clWeather;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivAlerts;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackVideo;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCloseUpdate;

  @NonNull
  public final ImageView ivCoverRetry;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final View navBarSpacer;

  @NonNull
  public final BottomNavigationView navigationBar;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView rvVideoSuggest;

  @NonNull
  public final View statusBarSpacer;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView tvAdClick;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvSuggestDesc;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvWeatherCity;

  @NonNull
  public final TextView tvWeatherTemp;

  @NonNull
  public final View vAd;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view40;

  /**
   * Parameters follow the field order, not the order of views in the layout. A subclass must pass
   * each view in exactly this position, or views end up in the wrong fields. _localFieldCount
   * tells ViewDataBinding how many observable fields it must track for this binding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator anim, CircularProgressIndicator animIntro, ConstraintLayout cl,
      ConstraintLayout clAvatar, ConstraintLayout clRetry, ConstraintLayout clSearch,
      ConstraintLayout clToolbar, ConstraintLayout clUpdate, ConstraintLayout clVideoBox,
      ConstraintLayout clWeather, EditText etSearch, ImageView imageView19, ImageView imageView3,
      ImageView ivAlerts, ImageView ivAvatar, ImageView ivBack, ImageView ivBackVideo,
      ImageView ivBookmark, ImageView ivClear, ImageView ivCloseUpdate, ImageView ivCoverRetry,
      ImageView ivIntro, ImageView ivMic, ImageView ivRefresh, ImageView ivSearch,
      ImageView ivWeather, View navBarSpacer, BottomNavigationView navigationBar,
      PlayerView playerView, RecyclerView rvVideoSuggest, View statusBarSpacer, TextView textView50,
      TextView textView63, TextView textView65, TextView tvAdClick, TextView tvAvatar,
      TextView tvSuggestDesc, TextView tvUpdate, TextView tvWeatherCity, TextView tvWeatherTemp,
      View vAd, View view3, View view4, View view40) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.animIntro = animIntro;
    this.cl = cl;
    this.clAvatar = clAvatar;
    this.clRetry = clRetry;
    this.clSearch = clSearch;
    this.clToolbar = clToolbar;
    this.clUpdate = clUpdate;
    this.clVideoBox = clVideoBox;
    this.clWeather = clWeather;
    this.etSearch = etSearch;
    this.imageView19 = imageView19;
    this.imageView3 = imageView3;
    this.ivAlerts = ivAlerts;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBackVideo = ivBackVideo;
    this.ivBookmark = ivBookmark;
    this.ivClear = ivClear;
    this.ivCloseUpdate = ivCloseUpdate;
    this.ivCoverRetry = ivCoverRetry;
    this.ivIntro = ivIntro;
    this.ivMic = ivMic;
    this.ivRefresh = ivRefresh;
    this.ivSearch = ivSearch;
    this.ivWeather = ivWeather;
    this.navBarSpacer = navBarSpacer;
    this.navigationBar = navigationBar;
    this.playerView = playerView;
    this.rvVideoSuggest = rvVideoSuggest;
    this.statusBarSpacer = statusBarSpacer;
    this.textView50 = textView50;
    this.textView63 = textView63;
    this.textView65 = textView65;
    this.tvAdClick = tvAdClick;
    this.tvAvatar = tvAvatar;
    this.tvSuggestDesc = tvSuggestDesc;
    this.tvUpdate = tvUpdate;
    this.tvWeatherCity = tvWeatherCity;
    this.tvWeatherTemp = tvWeatherTemp;
    this.vAd = vAd;
    this.view3 = view3;
    this.view4 = view4;
    this.view40 = view40;
  }

  /**
   * Inflates activity_main under root with the default component. When attachToRoot is false, root
   * supplies only layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component; that component is forwarded unchanged
   * to inflateInternal along with the layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the ViewDataBinding type parameterised here, so no cast is needed on
    // this path, unlike bind.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root view gets no layout parameters from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with attachToRoot false yields a detached root view that the caller
    // is expected to place, for example with setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps views that were already inflated from activity_main, using the default component.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the activity_main layout id and returns the
    // base type, so the cast narrows it to this class.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
