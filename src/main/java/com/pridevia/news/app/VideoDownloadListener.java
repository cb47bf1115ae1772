package com.pridevia.news.app;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

/**
 * Runs off the main thread: downloads the activity's video to localPath. The result is the saved file,
 * or null when there is no path or the server does not send the video.
 */
public class VideoDownloadListener implements Callable<File> {
    private final VideoActivity activity;
    private final String localPath;

    public VideoDownloadListener(VideoActivity activity, String localPath) {
        this.activity = activity;
        this.localPath = localPath;
    }

    @Override
    public File call() throws Exception {
        if (localPath == null)
            return null;
        File file = new File(localPath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists())
            parent.mkdirs();
        HttpURLConnection connection = (HttpURLConnection) new URL(activity.videoUrl).openConnection();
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
        return file;
    }
}
