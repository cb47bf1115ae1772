/*
 * Grid cell for one AdItem. After inflation ButterKnife binds the image, title and card fields;
 * each bind sets the title, attaches a click listener holding this view to the card, and starts an
 * image load.
 */
package com.pridevia.news.models.view;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.news.App2;
import com.pridevia.news.R;
import com.pridevia.news.models.AdItem;
import com.bumptech.glide.h_2;

public class AdGridView extends io.nlopez.smartadapters.views.BindableFrameLayout {

    @Bind(R.id.image)
    public ImageView image;

    @Bind(R.id.titleTV)
    public TextView title;

    @Bind(R.id.clickable)
    public CardView clickable;

    @Override
    public int getLayoutId() {
        return R.layout.adview_grid;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Object value) {
        bindAd((AdItem) value);
    }

    public void bindAd(final AdItem ad) {

        clickable.setOnClickListener(new AdGridClickListener(this));

        title.setText(ad.title);
        // String.replace swaps every "/1.jpg" in ad.image for "/2.jpg" before the fixed site
        // prefix is added, e.g. "ads/7/1.jpg" becomes "ads/7/2.jpg"; a path without "/1.jpg" is
        // used unchanged.
        h_2.b(App2.getContext())
                .a("http://www.newsportal.example/" + ad.image.replace("/1.jpg", "/2.jpg"))
                .c()
                .a(image);
    }

    protected AdGridView() {
        super(null);
    }
}
