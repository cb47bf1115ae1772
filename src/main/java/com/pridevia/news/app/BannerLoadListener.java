package com.pridevia.news.app;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The search screen's banner image: its area shows once the image has loaded and stays hidden when
 * it fails. Glide still sets the image on the view.
 */
public class BannerLoadListener implements RequestListener<Drawable> {
    private final SearchActivity activity;

    public BannerLoadListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.banner_layout.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.banner_layout.setVisibility(View.VISIBLE);
        return false;
    }
}
