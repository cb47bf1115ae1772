package com.pridevia.news.views;

import android.content.Context;
import android.util.AttributeSet;

import com.pridevia.sportnews.views.MyVideoView;

/**
 * The news version's name for the video view that measures to a given size (the sportnews version's
 * MyVideoView).
 */
public class AppVideoView extends MyVideoView {

    public AppVideoView(Context context) {
        super(context);
    }

    public AppVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resize(int width, int height) {
        setVideoSize(width, height);
    }
}
