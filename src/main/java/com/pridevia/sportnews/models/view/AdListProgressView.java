/*
 * Acts as a placeholder row with no bound views that, each time it is bound, posts a new
 * AdListLoadEvent carrying the item's load event on the app event bus.
 */
package com.pridevia.sportnews.models.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pridevia.sportnews.App;
import com.pridevia.sportnews.R;
import com.pridevia.sportnews.events.AdListLoadEvent;
import com.pridevia.sportnews.models.AdListProgress;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class AdListProgressView extends BindableFrameLayout<AdListProgress> {

    public AdListProgressView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        // The row fills its parent in both directions using RelativeLayout params.
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    @Override
    public int getLayoutId() {
        return R.layout.ad_progress;
    }

    @Override
    public void bind(AdListProgress item) {
        // A new event is posted on every bind, including repeated binds of the same item.
        App.getEventBus().post(new AdListLoadEvent(item.getLoadEvent()));
    }

}
