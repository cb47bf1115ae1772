// A plain stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview, not served by the
// registry), not the library: an empty view that the picture rows show or hide.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
