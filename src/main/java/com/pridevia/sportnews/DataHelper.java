package com.pridevia.sportnews;

import java.io.File;

/**
 * Where the Java version keeps its downloaded files: the category icon fonts.
 */
public class DataHelper {

    /** The icon fonts of the categories, each under its typeface name. */
    public static final File fontDirectory = new File(App.getContext().getFilesDir(), "fonts");
}
