package com.pridevia.sportnews.models.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.sportnews.R;
import com.pridevia.sportnews.models.Text;

import io.nlopez.smartadapters.views.BindableFrameLayout;

/**
 * List row showing a Text item, with an optional line under it.
 */
public class TextView extends BindableFrameLayout<Text> {
    @Bind(R.id.text)
    public android.widget.TextView text;
    @Bind(R.id.line)
    public View line;

    public TextView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        // Fills the parent in both directions, unlike NewsView, which wraps its height.
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.text_entry;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Text ad) {
        text.setText(ad.getText());
        text.setGravity(ad.gravity);
        // The line is shown when bottom_line is true and hidden otherwise, so a reused row
        // never keeps the visibility it had for a previous item.
        line.setVisibility(ad.bottom_line ? VISIBLE : GONE);
    }

}
