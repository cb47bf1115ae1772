package com.pridevia.news.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pridevia.news.models.Banner2;

/**
 * A tap on the search screen's banner opens the banner's website, when it has one.
 */
public class BannerClickListener implements View.OnClickListener {
    private final SearchActivity activity;
    private final Banner2 banner;

    public BannerClickListener(SearchActivity activity, Banner2 banner) {
        this.activity = activity;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        if (banner.website != null && !banner.website.isEmpty())
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.website)));
    }
}
