package com.pridevia.news.models.view;

import android.graphics.Typeface;

import com.pridevia.news.models.Category3;
import com.pridevia.news.utils.FontLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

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
        File parent = file.getParentFile();
        if (parent != null && !parent.exists())
            parent.mkdirs();
        HttpURLConnection connection = (HttpURLConnection) new URL("http://www.newsportal.example/" + category.getFontFile()).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return null;
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1)
                    out.write(buffer, 0, count);
            } finally {
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
        return FontLoader.load(file);
    }
}
