// A plain stand-in for the Adivery ad SDK's native ad view (com.adivery:sdk, not served by the
// registry), not the real SDK. A FrameLayout that a layout can hold; it serves no ad: loadAd()
// finds none, so the listener's onAdLoaded() is never called and the rows stay hidden.
package com.adivery.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdiveryNativeAdView extends FrameLayout {

    private AdiveryAdListener listener;

    public AdiveryNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdiveryAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (Adivery.loggingEnabled) {
            Log.d("Adivery", "no ad to load");
        }
    }
}
