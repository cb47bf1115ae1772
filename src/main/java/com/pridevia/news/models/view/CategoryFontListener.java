package com.pridevia.news.models.view;

import android.graphics.Typeface;

import com.pridevia.news.models.Category3;
import com.pridevia.news.utils.FontLoader;
import com.pridevia.sportnews.utils.Downloader;

import java.io.File;

/**
 * Runs off the main thread: downloads a category's font file from the server into file and loads it;
 * null when the download fails.
 */
public class CategoryFontListener implements com.d.b_2<Typeface> {
    private final Category3 category;
    private final File file;

    public CategoryFontListener(CategoryBaseView view, Category3 category, File file) {
        this.category = category;
        this.file = file;
    }

    @Override
    public Typeface doInBackground() throws Exception {
        File font = new Downloader().download("http://www.newsportal.example/" + category.getFontFile(), file.getPath());
        return font == null ? null : FontLoader.load(font);
    }
}
