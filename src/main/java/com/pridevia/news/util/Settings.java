package com.pridevia.news.util;

/**
 * The screens' theme setting under the name the search screen reads it by: the reader's display
 * settings (utils.Settings) hold it.
 */
public class Settings {

    public static boolean isDarkTheme() {
        return com.pridevia.news.utils.Settings.isDark();
    }
}
