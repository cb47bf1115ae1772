/*
 * Binds the display settings popup to its inflated layout. It fills eight view fields, casting
 * each to its declared type, and attaches click listeners that call the matching DisplaySettings
 * handler methods. change_font is both stored and clickable. Seven other views are looked up only
 * to attach a listener and are never stored. Each listener is a small static class that holds the
 * target and forwards onClick to a single handler. unbind clears only the stored fields, so the
 * listeners stay on their views until the views themselves are discarded.
 */
package com.pridevia.sportnews.views;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class DisplaySettings$$ViewBinder<T extends DisplaySettings> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493130, "field 'backgrounColor'");
    target.backgrounColor = finder.castView(view, 2131493130, "field 'backgrounColor'");
    view = finder.findRequiredView(source, 2131493126, "field 'page1'");
    target.page1 = finder.castView(view, 2131493126, "field 'page1'");
    view = finder.findRequiredView(source, 2131493139, "field 'change_font_panel'");
    target.change_font_panel = finder.castView(view, 2131493139, "field 'change_font_panel'");
    view = finder.findRequiredView(source, 2131493147, "field 'change_brightness_panel'");
    target.change_brightness_panel = finder.castView(view, 2131493147, "field 'change_brightness_panel'");
    view = finder.findRequiredView(source, 2131493043, "field 'seekBar'");
    target.seekBar = finder.castView(view, 2131493043, "field 'seekBar'");
    view = finder.findRequiredView(source, 2131493044, "field 'automatic'");
    target.automatic = finder.castView(view, 2131493044, "field 'automatic'");
    view = finder.findRequiredView(source, 2131493150, "field 'keep_on_screen'");
    target.keep_on_screen = finder.castView(view, 2131493150, "field 'keep_on_screen'");
    // The description names both the field and the method, because this one view backs the
    // change_font field and also opens the font page.
    view = finder.findRequiredView(source, 2131493135, "field 'change_font' and method 'onChangeFontClicked'");
    target.change_font = finder.castView(view, 2131493135, "field 'change_font'");
    view.setOnClickListener(new ChangeFontClickListener(this, target));
    // From here on, the views are required only so they can carry a listener, so no target field
    // is assigned for them.
    view = finder.findRequiredView(source, 2131493128, "method 'onIncreaseFontClicked'");
    view.setOnClickListener(new IncreaseFontClickListener(this, target));
    view = finder.findRequiredView(source, 2131493127, "method 'onDecreaseFontClicked'");
    view.setOnClickListener(new DecreaseFontClickListener(this, target));
    view = finder.findRequiredView(source, 2131493146, "method 'onBackClicked'");
    // The back button on the font page is wired to onBackClicked.
    view.setOnClickListener(new BackFromFontClickListener(this, target));
    view = finder.findRequiredView(source, 2131493142, "method 'onYekanClicked'");
    view.setOnClickListener(new YekanClickListener(this, target));
    view = finder.findRequiredView(source, 2131493140, "method 'onIranSansClicked'");
    view.setOnClickListener(new IranSansClickListener(this, target));
    view = finder.findRequiredView(source, 2131493144, "method 'onNazaninClicked'");
    view.setOnClickListener(new NazaninClickListener(this, target));
    view = finder.findRequiredView(source, 2131493137, "method 'onChangeBrightnessClicked'");
    view.setOnClickListener(new ChangeBrightnessClickListener(this, target));
    view = finder.findRequiredView(source, 2131493151, "method 'onBack2Clicked'");
    // The back button on the brightness page goes to onBack2Clicked, not onBackClicked, so each
    // back button hides only its own panel.
    view.setOnClickListener(new BackFromBrightnessClickListener(this, target));
  }

  /**
   * Only fields that bind assigned are cleared; listener-only views have no field to reset.
   */
  @Override public void unbind(T target) {
    target.backgrounColor = null;
    target.page1 = null;
    target.change_font_panel = null;
    target.change_brightness_panel = null;
    target.seekBar = null;
    target.automatic = null;
    target.keep_on_screen = null;
    target.change_font = null;
  }

  /**
   * Each listener class keeps only the target; the binder argument passed to its private
   * constructor is not stored.
   */
  public static class ChangeFontClickListener implements View.OnClickListener {
    private final DisplaySettings target;

    private ChangeFontClickListener(final DisplaySettings$$ViewBinder viewBinder, final DisplaySettings target) {
      this.target = target;
    }

    @Override public void onClick(View view) {
      target.onChangeFontClicked();
    }
  }

  /**
   * Forwards a click to onIncreaseFontClicked, which saves the larger size and reports it to the
   * callback.
   */
  public static class IncreaseFontClickListener implements View.OnClickListener {
    private final DisplaySettings target;

    private IncreaseFontClickListener(final DisplaySettings$$ViewBinder viewBinder, final DisplaySettings target) {
      this.target = target;
    }

    @Override public void onClick(View view) {
      target.onIncreaseFontClicked();
    }
  }

  /**
   * Forwards a click to onDecreaseFontClicked, the counterpart of the increase listener.
   */
  public static class DecreaseFontClickListener implements View.OnClickListener {
    private final DisplaySettings target;

    private DecreaseFontClickListener(final DisplaySettings$$ViewBinder viewBinder, final DisplaySettings target) {
      this.target = target;
    }

    @Override public void onClick(View view) {
      target.onDecreaseFontClicked();
    }
  }

  public static class BackFromFontClickListener implements View.OnClickListener {
    private final DisplaySettings target;

    private BackFromFontClickListener(final DisplaySettings$$ViewBinder viewBinder, final DisplaySettings target) {
      this.target = target;
    }

    @Override public void onClick(View view) {
      target.onBackClicked();
    }
  }

  /**
   * The three font listeners (Yekan, IranSans, Nazanin) each call the handler that saves their own
   * font name.
   */
  public static class YekanClickListener implements View.OnClickListener {
    private final DisplaySettings target;

    private YekanClickListener(final DisplaySettings$$ViewBinder viewBinder, final DisplaySettings target) {
      this.target = target;
    }

    @Override public void onClick(View view) {
      target.onYekanClicked();
    }
  }

  public static class IranSansClickListener implements View.OnClickListener {
    private final DisplaySettings target;

    private IranSansClickListener(final DisplaySettings$$ViewBinder viewBinder, final DisplaySettings target) {
      this.target = target;
    }

    @Override public void onClick(View view) {
      target.onIranSansClicked();
    }
  }

  public static class NazaninClickListener implements View.OnClickListener {
    private final DisplaySettings target;

    private NazaninClickListener(final DisplaySettings$$ViewBinder viewBinder, final DisplaySettings target) {
      this.target = target;
    }

    @Override public void onClick(View view) {
      target.onNazaninClicked();
    }
  }

  /**
   * Forwards a click to onChangeBrightnessClicked, which swaps the first page for the brightness
   * panel.
   */
  public static class ChangeBrightnessClickListener implements View.OnClickListener {
    private final DisplaySettings target;

    private ChangeBrightnessClickListener(final DisplaySettings$$ViewBinder viewBinder, final DisplaySettings target) {
      this.target = target;
    }

    @Override public void onClick(View view) {
      target.onChangeBrightnessClicked();
    }
  }

  /**
   * Forwards a click to onBack2Clicked to return from the brightness panel to the first page.
   */
  public static class BackFromBrightnessClickListener implements View.OnClickListener {
    private final DisplaySettings target;

    private BackFromBrightnessClickListener(final DisplaySettings$$ViewBinder viewBinder, final DisplaySettings target) {
      this.target = target;
    }

    @Override public void onClick(View view) {
      target.onBack2Clicked();
    }
  }
}
