package com.pridevia.sportnews.views;

/**
 * The reader that DisplaySettings reports its changes to.
 */
public interface DisplaySettingsListener {
    void onFontSizeChanged(double size);

    void onFontChanged(String font);

    /**
     * 0 white, 1 cream, 2 paper, 3 dark.
     */
    void setReadingTheme(int themeId);

    /**
     * -1 for automatic brightness, else 0–255.
     */
    void setBrightness(int value);

    void setKeepScreenOn(boolean value);
}
