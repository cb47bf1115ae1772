/*
 * Wires DisplaySettings to its inflated panel. Eight views are found, cast and stored in fields.
 * Nine views get click listeners built from this binder and the target, one for each target
 * handler named in the description text. unbind clears only the eight fields, and the click
 * listeners stay set on their views.
 */
package com.pridevia.news.views;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class DisplaySettings$$ViewBinder<T extends DisplaySettings> implements ViewBinder<T> {
  /**
   * source is the view passed to ButterKnife.bind, here the popup content inflated by
   * DisplaySettings.inflateContent, and the finder searches it for each id.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup needs the id to exist in the source; a missing view aborts binding with an error
    // that quotes the description string.
    view = finder.findRequiredView(source, 2131493131, "field 'backgrounColor'");
    target.backgrounColor = finder.castView(view, 2131493131, "field 'backgrounColor'");
    view = finder.findRequiredView(source, 2131493127, "field 'page1'");
    target.page1 = finder.castView(view, 2131493127, "field 'page1'");
    view = finder.findRequiredView(source, 2131493140, "field 'change_font_panel'");
    target.change_font_panel = finder.castView(view, 2131493140, "field 'change_font_panel'");
    view = finder.findRequiredView(source, 2131493148, "field 'change_brightness_panel'");
    target.change_brightness_panel = finder.castView(view, 2131493148, "field 'change_brightness_panel'");
    view = finder.findRequiredView(source, 2131493044, "field 'seekBar'");
    target.seekBar = finder.castView(view, 2131493044, "field 'seekBar'");
    view = finder.findRequiredView(source, 2131493045, "field 'automatic'");
    target.automatic = finder.castView(view, 2131493045, "field 'automatic'");
    view = finder.findRequiredView(source, 2131493151, "field 'keep_on_screen'");
    target.keep_on_screen = finder.castView(view, 2131493151, "field 'keep_on_screen'");
    // This view is both a field and a click target, so it is stored first and then given its
    // listener.
    view = finder.findRequiredView(source, 2131493136, "field 'change_font' and method 'onChangeFontClicked'");
    target.change_font = finder.castView(view, 2131493136, "field 'change_font'");
    view.setOnClickListener(new ChangeFontClickListener(this, target));
    // From here on, views are looked up only to attach listeners and are not kept in fields, which
    // is why unbind never touches them.
    view = finder.findRequiredView(source, 2131493129, "method 'onIncreaseFontClicked'");
    view.setOnClickListener(new IncreaseFontClickListener(this, target));
    view = finder.findRequiredView(source, 2131493128, "method 'onDecreaseFontClicked'");
    view.setOnClickListener(new DecreaseFontClickListener(this, target));
    view = finder.findRequiredView(source, 2131493147, "method 'onBackClicked'");
    view.setOnClickListener(new BackClickListener(this, target));
    view = finder.findRequiredView(source, 2131493143, "method 'onYekanClicked'");
    view.setOnClickListener(new YekanClickListener(this, target));
    view = finder.findRequiredView(source, 2131493141, "method 'onIranSansClicked'");
    view.setOnClickListener(new IranSansClickListener(this, target));
    view = finder.findRequiredView(source, 2131493145, "method 'onNazaninClicked'");
    view.setOnClickListener(new NazaninClickListener(this, target));
    view = finder.findRequiredView(source, 2131493138, "method 'onChangeBrightnessClicked'");
    view.setOnClickListener(new ChangeBrightnessClickListener(this, target));
    view = finder.findRequiredView(source, 2131493152, "method 'onBack2Clicked'");
    view.setOnClickListener(new Back2ClickListener(this, target));
  }

  /**
   * Once these are null, a later showAt on the target would throw NullPointerException at page1.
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
}
