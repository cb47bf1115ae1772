/*
 * Renders one NewsItem as a list row. It sets the title and publish date and tints the arrow by
 * the item's service and category. The favorite icon depends on whether a Star record exists, and
 * the background on whether a Read record exists. Both lookups use the news id parsed from the
 * item, and new click listeners are attached on every bind.
 */
package com.pridevia.news.models.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.news.R;
import com.pridevia.news.models.NewsItem;
import com.pridevia.news.models.Read;
import com.pridevia.news.models.Star;
import com.pridevia.news.utils.ArticleInfo;
import com.github.johnkil.print.PrintView;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class NewsView extends BindableFrameLayout {

    @Bind(R.id.title)
    public android.widget.TextView title;
    @Bind(R.id.date)
    public android.widget.TextView date;
    @Bind(R.id.fav)
    public PrintView fav;
    @Bind(R.id.arrow)
    public PrintView arrow;
    @Bind(R.id.clickable)
    public FrameLayout clickable;

    protected NewsView() {
        super(null);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        // AbsListView params let the row sit in a list, with full width and a height that follows
        // the content.
        setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.expandable;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }

    @Override
    public void bind(Object item) {
        bindNews((NewsItem) item);
    }

    public void bindNews(NewsItem item) {
        title.setText(item.title);
        date.setText(item.getPublishDate());

        int color = ArticleInfo.find(item.serviceId, item.catId).getColor();
        arrow.setIconColor(color);

        // trim drops surrounding spaces before parsing; a news id that is empty or not a whole
        // number makes parseInt throw NumberFormatException.
        int id = Integer.parseInt(item.newsId.trim());

        // No Star for this id selects the border icon and its color, and a found Star selects the
        // filled icon and its color. Both branches set both properties, so a reused row never
        // keeps the previous item's icon.
        if (Star.findByNewsId(id) == null) {
            fav.setIconColor(Color.parseColor("#9e9e9e"));
            fav.setIconTextRes(R.string.ic_favorite_border);
        } else {
            fav.setIconColor(Color.parseColor("#ffc107"));
            fav.setIconTextRes(R.string.ic_favorite);
        }

        if (Read.findByNewsId(id) != null)
            clickable.setBackgroundColor(ArticleInfo.getColor(getContext(), R.attr.grayColor));
        else
            clickable.setBackgroundColor(ArticleInfo.getColor(getContext(), R.attr.backgroundColor));

        fav.setOnClickListener(new FavoriteClickListener(this, item));
        clickable.setOnClickListener(new NewsClickListener(this));
    }

}
