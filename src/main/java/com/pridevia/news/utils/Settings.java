package com.pridevia.news.utils;

/**
 * The reader's display settings, held for the life of the process.
 */
public class Settings {
    private static String backgroundColor = "#FFFFFF";
    /**
     * -1 stands for automatic brightness, other values are 0–255.
     */
    private static int brightness = -1;
    private static boolean keepOnScreen = false;
    /**
     * The font size in tenths of an em.
     */
    private static int fontSize = 10;
    private static String font = "IranSans";
    private static boolean dark = false;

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

    public static boolean isKeepOnScreen() {
        return keepOnScreen;
    }

    public static void setKeepOnScreen(boolean value) {
        keepOnScreen = value;
    }

    /**
     * Returns the new size in em.
     */
    public static double getIncreasedFontSize() {
        return ++fontSize / 10.0;
    }

    public static double getDecreasedFontSize() {
        return --fontSize / 10.0;
    }

    public static void setFont(String name) {
        font = name;
    }

    public static boolean isDark() {
        return dark;
    }
}
