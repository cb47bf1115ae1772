/*
 * Shows one News item as a list row with its title, date and arrow, a star that toggles a saved
 * Star record, and a background that marks news already read. The row inflates news_entry and
 * binds its child views through ButterKnife once inflation finishes. bind fills those views for
 * each item and installs fresh click listeners, so a recycled row never keeps state or handlers
 * from an earlier item. Row taps and star toggles are reported through notifyItemAction with two
 * distinct codes.
 */
package com.pridevia.sportnews.models.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.sportnews.App;
import com.pridevia.sportnews.R;
import com.pridevia.sportnews.events.NewsActionEvent;
import com.pridevia.sportnews.util.CategoryColors;
import com.pridevia.sportnews.models.News;
import com.pridevia.sportnews.models.Read;
import com.pridevia.sportnews.models.Star;
import com.github.johnkil.print.PrintView;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class NewsView extends BindableFrameLayout<News> {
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

    public NewsView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        // AbsListView.LayoutParams lets the row sit directly in a list view, filling the width and
        // wrapping its content in height.
        setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_entry;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // The @Bind fields are only filled here, so bind must not run before the layout has been
        // inflated.
        ButterKnife.bind(this);
    }

    @Override
    public void bind(final News news) {
        title.setText(news.title);

        date.setText(news.getDateAndTime());

        // The arrow takes the colour chosen by the item's service and category ids.
        int color = CategoryColors.forCategory(news.service_id, news.cat_id).getColor();

        arrow.setIconColor(color);

        // The news id is a string, so it is trimmed and parsed before lookup; a non-numeric id
        // makes Integer.parseInt throw NumberFormatException. A stored Star gives an amber filled
        // star, otherwise a grey outlined one.
        if (Star.findById(Integer.parseInt(news.id.trim())) == null) {
            fav.setIconColor(Color.parseColor("#9e9e9e"));
            fav.setIconTextRes(R.string.material_icon_star_n);
        } else {
            fav.setIconColor(Color.parseColor("#ffc107"));
            fav.setIconTextRes(R.string.material_icon_star);
        }

        // Read news get a different background, taken from a theme attribute.
        if (Read.findById(Integer.parseInt(news.id.trim())) != null)
            clickable.setBackgroundColor(CategoryColors.getAttrColor(getContext(), 2130771976));
        else
            clickable.setBackgroundColor(CategoryColors.getAttrColor(getContext(), 2130771974));

        // The star listener looks the Star up again on each click rather than reusing the state
        // from bind, so repeated taps alternate between creating and deleting the record.
        fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Star star = Star.findById(Integer.parseInt(news.id.trim()));
                if (star == null) {
                    Star.create(news);
                    fav.setIconColor(Color.parseColor("#ffc107"));
                    fav.setIconTextRes(R.string.material_icon_star);
                    Toast.makeText(App.getAppContext(), "مطلب به پیشخوان شما اضافه شد .", Toast.LENGTH_SHORT).show();
                } else {
                    star.delete();
                    fav.setIconColor(Color.parseColor("#9e9e9e"));
                    fav.setIconTextRes(R.string.material_icon_star_n);
                    Toast.makeText(App.getAppContext(), "مطلب از پیشخوان شما حذف شد .", Toast.LENGTH_SHORT).show();
                }

                // Code 1112 marks a star toggle, kept separate from the 1111 that clickable
                // reports for a row tap.
                notifyItemAction(1112);

                // Passes a NewsActionEvent for this item to c on the app bus after the star
                // change.
                App.getBus().c(new NewsActionEvent(news));
            }
        });

        clickable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemAction(1111);
            }
        });
    }

}
