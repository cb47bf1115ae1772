/*
 * Renders one ad as a grid card showing the title text and a picture loaded by Glide, and a tap on
 * the card is reported as action 1 through notifyItemAction.
 */
package com.pridevia.sportnews.models.view;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.sportnews.App;
import com.pridevia.sportnews.R;
import com.pridevia.sportnews.models.Ad;
import com.bumptech.glide.Glide;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class AdGridView extends BindableFrameLayout<Ad> {
    @Bind(R.id.title)
    public TextView title;
    @Bind(R.id.image)
    public ImageView image;
    @Bind(R.id.clickable)
    public CardView clickable;

    public AdGridView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_grid_row;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // The fields must be bound here because bind(item) uses them directly.
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Ad item) {
        clickable.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1);
            }
        });
        title.setText(item.title);
        // The image path is loaded from a fixed base URL with every "/1.jpg" replaced by "/2.jpg",
        // so "ads/7/1.jpg" becomes "ads/7/2.jpg". A path without that text is used unchanged, and
        // a null image throws before the load starts.
        Glide.with(App.getContext())
                .load("http://www.media-portal.example/" + item.image.replace("/1.jpg", "/2.jpg"))
                .c()
                .into(image);
    }

}
