package com.pridevia.news.views;

/**
 * The reader that DisplaySettings reports its changes to.
 */
public interface FontChangeListener {
    void changeFontSize(double size);

    void changeFont(String font);

    /**
     * 0 white, 1 cream, 2 gray, 3 dark.
     */
    void setColorMode(int mode);

    /**
     * -1 for automatic brightness, else 0–255.
     */
    void setBrightness(int progress);

    void setKeepScreenOn(boolean keepScreenOn);
}
