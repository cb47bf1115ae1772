package com.pridevia.news.app;

import android.media.MediaPlayer;
import android.view.View;

/**
 * The video is ready to play: the progress circle goes away.
 */
public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    private final VideoActivity activity;

    public VideoPreparedListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
