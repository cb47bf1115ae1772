/*
 * Shows one ad's detail card in a row. bind(item) fills the title, wires click handlers that
 * report numbered actions through notifyItemAction, and then starts two independent asynchronous
 * loads. loadImage fetches the ad picture with Glide into adImage. loadDetail asks the API service
 * for the ad's details and, on success, stores them on the item and fills in description, discount
 * and address. Each load has its own progress wheels and retry control, and each retry calls the
 * same load method again with the item captured at bind time.
 */
package com.pridevia.sportnews.models.view;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.FloatingActionButton;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.sportnews.App;
import com.pridevia.sportnews.R;
import com.pridevia.sportnews.models.AdDetailList;
import com.pridevia.sportnews.models.AdDetailMore;
import com.pridevia.sportnews.utils.CategoryInfo;
import com.pridevia.sportnews.views.ResizableImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pnikosis.materialishprogress.ProgressWheel;

import io.nlopez.smartadapters.views.BindableFrameLayout;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdDetailMoreView extends BindableFrameLayout<AdDetailMore> {
    /**
     * Height in pixels that adImage had when its last image finished loading, and 0 until then.
     * bind applies it only when positive, so a view bound again starts at the height of its
     * previous image rather than its layout default.
     */
    int imageHeight = 0;
    @Bind(R.id.share_viber)
    public ImageView share_viber;
    @Bind(R.id.share_whatsapp)
    public ImageView share_whatsapp;
    @Bind(R.id.share_telegram)
    public ImageView share_telegram;
    @Bind(R.id.share_all)
    public ImageView share_all;
    @Bind(R.id.mobile)
    public TextView mobile;
    @Bind(R.id.phone)
    public TextView phone;
    @Bind(R.id.progressBar)
    public ProgressWheel progressBar;
    @Bind(R.id.progressBar1)
    public ProgressWheel progressBar1;
    @Bind(R.id.progressBar2)
    public ProgressWheel progressBar2;
    @Bind(R.id.share)
    public TextView shareTV;
    @Bind(R.id.imageRetryButton)
    public FloatingActionButton imageRetryButton;
    @Bind(R.id.detailRetryLayout)
    public LinearLayout detailRetryLayout;
    @Bind(R.id.detailRetryButton)
    public Button detailRetryButton;
    /**
     * A new detector replaces this one on every successful detail load that has a description.
     * Only the touch listener installed alongside it feeds it events.
     */
    ScaleGestureDetector scaleGestureDetector;
    @Bind(R.id.title)
    public TextView titleTV;
    @Bind(R.id.description)
    public TextView descriptionTV;
    @Bind(R.id.discount)
    public TextView discountTV;
    @Bind(R.id.address)
    public TextView addressTV;
    @Bind(R.id.adImage)
    public ResizableImageView adImage;

    public AdDetailMoreView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_detail_more_view;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    @Override
    public void bind(final AdDetailMore item) {
        // The title comes from the item itself and shows at once; the other text fields wait for
        // loadDetail.
        titleTV.setText(item.getAdItem().title);

        // All four share buttons send the same code 10 and differ only by the clicked view passed
        // along with it.
        share_viber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemAction(10,view);
            }
        });

        share_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemAction(10,view);
            }
        });

        share_telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemAction(10,view);
            }
        });

        share_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemAction(10,view);
            }
        });
        // The height is set before the new load starts. requestLayout is needed because editing
        // the layout params in place does not by itself trigger a new layout pass.
        if (imageHeight > 0) {
            adImage.getLayoutParams().height = imageHeight;
            adImage.requestLayout();
        }

        // A tap on the image sends code 3 with no view attached.
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(3);
            }
        });
        // The phone number is shown only for featured ads with a non-blank value, and it passes
        // through formatPhone and then formatNumber; a featured ad whose phone is only spaces
        // hides the field. The click handler below is set either way, but a GONE view receives no
        // taps.
        if (item.getAdItem().isfeatured) {
            if (item.getAdItem().phone != null && !item.getAdItem().phone.trim().equals("")) {
                phone.setVisibility(View.VISIBLE);
                phone.setText(CategoryInfo.formatNumber(CategoryInfo.formatPhone(item.getAdItem().phone)));
            } else {
                phone.setVisibility(View.GONE);
            }
        } else {
            phone.setVisibility(View.GONE);
        }
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(9);
            }
        });
        // The same rule applies to mobiles, except the value goes only through formatNumber. Phone
        // and mobile taps both send code 9 without a view, so this call does not tell them apart.
        if (item.getAdItem().isfeatured) {
            if (item.getAdItem().mobiles != null && !item.getAdItem().mobiles.trim().equals("")) {
                mobile.setVisibility(View.VISIBLE);
                mobile.setText(CategoryInfo.formatNumber(item.getAdItem().mobiles));
            } else {
                mobile.setVisibility(View.GONE);
            }
        } else {
            mobile.setVisibility(View.GONE);
        }
        mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(9);
            }
        });


        // The retry hides the button and shows the wheel before reloading, which is the reverse of
        // what the image failure callback does.
        imageRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageRetryButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                loadImage(item);
            }
        });
        // The detail retry only hides the retry layout; progressBar1 and progressBar2 keep
        // whatever visibility they had.
        detailRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailRetryLayout.setVisibility(View.GONE);
                loadDetail(item);
            }
        });

        // Both loads start on every bind and neither waits for the other, so their callbacks can
        // arrive in either order.
        loadImage(item);
        loadDetail(item);
    }

    /**
     * load image
     */
    void loadImage(AdDetailMore item) {

        // The image path is appended as is to a fixed base URL. Both listener methods return
        // false, which lets Glide go on with its normal handling, so on success the drawable is
        // still set into adImage. Each method sends its code (5 on failure, 4 when ready) even
        // after the view has been unbound; only the view updates sit behind the null checks.
        Glide.with(App.getContext()).load("http://www.media-portal.example/" + item.getAdItem().image).d().listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        notifyItemAction(5);
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                            imageRetryButton.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        notifyItemAction(4);
                        if (adImage != null) {
                            // The height is read once the resource is ready, and it is the value
                            // the next bind applies.
                            imageHeight = adImage.getHeight();
                            progressBar.setVisibility(View.GONE);
                            imageRetryButton.setVisibility(View.GONE);
                        }

                        return false;
                    }
                })
                .into(adImage);
    }

    /**
     * load Detail
     */
    void loadDetail(final AdDetailMore details) {
        // The request is keyed by the ad's id. Retrofit calls success or failure later, by which
        // time the views may have been unbound.
        App.getApiService().getAdDetail(details.getAdItem().id, new Callback<AdDetailList>() {

            @Override
            public void success(AdDetailList ads, Response response) {
                // A response without an item is treated like a failure: it sends code 5 and shows
                // the retry layout. If the item is present but progressBar1 is null because the
                // view was unbound, nothing happens at all, and the detail is not even stored on
                // the item.
                if (ads.item != null) {
                    if (progressBar1 != null) {
                        progressBar1.setVisibility(View.GONE);
                        progressBar2.setVisibility(View.GONE);
                        detailRetryLayout.setVisibility(View.GONE);
                        // The detail is stored on the item before code 8 is sent. Code 6 is sent
                        // only after description, discount and address are filled.
                        details.setAdDetailItem(ads.item);
                        notifyItemAction(8);
                        if (ads.item.description != null) {
                            descriptionTV.setVisibility(View.VISIBLE);
                            descriptionTV.setText(ads.item.description.trim());
                            // A new detector and touch listener are installed on each success and
                            // replace any earlier ones.
                            scaleGestureDetector = new ScaleGestureDetector(App.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                                @Override
                                public boolean onScale(ScaleGestureDetector detector) {

                                    // getTextSize returns pixels, so the new size is set with
                                    // COMPLEX_UNIT_PX; the default sp unit would scale the value
                                    // again by display density. The step ignores how large the
                                    // factor is: at 40px, a factor of 1.05 or 1.6 both give 42px,
                                    // 0.9 gives 38px, and exactly 1.0 leaves 40px.
                                    float currentSize = descriptionTV.getTextSize();

                                    float factor = detector.getScaleFactor();

                                    float newSize;

                                    // grow or shrink the text by 2px per scale step
                                    if (factor > 1.0) {
                                        newSize = currentSize + 2;
                                    } else if (factor < 1.0) {
                                        newSize = currentSize - 2;
                                    } else {
                                        newSize = currentSize + 0;
                                    }
                                    descriptionTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, (newSize));
                                    // Each step then sleeps 200 ms on the thread delivering touch
                                    // events, and an interrupt is swallowed.
                                    try {
                                        Thread.sleep(200);
                                    } catch (InterruptedException e) {
                                    }
                                    // Returning true makes the detector measure the next factor
                                    // from this event, so each callback is one separate 2px step.
                                    return true;
                                }
                            });
                            descriptionTV.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    // Only events whose pointer count is not one are examined.
                                    // Single-finger events skip the switch but are still consumed,
                                    // because the method returns true for every event.
                                    if (event.getPointerCount() != 1) {
                                        switch (event.getAction()) {
                                            case MotionEvent.ACTION_DOWN:
                                                descriptionTV.getParent().requestDisallowInterceptTouchEvent(true);
                                                scaleGestureDetector.onTouchEvent(event);

                                                break;
                                            case MotionEvent.ACTION_UP:
                                                descriptionTV.getParent().requestDisallowInterceptTouchEvent(false);
                                                break;
                                            case MotionEvent.ACTION_MOVE:
                                                // During a pinch the parent is kept from
                                                // intercepting, so a scrolling container does not
                                                // take over the gesture, and the event goes to the
                                                // detector.
                                                descriptionTV.getParent().requestDisallowInterceptTouchEvent(true);
                                                scaleGestureDetector.onTouchEvent(event);
                                                break;
                                        }
                                    }

                                    return true;
                                }

                                /**
                                 * Distance between the first two pointers.
                                 */
                                int getDistance(MotionEvent event) {
                                    // It needs at least two pointers, and each difference is
                                    // truncated to int before squaring. For pointers at (10.9, 0)
                                    // and (0, 4.2), dx is 10 and dy is -4, and the square root of
                                    // 116 truncates to 10.
                                    int dx = (int) (event.getX(0) - event.getX(1));
                                    int dy = (int) (event.getY(0) - event.getY(1));
                                    return (int) (Math.sqrt(dx * dx + dy * dy));
                                }
                            });
                        } else {
                            descriptionTV.setVisibility(View.GONE);
                        }
                        // The discount is hidden when it is null or exactly "0", so "00" or "0.0"
                        // still shows. Color.parseColor throws IllegalArgumentException for a
                        // color string it cannot parse.
                        if (ads.item.discount != null && !ads.item.discount.equals("0")) {
                            discountTV.setVisibility(View.VISIBLE);
                            discountTV.setBackgroundColor(Color.parseColor(ads.item.getDiscountColor()));
                            // The text is a fixed label, then the discount run through
                            // formatNumber, then a percent sign.
                            discountTV.setText("تخفیف ویژه : " + CategoryInfo.formatNumber(ads.item.discount) + "%");
                        } else {
                            discountTV.setVisibility(View.GONE);
                        }
                        // A non-null but empty address is still made visible.
                        if (ads.item.address != null) {
                            addressTV.setText(ads.item.address);
                            addressTV.setVisibility(View.VISIBLE);
                        } else {
                            addressTV.setVisibility(View.GONE);
                        }
                        notifyItemAction(6);
                    }
                } else {
                    notifyItemAction(5);
                    if (detailRetryLayout != null) {
                        detailRetryLayout.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void failure(RetrofitError error) {
                // Network and conversion errors always send code 5; the retry layout is shown only
                // if the view is still bound.
                notifyItemAction(5);

                if (detailRetryLayout != null) {
                    detailRetryLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
