/*
 * Shows a two-column dashboard: a heading, three fixed shortcut links, and, when any exist, a
 * second heading followed by starred news read from the local database, newest first. reloadItems
 * rebuilds the items on every onResume and on each NewsActionEvent from the app bus. The fragment
 * registers on the bus in onViewCreated and unregisters in onDestroyView. A click on a news item
 * opens DetailActivity with the whole favorite list and that item's index. A click on a link opens
 * it with the link's id.
 */
package com.pridevia.sportnews.fragments.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.activeandroid.query.Select;
import com.pridevia.sportnews.App;
import com.pridevia.sportnews.R;
import com.pridevia.sportnews.app.DetailActivity;
import com.pridevia.sportnews.events.NewsActionEvent;
import com.pridevia.sportnews.utils.ColorScheme;
import com.pridevia.sportnews.utils.FontHelper;
import com.pridevia.sportnews.models.Link;
import com.pridevia.sportnews.models.Link2;
import com.pridevia.sportnews.models.News;
import com.pridevia.sportnews.models.Star;
import com.pridevia.sportnews.models.Text;
import com.pridevia.sportnews.models.view.LinkView;
import com.pridevia.sportnews.models.view.LinkView2;
import com.pridevia.sportnews.models.view.NewsView;
import com.pridevia.sportnews.models.view.TextView;

import java.util.ArrayList;
import java.util.List;

public class DashboardFragment extends BaseFragment implements io.nlopez.smartadapters.c.d<Object> {
    public io.nlopez.smartadapters.a.b_2 adapter;
    @Bind(R.id.RecyclerView)
    public RecyclerView list;
    /**
     * Rebuilt by each reload, handed to the adapter and put in the DetailActivity bundle, so its
     * order matches the grid. It is an ArrayList because putParcelableArrayList requires one.
     */
    private ArrayList<News> favoriteNews = new ArrayList<>();

    public static DashboardFragment newInstance(String param1, String param2) {
        DashboardFragment fragment = new DashboardFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dashboard, container, false);
        ButterKnife.bind(this, v);
        FontHelper.applyFont(v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        App.getEventBus().unregister(this);
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        App.getEventBus().register(this);

        adapter =
                io.nlopez.smartadapters.a_2.a()
                        .a(Link.class, LinkView.class)
                        .a(Link2.class, LinkView2.class)
                        .a(Text.class, TextView.class)
                        .a(News.class, NewsView.class)

                        .a(this)
                        .b();
        // Must run before list.setAdapter, because a RecyclerView adapter rejects this change once
        // observers are attached.
        adapter.setHasStableIds(true);
        list.setAdapter(adapter);
        GridLayoutManager lLayout = new GridLayoutManager(App.getContext(),2);
        // Span sizes come from NewsSpanSizeLookup, which receives this fragment.
        lLayout.setSpanSizeLookup(new NewsSpanSizeLookup(this));
        list.setLayoutManager(lLayout);
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Items go in a fixed order: heading at position 0, three links at 1 to 3, second heading at
     * 4, favorites from 5. The click handler depends on this order.
     */
    private void reloadItems() {

        // Emptied first so each reload rebuilds the favorites from the database instead of
        // appending to the old ones.
        favoriteNews.clear();
        adapter.a();
        adapter.a(new Text("دسترسی سریع", false, 17));
        adapter.a(new Link("250", R.mipmap.ic_calendar, "روزنامه ها"));
        adapter.a(new Link("171478", R.mipmap.ic_game_flags, "جدول لیگ ها"));
        adapter.a(new Link2("200", R.mipmap.ic_tv, "جدول پخش مسابقات ورزشی"));
        // Reads all Star rows through ActiveAndroid, newest timestamp first.
        List<Star> favorites = new Select().from(Star.class).orderBy("timestamp DESC").execute();
        // With no stars, neither the second heading nor any news is added, and favoriteNews stays
        // empty.
        if (favorites.size() > 0) {
            adapter.a(new Text("مطالب مورد علاقه شما", true, 17));
            for (Star star : favorites) {
                // toNews converts each Star, keeping the query order.
                favoriteNews.add(star.toNews());
            }
            adapter.a(favoriteNews);
        }
    }

    @Override
    public String getTitle() {
        return "پیشخوان";
    }

    @Override
    public int getPrimaryColor() {
        return ColorScheme.DASHBOARD.getPrimaryColor();
    }

    @Override
    public int getSecondaryColor() {
        return ColorScheme.DASHBOARD.getSecondaryColor();
    }

    @Override
    public void a(int layoutId, Object item, int position, View view) {
        if (item instanceof News) {
            // News clicks with any other layoutId are ignored.
            if (layoutId == 1111) {
                Intent intent = new Intent(getActivity(), DetailActivity.class);

                Bundle b = new Bundle();
                b.putParcelableArrayList("items", favoriteNews);
                // Favorites start at position 5, so subtracting 5 gives the index in favoriteNews.
                // For example, the third favorite sits at position 7 and sends visibleItem 2.
                b.putInt("visibleItem", position - 5);
                intent.putExtras(b);

                startActivityForResult(intent, 0);
            }
        } else if (item instanceof Link) {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            // Only the link's id is passed, under the key "id".
            intent.putExtra("id", ((Link) item).id);
            startActivityForResult(intent, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on each resume shows the current Star rows, including when returning from
        // DetailActivity.
        reloadItems();
    }

    /**
     * Any NewsActionEvent received while registered triggers the same full rebuild.
     */
    public void onEvent(NewsActionEvent event) {
        reloadItems();
    }
}
