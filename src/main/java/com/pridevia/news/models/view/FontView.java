/*
 * List row previewing one FontItem. After inflation ButterKnife binds the name and clickable
 * fields; bindFont draws the font's name in that same font and attaches a click listener holding
 * this view to the frame.
 */
package com.pridevia.news.models.view;

import android.graphics.Typeface;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.news.R;
import com.pridevia.news.models.FontItem;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class FontView extends io.nlopez.smartadapters.views.BindableFrameLayout {

    @Bind(R.id.catNameTV)
    public TextView name;

    @Bind(R.id.clickable)
    public FrameLayout clickable;

    @Override
    public int getLayoutId() {
        return R.layout.font;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Object value) {
        bindFont((FontItem) value);
    }

    public void bindFont(final FontItem font) {

        // preview the font name in its own typeface
        Typeface typeface = TypefaceUtils.load(getContext().getAssets(), font.getPath());
        // A null typeface leaves the name's current typeface in place, so only the text changes.
        if (typeface != null) {
            name.setTypeface(typeface);
        }
        name.setText(font.getName());
        // As in CategoryBaseView, selection lets a marquee-ellipsized name scroll.
        name.setSelected(true);

        clickable.setOnClickListener(new FontClickListener(this));

    }

    protected FontView() {
        super(null);
    }
}
