package com.pridevia.news.app;

import com.pridevia.sportnews.utils.Downloader;

import java.io.File;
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
        return new Downloader().download(activity.videoUrl, localPath);
    }
}
