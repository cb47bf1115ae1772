/*
 * Renders one ad as a list row. onViewInflated binds the child views, and bind then fills them
 * from an Ad and reports taps on the clickable area to the adapter as item action 2111. Whether a
 * read record exists for the ad's id picks the row background. Only featured ads show an image,
 * loaded through Glide.
 */
package com.pridevia.sportnews.models.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.sportnews.App;
import com.pridevia.sportnews.R;
import com.pridevia.sportnews.util.CategoryInfo;
import com.pridevia.sportnews.models.Ad;
import com.pridevia.sportnews.models.Read2;
import com.bumptech.glide.Glide;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class AdView extends BindableFrameLayout<Ad> {

    // region Views
    @Bind(R.id.title) public TextView title;
    @Bind(2131492958) public ImageView image;
    @Bind(R.id.address) public TextView address;
    @Bind(R.id.tell) public TextView tell;
    @Bind(R.id.discount) public TextView discount;
    @Bind(R.id.clickable) public View clickable;
    // endregion

    public AdView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the list's width and is as
        // tall as its content; AbsListView params are used because the row sits in a list.
        setLayoutParams(new AbsListView.LayoutParams(-1, -2));
    }

    @Override
    public int getLayoutId() {
        return 2130968634;
    }

    @Override
    public void onViewInflated() {
        // This must run after inflation so the views exist, because bind dereferences every one of
        // them.
        ButterKnife.bind(this);
    }

    @Override
    public void bind(final Ad ad) {

        // region click listener
        clickable.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(2111);
            }
        });

        // already read ads get a different background
        if (Read2.findById(Integer.parseInt(ad.id.trim())) == null)
            clickable.setBackgroundResource(android.R.color.white);
        else
            clickable.setBackgroundResource(2131427425);
        // endregion

        title.setText(ad.title);

        // The text is set even when it is null; the check below then hides the empty view instead
        // of leaving a blank line.
        address.setText(ad.address);
        if (ad.address == null)
            address.setVisibility(GONE);
        else
            address.setVisibility(VISIBLE);

        tell.setText(ad.phone);

        // A discount of exactly "0" hides the badge. Any other value is shown as the formatted
        // value with a leading percent sign.
        if (ad.discount.equals("0"))
            discount.setVisibility(GONE);
        else {
            discount.setVisibility(VISIBLE);
            discount.setText("%" + CategoryInfo.format(ad.discount));
        }
        // The badge colour is applied even when the badge is hidden, so it is already right if a
        // later bind shows it.
        discount.setBackgroundColor(Color.parseColor(ad.getDiscountColor()));

        if (ad.isfeatured) {
            // The image path has its "/1.jpg" part swapped for "/2.jpg" before loading, e.g.
            // "a/1.jpg" becomes "a/2.jpg".
            Glide.with(App.getContext()).load("http://www.news-portal.example/" + ad.image.replace("/1.jpg", "/2.jpg")).c().into(this.image);
            image.setVisibility(VISIBLE);
        }
        else
            image.setVisibility(GONE);
    }

}
