/*
 * Shows one LinkItem as an image and a title inside a clickable frame. Once the layout is
 * inflated, ButterKnife fills the annotated fields. Then bind casts the item and sets the image,
 * title, optional tint and click handler.
 */
package com.pridevia.news.models.view;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.news.R;
import com.pridevia.news.models.LinkItem;
import com.pridevia.news.utils.Settings;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class LinkView extends BindableFrameLayout {

    @Bind(R.id.item_image)
    public ImageView item_image;
    @Bind(R.id.clickable)
    public FrameLayout clickable;
    @Bind(R.id.item_title)
    public android.widget.TextView item_title;

    protected LinkView() {
        super(null);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.link;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // Runs once the layout is inflated; until then the @Bind fields stay null, and bindLink
        // would throw.
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Object item) {
        // An item that is not a LinkItem throws ClassCastException here.
        bindLink((LinkItem) item);
    }

    public void bindLink(LinkItem item) {
        item_image.setImageResource(item.imageResource);
        item_title.setText(item.title);
        if (Settings.isDark())
            item_image.setColorFilter(Color.parseColor("#00B3DA"));

        // Each bind builds a new listener with this view, replacing any listener set by an earlier
        // bind.
        clickable.setOnClickListener(new LinkClickListener(this));
    }

}
