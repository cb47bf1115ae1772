// A plain stand-in for the Google Mobile Ads SDK's interstitial ad (com.google.android.gms:
// play-services-ads: the registry serves no version whose API classes resolve), not the real SDK. No
// instance is ever made, so no full-screen ad is shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

public abstract class InterstitialAd {

    public abstract void show(Activity activity);
}
