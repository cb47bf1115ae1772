/*
 * Shows a progress row in a list. Each bind posts a LoadMoreEvent built from the item's load event
 * on the app event bus, so subscribers get a new request every time the row is bound.
 */
package com.pridevia.sportnews.models.view;

import android.content.Context;
import android.widget.RelativeLayout;

import com.pridevia.sportnews.App;
import com.pridevia.sportnews.events.LoadMoreEvent;
import com.pridevia.sportnews.models.ListProgress;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class ListProgressView extends BindableFrameLayout<ListProgress> {
    public ListProgressView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2130968641;
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
    }

    @Override
    public void bind(ListProgress item) {
        // There are no child views to fill; because the post happens in bind, a row that is
        // rebound after scrolling posts the event again.
        App.getEventBus().post(new LoadMoreEvent(item.getLoadEvent()));
    }
}
