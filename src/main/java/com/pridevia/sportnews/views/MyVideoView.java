/*
 * Adjusts a VideoView's measured size once a video size has been set. setVideoSize stores the
 * dimensions and asks for a new layout. onMeasure then takes the size measured by VideoView and
 * rescales it toward the video size. Until both video dimensions are positive, the measured size
 * is kept as is.
 */
package com.pridevia.sportnews.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class MyVideoView extends VideoView {
    private int videoWidth = 0;
    private int videoHeight = 0;


    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * requestLayout is needed so onMeasure runs again with the new size; without it the view keeps
     * its old dimensions until the next layout pass.
     */
    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Apply the video size once it is known.
        if (videoWidth > 0 && videoHeight > 0) {
            // For a wide measure, 1000x500 with a 640x360 video gives height 500*640/1000 = 320
            // and width 640. For a tall one, 500x1000 with 360x640 gives width 500*640/1000 = 320
            // and height 640. Integer division truncates the result.
            if (width > height) {
                height = height * videoWidth / width;
                width = videoWidth;
            } else if (height > 0) {
                width = width * videoHeight / height;
                height = videoHeight;
            }
        }

        setMeasuredDimension(width, height);
    }
}
