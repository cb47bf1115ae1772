// A plain stand-in for the Adivery ad SDK's listener (com.adivery:sdk, not served by the registry),
// not the real SDK. The callback is empty; subclasses override it.
package com.adivery.sdk;

public abstract class AdiveryAdListener {

    // Called when an ad has loaded into the view. The stand-in loads none, so it is never called.
    public void onAdLoaded() {
    }
}
