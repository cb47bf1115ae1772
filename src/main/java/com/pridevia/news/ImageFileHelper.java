package com.pridevia.news;

import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * Where the news version keeps the files it downloads: the category fonts, and the saved videos
 * (in the public Movies folder, so the gallery shows them).
 */
public class ImageFileHelper {

    public static final File fontDir = new File(Environment.getExternalStorageDirectory(), "news/fonts");

    /**
     * The path that a download of url is saved to, named by its last path segment; null when the url
     * has no file name.
     */
    public static String getLocalPath(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || name.isEmpty())
            return null;
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        return new File(dir, name).getPath();
    }
}
