/*
 * Shows one font choice as a row whose name is drawn in that font, and reports taps to the adapter
 * as item action 1. The views are bound only after inflation, so bind depends on onViewInflated
 * having run first.
 */
package com.pridevia.sportnews.models.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.sportnews.R;
import com.pridevia.sportnews.models.Font;

import io.nlopez.smartadapters.views.BindableFrameLayout;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class FontView extends BindableFrameLayout<Font> {

    @Bind(R.id.name) public TextView name;
    @Bind(R.id.clickable) public FrameLayout clickable;

    public FontView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2130968638;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Font font) {
        // The typeface string is read as a path inside the app's assets. When loading yields null,
        // the label keeps its current typeface, which on a reused row may be an earlier font's.
        Typeface typeface = TypefaceUtils.load(getContext().getAssets(), font.getTypeface());
        if (typeface != null)
            name.setTypeface(typeface);
        name.setText(font.getName());
        // Marks the label as selected, which a marquee TextView needs before it will scroll a name
        // too long for the row.
        name.setSelected(true);

        clickable.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                notifyItemAction(1);
            }
        });
    }

}
