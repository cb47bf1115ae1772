package com.pridevia.news.models.view;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.pridevia.news.R;
import com.pridevia.news.models.NewsItem;
import com.pridevia.news.models.Star;

/**
 * A tap on a news row's star: stars the item, or takes its star away, shows the new state and
 * reports action 1112 to the list's listener.
 */
public class FavoriteClickListener implements View.OnClickListener {
    private final NewsView view;
    private final NewsItem item;

    public FavoriteClickListener(NewsView view, NewsItem item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Looked up again at click time: the star may have changed since the row was bound.
        Star star = Star.findByNewsId(Integer.parseInt(item.newsId.trim()));
        if (star == null) {
            Star.fromItem(item);
            view.fav.setIconColor(Color.parseColor("#ffc107"));
            view.fav.setIconTextRes(R.string.ic_favorite);
            Toast.makeText(view.getContext(), "مطلب به پیشخوان شما اضافه شد .", Toast.LENGTH_SHORT).show();
        } else {
            star.delete();
            view.fav.setIconColor(Color.parseColor("#9e9e9e"));
            view.fav.setIconTextRes(R.string.ic_favorite_border);
            Toast.makeText(view.getContext(), "مطلب از پیشخوان شما حذف شد .", Toast.LENGTH_SHORT).show();
        }
        view.notifyItemAction(1112);
    }
}
