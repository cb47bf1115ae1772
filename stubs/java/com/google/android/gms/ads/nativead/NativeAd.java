// A plain stand-in for the Google Mobile Ads SDK's native ad (com.google.android.gms:play-services-ads:
// the registry serves no version whose API classes resolve), not the real SDK. No instance is ever
// made: the stand-in AdLoader serves none.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getAdvertiser();

    public abstract String getCallToAction();

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
