/*
 * Provides a bottom popup for reading display settings: font size, typeface, background colour,
 * brightness and keeping the screen on. The constructor builds the PopupWindow and inflates its
 * content once, restoring each control from AppSettings before its listener is attached. Handler
 * methods save changes through AppSettings and report font changes to the DisplaySettingsListener
 * passed in. The panel has three pages: page1 plus a font panel and a brightness panel. Only one
 * is visible at a time, and show always starts on page1.
 */
package com.pridevia.sportnews.views;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevia.sportnews.R;
import com.pridevia.sportnews.util.AppSettings;

public class DisplaySettings {
    private Context context;
    DisplaySettingsListener callback;
    private View contentView;
    private PopupWindow popup;

    @Bind(R.id.keep_on_screen)
    public CheckBox keep_on_screen;
    @Bind(R.id.page1)
    public LinearLayout page1;
    @Bind(R.id.change_font_panel)
    public LinearLayout change_font_panel;
    @Bind(R.id.automatic)
    public CheckBox automatic;
    @Bind(R.id.seekBar)
    public SeekBar seekBar;
    @Bind(R.id.change_brightness_panel)
    public LinearLayout change_brightness_panel;
    @Bind(R.id.backgroun_color)
    public RadioGroup backgrounColor;
    @Bind(R.id.change_font)
    public RelativeLayout change_font;

    /**
     * The bound fields are filled inside createContentView, called here, so show and every handler
     * need the constructor to have finished first.
     */
    public DisplaySettings(Context context, DisplaySettingsListener callback) {
        this.context = context;
        this.callback = callback;

        // Create popup view.
        popup = new PopupWindow(context);
        popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take touches and key events, so it can be dismissed from
        // outside or with Back.
        popup.setFocusable(true);

        // Attach the content
        popup.setContentView(createContentView());

        // Use a transparent background.
        popup.setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));

        // Set an animation for its appearance.
        popup.setAnimationStyle(R.style.PopUpWindowAnimationStyle);
    }

    /**
     * Inflates and binds only on the first call; later calls return the cached view, so controls
     * are restored and listeners attached just once.
     */
    private View createContentView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.display_settings, null);

            ButterKnife.bind(this, contentView);

            // A stored colour string matching none of the four cases leaves no radio button
            // checked. The match is case-sensitive, so "#ffffff" would not select white.
            switch (AppSettings.getBackgroundColor()) {
                case "#FFFFFF":
                    backgrounColor.check(R.id.btn_color_white);
                    break;

                case "#EEEEEE":
                    backgrounColor.check(R.id.btn_color_paper);
                    break;

                case "#f8edce":
                    backgrounColor.check(R.id.btn_color_ye);
                    break;

                case "#303030":
                    backgrounColor.check(R.id.btn_color_black);
                    break;
            }

            // The listener is attached after the initial check, so restoring the saved colour does
            // not fire a change.
            backgrounColor.setOnCheckedChangeListener(new BackgroundColorListener(this));

            // A negative brightness means automatic brightness.
            if (AppSettings.getBrightness() < 0) {
                automatic.setChecked(true);
                seekBar.setProgress(128);
            } else {
                automatic.setChecked(false);
                seekBar.setProgress(AppSettings.getBrightness());
            }

            seekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
            automatic.setOnCheckedChangeListener(new AutoBrightnessListener(this));

            keep_on_screen.setChecked(AppSettings.isKeepScreenOn());
            keep_on_screen.setOnCheckedChangeListener(new KeepScreenListener(this));

            // Below KitKat the font entry is hidden, so the font panel cannot be opened there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                change_font.setVisibility(View.GONE);
            }
        }
        return contentView;
    }

    /**
     * Show the settings panel at the bottom left of the anchor's window, starting on the first page.
     */
    public void show(View anchor) {
        // Resetting the pages here means a popup closed while on a sub-panel reopens on page1.
        page1.setVisibility(View.VISIBLE);
        change_font_panel.setVisibility(View.GONE);
        change_brightness_panel.setVisibility(View.GONE);

        popup.showAtLocation(anchor, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    @OnClick(R.id.increase_font)
    public void onIncreaseFontClicked() {
        // increaseFontSize saves the new size and returns it, and that value is what the callback
        // receives.
        double size = AppSettings.increaseFontSize();

        callback.onFontSizeChanged(size);
    }

    @OnClick(R.id.decrease_font)
    public void onDecreaseFontClicked() {
        double size = AppSettings.decreaseFontSize();

        callback.onFontSizeChanged(size);
    }

    @OnClick(R.id.change_font)
    public void onChangeFontClicked() {
        // Opening the font panel hides page1; onBackClicked reverses both steps.
        page1.setVisibility(View.GONE);
        change_font_panel.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.back)
    public void onBackClicked() {
        page1.setVisibility(View.VISIBLE);
        change_font_panel.setVisibility(View.GONE);
    }

    @OnClick(R.id.yekan)
    public void onYekanClicked() {
        // The font is saved before the callback, so a listener that reads AppSettings already sees
        // the new name.
        AppSettings.setFont("yekan");

        callback.onFontChanged("yekan");
    }

    @OnClick(R.id.iran_sans)
    public void onIranSansClicked() {
        AppSettings.setFont("IranSans");

        callback.onFontChanged("IranSans");
    }

    @OnClick(R.id.nazanin)
    public void onNazaninClicked() {
        AppSettings.setFont("nazanin");

        callback.onFontChanged("nazanin");
    }

    @OnClick(R.id.change_brightness)
    public void onChangeBrightnessClicked() {
        // Opening the brightness panel hides page1; onBack2Clicked reverses both steps.
        page1.setVisibility(View.GONE);
        change_brightness_panel.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.back2)
    public void onBack2Clicked() {
        page1.setVisibility(View.VISIBLE);
        change_brightness_panel.setVisibility(View.GONE);
    }
}
