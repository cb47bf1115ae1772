/*
 * Shows an ad image that refreshes itself: requestAd sends a Volley request tagged with this view,
 * and onResponse stores the ad, logs it, reports a view action, loads its image through Glide and
 * schedules the next request 45 seconds later on a main-thread handler. Failed or empty responses
 * also reschedule after 45 seconds. A click passes the current ad to Ad.handleClick. stopRefresh
 * and resumeRefresh pause and restart this cycle.
 */
package ir.pridevia.pagerApp.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;

import ir.pridevia.common.utils.Logger;
import ir.pridevia.common.requests.ActionBuilder;
import ir.pridevia.pagerApp.App;
import ir.pridevia.pagerApp.AdRequests;
import ir.pridevia.pagerApp.AppCore;
import ir.pridevia.pagerApp.models.Ad;

public class AdView extends AppCompatImageView implements Response.ErrorListener, Response.Listener<Ad> {
    /**
     * Bound to the main looper, so requestAd always runs on the UI thread; only messages whose
     * what is 714 trigger it, and every scheduling call in this class uses that same code.
     */
    private final Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 714)
                requestAd();
        }
    };
    /**
     * Kept so stopRefresh can clear a pending or finished Glide load for this view.
     */
    private ViewTarget<ImageView, GlideDrawable> adImageTarget;
    /**
     * Last successful response; null until the first one arrives, and the click listener passes it
     * as is.
     */
    private Ad ad;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Skipped in the layout editor, where no click handling or background change is wanted.
        if (!isInEditMode()) {
            setBackgroundColor(0);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Ad.handleClick(getContext(), ad);
                }
            });
        }
    }

    private void loadImage(String url) {
        adImageTarget = Glide.with(App.getInstance()).load(url).b().into(new ViewTarget<ImageView, GlideDrawable>(this) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                if (getDrawable() == null)
                    setImageDrawable(resource);
                else {
                    // cross-fade from the current image to the new one
                    Drawable[] array = new Drawable[2];
                    Drawable current = getDrawable();
                    // After an earlier fade the current drawable is a TransitionDrawable, so its
                    // second layer, the image now on screen, is used as the start frame and
                    // transitions never nest.
                    if (current instanceof TransitionDrawable)
                        current = ((TransitionDrawable) current).getDrawable(1);
                    array[0] = current;
                    array[1] = resource;
                    TransitionDrawable transitionDrawable = new TransitionDrawable(array);
                    transitionDrawable.setCrossFadeEnabled(true);
                    setImageDrawable(transitionDrawable);
                    transitionDrawable.startTransition(1500);
                }
            }
        });
    }

    public void requestAd() {
        // Cancelling by tag before adding keeps at most one ad request per view in the queue; the
        // tag set below is what makes cancelAll(this) match it.
        AppCore.getRequestQueue().cancelAll(this);
        Request request = AdRequests.createAdRequest(this, this);
        request.setTag(this);
        AppCore.getRequestQueue().add(request);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Removing first stops repeated errors from stacking several pending refreshes.
        refreshHandler.removeMessages(714);
        refreshHandler.sendEmptyMessageDelayed(714, 45000);
    }

    @Override
    public void onResponse(Ad response) {
        // A null ad is treated like a network error and retried in 45000 ms; the error argument is
        // never read, so passing null is harmless.
        if (response == null)
            onErrorResponse(null);
        else {
            ad = response;
            Logger.logAd(response.getId());
            AppCore.getRequestQueue().add(ActionBuilder.adViewAction(response.getId()));
            loadImage(ad.getImageUrl());
            refreshHandler.sendEmptyMessageDelayed(714, 45000);
        }
    }

    public void stopRefresh() {
        refreshHandler.removeMessages(714);
        AppCore.getRequestQueue().cancelAll(this);
        if (adImageTarget != null)
            Glide.clear(adImageTarget);
    }

    public void resumeRefresh() {
        // With no ad shown yet the request goes out immediately; otherwise the next refresh waits
        // the full 45000 ms interval.
        if (ad == null)
            requestAd();
        else
            refreshHandler.sendEmptyMessageDelayed(714, 45000);
    }
}
