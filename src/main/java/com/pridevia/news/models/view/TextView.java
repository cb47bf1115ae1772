/*
 * Shows one TextItem as a text block with a divider. After inflation ButterKnife fills text and
 * line. Then bind casts the item, sets its text and gravity, and shows or hides the divider.
 */
package com.pridevia.news.models.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.news.R;
import com.pridevia.news.models.TextItem;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class TextView extends BindableFrameLayout {

    @Bind(R.id.text)
    public android.widget.TextView text;
    @Bind(R.id.line)
    public View line;

    protected TextView() {
        super(null);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        // Plain ViewGroup params that fill the parent in both directions, unlike NewsView's
        // list-row params.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.text;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Object item) {
        bindText((TextItem) item);
    }

    public void bindText(TextItem item) {
        text.setText(item.getText());
        // gravity goes straight to setGravity, so it must hold a valid combination of Gravity
        // flags.
        text.setGravity(item.gravity);
        // A true showLine shows the divider. A false value hides it.
        if (item.showLine)
            line.setVisibility(android.view.View.VISIBLE);
        else
            line.setVisibility(android.view.View.GONE);
    }

}
