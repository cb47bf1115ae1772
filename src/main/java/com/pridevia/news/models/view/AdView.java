/*
 * List row for one AdItem. initView gives the row list layout params that fill the width and wrap
 * the content; ButterKnife binds the fields after inflation; bindAd fills the row. It picks the
 * background by whether a Read2 row exists for the ad, then sets title, address, phone and a
 * discount label, and loads an image only for special ads.
 */
package com.pridevia.news.models.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.news.App2;
import com.pridevia.news.R;
import com.pridevia.news.models.AdItem;
import com.pridevia.news.models.Read2;
import com.pridevia.news.utils.CategoryHelper;
import com.bumptech.glide.h_2;

public class AdView extends io.nlopez.smartadapters.views.BindableFrameLayout {

    @Bind(R.id.image)
    public ImageView image;

    @Bind(R.id.titleTV)
    public TextView title;

    @Bind(R.id.addressTV)
    public TextView address;

    @Bind(R.id.tell)
    public TextView tell;

    @Bind(R.id.discountTV)
    public TextView discount;

    @Bind(R.id.clickable)
    public View clickable;

    @Override
    public void initView(Context context) {
        super.initView(context);
        setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.adview;
    }

    @Override
    public void onViewInflated() {
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Object value) {
        bindAd((AdItem) value);
    }

    public void bindAd(final AdItem ad) {

        clickable.setOnClickListener(new AdClickListener(this));

        // ads already opened get a different background
        if (Read2.findByAdId(Integer.parseInt(ad.id.trim())) == null) {
            clickable.setBackgroundResource(android.R.color.white);
        } else {
            clickable.setBackgroundResource(R.color.colorBackLight);
        }

        title.setText(ad.title);
        address.setText(ad.address);
        // setText runs before this check, so a null address also clears text left from an earlier
        // bind before the view is hidden.
        if (ad.address == null) {
            address.setVisibility(View.GONE);
        } else {
            address.setVisibility(View.VISIBLE);
        }
        tell.setText(ad.phone);

        // Only the exact string "0" hides the label; any other value is shown as "%" followed by
        // the formatDigits form of the discount.
        if (ad.discount.equals("0")) {
            discount.setVisibility(View.GONE);
        } else {
            discount.setVisibility(View.VISIBLE);
            discount.setText("%" + CategoryHelper.formatDigits(ad.discount));
        }
        // The colour is applied even when the label is hidden; Color.parseColor throws
        // IllegalArgumentException for a colour string it cannot parse.
        discount.setBackgroundColor(Color.parseColor(ad.getColor()));

        // Special ads load the image with the same "/1.jpg" to "/2.jpg" swap as AdGridView; other
        // ads hide the image view and start no load.
        if (ad.special) {
            h_2.b(App2.getContext())
                    .a("http://www.newsportal.example/" + ad.image.replace("/1.jpg", "/2.jpg"))
                    .c()
                    .a(image);
            image.setVisibility(VISIBLE);
        } else {
            image.setVisibility(GONE);
        }

    }

    protected AdView() {
        super(null);
    }
}
