// A plain stand-in for the Google Mobile Ads SDK's MediaView (com.google.android.gms:play-services-ads:
// the registry serves no version whose API classes resolve), not the real SDK. An empty FrameLayout.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }
}
