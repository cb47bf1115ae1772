package com.pridevia.sportnews.util;

import android.graphics.Typeface;

import java.io.File;

/**
 * Loads a downloaded font file.
 */
public class FontLoader {

    /** Null when the file is not a font that loads. */
    public static Typeface load(File file) {
        try {
            return Typeface.createFromFile(file);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
