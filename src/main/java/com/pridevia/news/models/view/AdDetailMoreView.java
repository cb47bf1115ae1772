/*
 * Detail view for one ad, filled from a NewsDetail through the smart-adapters bind hook. After
 * inflation ButterKnife fills the view fields; bindDetail then sets the title, attaches share,
 * image, phone and mobile click listeners that each receive this view, shows phone and mobile only
 * for special ads with non-blank numbers, and starts two loads: the ad image and the ad detail
 * request through App2's API. Each retry button reruns one of those load methods with the
 * NewsDetail captured when the listener was set, so a retry reloads the ad that was last bound.
 */
package com.pridevia.news.models.view;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.news.App2;
import com.pridevia.news.R;
import com.pridevia.news.models.NewsDetail;
import com.pridevia.news.utils.CategoryHelper;
import com.pridevia.news.views.AdImageView;
import com.bumptech.glide.h_2;
import com.pnikosis.materialishprogress.ProgressWheel;

public class AdDetailMoreView extends io.nlopez.smartadapters.views.BindableFrameLayout {

    @Bind(2131493087)
    public AdImageView adImage;

    @Bind(R.id.titleTV)
    public TextView titleTV;

    @Bind(R.id.descriptionTV)
    public TextView descriptionTV;

    @Bind(R.id.discountTV)
    public TextView discountTV;

    @Bind(R.id.addressTV)
    public TextView addressTV;

    @Bind(R.id.phone)
    public TextView phone;

    @Bind(R.id.mobile)
    public TextView mobile;

    @Bind(R.id.shareTV)
    public TextView shareTV;

    @Bind(R.id.progressBar)
    public ProgressWheel progressBar;

    @Bind(R.id.progressBar1)
    public ProgressWheel progressBar1;

    @Bind(R.id.progressBar2)
    public ProgressWheel progressBar2;

    /**
     * Zero unless assigned; bindDetail resizes adImage only when this is positive, so otherwise
     * the height from the layout stays in force.
     */
    int imageHeight;

    @Bind(R.id.share_viber)
    public ImageView share_viber;

    @Bind(R.id.share_whatsapp)
    public ImageView share_whatsapp;

    @Bind(R.id.share_telegram)
    public ImageView share_telegram;

    @Bind(R.id.share_all)
    public ImageView share_all;

    @Bind(R.id.imageRetryButton)
    public FloatingActionButton imageRetryButton;

    @Bind(R.id.detailRetryButton)
    public Button detailRetryButton;

    @Bind(R.id.detailRetryLayout)
    public LinearLayout detailRetryLayout;


    ScaleGestureDetector scaleDetector;

    @Override
    public void initView(Context context) {
        super.initView(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adview_detail;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // Has to run after inflation, because ButterKnife.bind resolves the @Bind ids in the
        // inflated adview_detail layout and bindDetail dereferences these fields.
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Object value) {
        // The adapter passes an Object; any value that is not a NewsDetail throws
        // ClassCastException here.
        bindDetail((NewsDetail) value);
    }

    public void bindDetail(final NewsDetail newsDetail) {

        titleTV.setText(newsDetail.getAd().title);

        share_viber.setOnClickListener(new ViberShareClickListener(this));

        share_whatsapp.setOnClickListener(new WhatsappShareClickListener(this));

        share_telegram.setOnClickListener(new TelegramShareClickListener(this));

        share_all.setOnClickListener(new ShareAllClickListener(this));

        // Applies the stored height, e.g. imageHeight 480 sets adImage's layout height to 480 px;
        // requestLayout is needed for the changed params to take effect.
        if (imageHeight > 0) {
            adImage.getLayoutParams().height = imageHeight;
            adImage.requestLayout();
        }
        adImage.setOnClickListener(new AdImageClickListener(this));

        if (newsDetail.getAd().special) {
            // Null, empty and whitespace-only numbers all hide the field, e.g. "  " trims to ""
            // and hides it. A shown phone goes through formatPhone and then formatDigits, while
            // mobile below goes only through formatDigits.
            if (newsDetail.getAd().phone == null  || newsDetail.getAd().phone.trim().equals("")) {
                phone.setVisibility(View.GONE);
            } else  {
                phone.setVisibility(View.VISIBLE);
                phone.setText(CategoryHelper.formatDigits(CategoryHelper.formatPhone(newsDetail.getAd().phone)));

            }



        } else {
            phone.setVisibility(View.GONE);
        }
        // The listener is attached even when the field is GONE; a gone view receives no clicks, so
        // it only fires while the number is shown.
        phone.setOnClickListener(new PhoneClickListener(this));
        if (newsDetail.getAd().special) {
            if (newsDetail.getAd().mobile == null  || newsDetail.getAd().mobile.trim().equals("")) {
                mobile.setVisibility(View.GONE);
            } else {
                mobile.setVisibility(View.VISIBLE);
                mobile.setText(CategoryHelper.formatDigits(newsDetail.getAd().mobile));

            }
        } else {
            mobile.setVisibility(View.GONE);
        }
        mobile.setOnClickListener(new MobileClickListener(this));

        imageRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadImage(newsDetail);
            }
        });

        detailRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDetails(newsDetail);
            }
        });

        // Both loads start on every bind, and each has its own retry button, so either one can be
        // rerun without the other.
        loadImage(newsDetail);
        loadDetails(newsDetail);
    }

    protected AdDetailMoreView() {
        super(null);
    }

    final void loadImage(NewsDetail newsDetail) {
        // The ad's image path is appended to a fixed site prefix, and the request is given an
        // AdImageRequestListener that holds this view.
        h_2.b(App2.getContext())
                .a("http://www.newsportal.example/" + newsDetail.getAd().image)
                .d()
                .a(new AdImageRequestListener(this))
                .a(adImage);
    }

    final void loadDetails(final NewsDetail newsDetail) {
        // The ad id goes to getAdDetail together with an AdDetailCallback that holds both this
        // view and the NewsDetail.
        App2.getApi().getAdDetail(newsDetail.getAd().id, new AdDetailCallback(this, newsDetail));
    }

}
