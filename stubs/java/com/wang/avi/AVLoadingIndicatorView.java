/*
 * Stand-in for AVLoadingIndicatorView (com.wang.avi; no registry serves it): the loading indicator of the
 * Java sportnews version's article page, which only shows it. A framework ProgressBar.
 */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
