// A plain stand-in for the Google Mobile Ads SDK's NativeAdOptions (com.google.android.gms:
// play-services-ads: the registry serves no version whose API classes resolve), not the real SDK.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {

    public static final int NATIVE_MEDIA_ASPECT_RATIO_ANY = 1;

    public static class Builder {
        public Builder setMediaAspectRatio(int ratio) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
