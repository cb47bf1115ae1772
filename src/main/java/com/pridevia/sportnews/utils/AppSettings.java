package com.pridevia.sportnews.utils;

/**
 * The asset path of the reader font that util.AppSettings holds.
 */
public class AppSettings {

    public static String getFontPath() {
        return com.pridevia.sportnews.util.AppSettings.getFont() + ".ttf";
    }
}
