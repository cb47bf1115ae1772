package com.pridevia.news.utils;

import android.graphics.Typeface;

import java.io.File;

/**
 * Loads a font file; null when the file is not a font that loads.
 */
public class FontLoader {

    public static Typeface load(File file) {
        try {
            return Typeface.createFromFile(file);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
