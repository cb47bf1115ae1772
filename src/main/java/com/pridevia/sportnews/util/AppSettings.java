package com.pridevia.sportnews.util;

/**
 * The reader's display settings, held for the life of the process.
 */
public class AppSettings {
    private static String backgroundColor = "#FFFFFF";
    /**
     * -1 stands for automatic brightness, other values are 0–255.
     */
    private static int brightness = -1;
    private static boolean keepScreenOn = false;
    /**
     * The font size in tenths of an em.
     */
    private static int fontSize = 10;
    private static String font = "IranSans";
    private static boolean tintEnabled = false;

    public static String getBackgroundColor() {
        return backgroundColor;
    }

    public static void setBackgroundColor(String color) {
        backgroundColor = color;
    }

    public static int getBrightness() {
        return brightness;
    }

    public static void setBrightness(int value) {
        brightness = value;
    }

    public static boolean isKeepScreenOn() {
        return keepScreenOn;
    }

    public static void setKeepScreenOn(boolean value) {
        keepScreenOn = value;
    }

    /**
     * Returns the new size in em.
     */
    public static double increaseFontSize() {
        return ++fontSize / 10.0;
    }

    public static double decreaseFontSize() {
        return --fontSize / 10.0;
    }

    public static String getFont() {
        return font;
    }

    public static void setFont(String name) {
        font = name;
    }

    public static boolean isTintEnabled() {
        return tintEnabled;
    }
}
