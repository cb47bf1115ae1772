/*
 * Renders one Link as a tile with an icon resource and a title, filling its parent, and reports
 * taps as item action 4111. Views are bound once after inflation, and each bind then rewrites the
 * image, the title and the click listener.
 */
package com.pridevia.sportnews.models.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.sportnews.R;
import com.pridevia.sportnews.util.AppSettings;
import com.pridevia.sportnews.models.Link;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class LinkView extends BindableFrameLayout<Link> {

    @Bind(R.id.item_image) public ImageView item_image;
    @Bind(R.id.clickable) public FrameLayout clickable;
    @Bind(R.id.item_title) public TextView item_title;

    public LinkView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        // -1 for both sizes is MATCH_PARENT, so the tile takes all the space its parent gives it.
        setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
    }

    @Override
    public int getLayoutId() {
        return 2130968640;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Link info) {
        // The icon is a drawable resource id, so the image comes straight from the app's resources
        // with no loading step.
        item_image.setImageResource(info.icon);
        item_title.setText(info.title);

        // Tint the icon when the setting is enabled
        if (AppSettings.isTintEnabled()) {
            // With the setting off no filter is applied here, so any filter already on the image
            // stays as it was.
            item_image.setColorFilter(Color.parseColor("#00B3DA"));
        }

        // region click listener
        clickable.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(4111);
            }
        });
        // endregion
    }

}
