/*
 * Shows a CircularProgressDrawable inside an ImageView and ties its animation to the window. It
 * starts when the view is attached and stops when it is detached, so it animates only while
 * attached. Colours come from resource ids on each call to setColorSchemeResources.
 */
package com.pridevia.news.views.progress;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.CircularProgressDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A spinning progress circle that cycles through the colours of its scheme.
 */
public class LoadingBar extends ImageView {

    private final CircularProgressDrawable drawable;

    public LoadingBar(Context context) {
        this(context, null);
    }

    public LoadingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawable = new CircularProgressDrawable(context);
        drawable.setStyle(CircularProgressDrawable.DEFAULT);
        setImageDrawable(drawable);
    }

    public void setColorSchemeResources(int... colorResIds) {
        // Each resource id becomes a colour int through the view's context, in the order given.
        int[] colors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++)
            colors[i] = ContextCompat.getColor(getContext(), colorResIds[i]);
        drawable.setColorSchemeColors(colors);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        drawable.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        drawable.stop();
        super.onDetachedFromWindow();
    }
}
