package com.pridevia.sportnews.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file to a path (App.getDownloader()); the category rows fetch their icon fonts with it.
 */
public class Downloader {

    /**
     * Blocks while it downloads, so callers run it in the background. Returns the written file, or null
     * when the download fails (a partly written file is deleted).
     */
    public File download(String url, String path) {
        File file = new File(path);
        HttpURLConnection connection = null;
        try {
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            file.delete();
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
