// A plain stand-in for the Google Mobile Ads SDK's AdLoader (com.google.android.gms:play-services-ads:
// the registry serves no version whose API classes resolve), not the real SDK. It serves no ads:
// loadAd() finds none, so the native-ad listener is never called and the ad rows stay hidden.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {

    public void loadAd(AdRequest request) {
    }

    public static class Builder {
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
