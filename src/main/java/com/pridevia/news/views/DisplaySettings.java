/*
 * Builds and shows a popup for display preferences: background color, brightness with an automatic
 * option, keeping the screen on, and font size and face. The constructor inflates and binds the
 * content once and loads each control's state from Settings. Change listeners are attached only
 * afterwards, so loading does not count as a user change. showAt opens the first of three panels,
 * the font and brightness buttons swap in their panels, and the back buttons return. Font clicks
 * pass the new size or face to the FontChangeListener given at construction.
 */
package com.pridevia.news.views;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevia.news.R;
import com.pridevia.news.utils.Settings;

public class DisplaySettings {

    @Bind(R.id.backgrounColor)
    public RadioGroup backgrounColor;
    @Bind(R.id.page1)
    public LinearLayout page1;
    @Bind(R.id.change_font_panel)
    public LinearLayout change_font_panel;
    @Bind(R.id.change_brightness_panel)
    public LinearLayout change_brightness_panel;
    @Bind(R.id.seekBar)
    public SeekBar seekBar;
    @Bind(R.id.automatic)
    public CheckBox automatic;
    @Bind(R.id.keep_on_screen)
    public CheckBox keep_on_screen;
    @Bind(R.id.change_font)
    public RelativeLayout change_font;
    private PopupWindow popupWindow;
    private Context context;
    private View contentView;
    /**
     * Receives every font size and face change; it must not be null, because the click handlers
     * call it directly.
     */
    FontChangeListener fontListener;

    public DisplaySettings(Context context, FontChangeListener fontListener) {
        this.context = context;
        this.fontListener = fontListener;

        // Full width and content height; setFocusable lets the popup take focus while it is shown.
        this.popupWindow = new PopupWindow(context);
        this.popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setContentView(inflateContent());
        this.popupWindow.setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        this.popupWindow.setAnimationStyle(R.style.PopupAnimation);
    }

    private View inflateContent() {
        // The content is inflated and bound only on the first call, and later calls return the
        // cached view with its current state.
        if (contentView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            contentView = inflater.inflate(R.layout.display_settings, null);

            ButterKnife.bind(this, contentView);

            // Matching is exact and case-sensitive, and a stored value equal to none of the four
            // strings leaves no button checked.
            switch (Settings.getBackgroundColor()) {
                case "#FFFFFF":
                    backgrounColor.check(R.id.white_background);
                    break;
                case "#EEEEEE":
                    backgrounColor.check(R.id.gray_background);
                    break;
                case "#f8edce":
                    backgrounColor.check(R.id.yellow_background);
                    break;
                case "#303030":
                    backgrounColor.check(R.id.dark_background);
                    break;
            }

            // Attached after the initial check, so restoring the saved color does not fire the
            // listener.
            backgrounColor.setOnCheckedChangeListener(new BackgroundColorListener(this));

            // a negative stored brightness stands for automatic brightness
            if (Settings.getBrightness() < 0) {
                automatic.setChecked(true);
                // With automatic on, the bar gets 128 instead of the stored negative value.
                seekBar.setProgress(128);
            } else {
                automatic.setChecked(false);
                seekBar.setProgress(Settings.getBrightness());
            }

            // These listeners are also added only after the stored brightness and keep-on-screen
            // state are applied.
            seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
            automatic.setOnCheckedChangeListener(new AutoBrightnessListener(this));
            keep_on_screen.setChecked(Settings.isKeepOnScreen());

            keep_on_screen.setOnCheckedChangeListener(new KeepOnScreenListener(this));

            // Below API level 19 the font face entry is hidden, so its panel cannot be opened.
            if (Build.VERSION.SDK_INT < 19) {
                change_font.setVisibility(View.GONE);
            }
        }

        return contentView;
    }

    public void showAt(View anchorView) {
        // Each show resets to the first panel, even if the popup was last closed on the font or
        // brightness panel.
        page1.setVisibility(View.VISIBLE);
        change_font_panel.setVisibility(View.GONE);
        change_brightness_panel.setVisibility(View.GONE);
        // The anchor supplies only the window to attach to; the gravity and zero offsets place the
        // popup at that window's bottom left.
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    @OnClick(R.id.increase_font)
    public void onIncreaseFontClicked() {
        double size = Settings.getIncreasedFontSize();
        fontListener.changeFontSize(size);
    }

    @OnClick(R.id.decrease_font)
    public void onDecreaseFontClicked() {
        double size = Settings.getDecreasedFontSize();
        this.fontListener.changeFontSize(size);
    }

    @OnClick(R.id.change_font)
    public void onChangeFontClicked() {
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
        // The same string is saved and passed on, so Settings and the listener see one name per
        // face; the three face handlers differ only in this name.
        String current = "yekan";
        Settings.setFont(current);
        this.fontListener.changeFont(current);
    }

    @OnClick(R.id.iransans)
    public void onIranSansClicked() {
        String current = "IranSans";
        Settings.setFont(current);
        this.fontListener.changeFont(current);
    }

    @OnClick(R.id.nazanin)
    public void onNazaninClicked() {
        String current = "nazanin";
        Settings.setFont(current);
        this.fontListener.changeFont(current);
    }

    @OnClick(R.id.change_brightness)
    public void onChangeBrightnessClicked() {
        page1.setVisibility(View.GONE);
        change_brightness_panel.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.back2)
    public void onBack2Clicked() {
        page1.setVisibility(View.VISIBLE);
        change_brightness_panel.setVisibility(View.GONE);
    }

}
