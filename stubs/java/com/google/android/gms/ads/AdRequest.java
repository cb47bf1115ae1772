// A plain stand-in for the Google Mobile Ads SDK's AdRequest (com.google.android.gms:play-services-ads:
// the registry serves no version whose API classes resolve), not the real SDK. It asks for nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
