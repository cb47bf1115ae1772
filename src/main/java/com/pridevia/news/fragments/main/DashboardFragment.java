/*
 * Builds the dashboard grid. It starts with a header and six quick links. When the Star table has
 * rows, a second header follows, then the starred news items, newest first. populateItems refills
 * the adapter on every onResume and on each ReloadEvent from the App2 bus, which the fragment
 * joins in onViewCreated and leaves in onDestroyView. Tapping a news item opens DetailActivity
 * with the whole starred list and the tapped item's index, and tapping a quick link opens it with
 * the link's id.
 */
package com.pridevia.news.fragments.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.activeandroid.query.Select;
import com.pridevia.news.App2;
import com.pridevia.news.R;
import com.pridevia.news.app.DetailActivity;
import com.pridevia.news.events.ReloadEvent;
import com.pridevia.news.utils.ArticleMeta;
import com.pridevia.news.utils.SessionUtil;
import com.pridevia.news.models.Star;
import com.pridevia.news.models.LinkItem;
import com.pridevia.news.models.NewsItem;
import com.pridevia.news.models.TextItem;
import com.pridevia.news.models.view.LinkView;
import com.pridevia.news.models.view.NewsView;
import com.pridevia.news.models.view.TextView;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.ArrayList;
import java.util.List;

public class DashboardFragment extends BaseFragment implements ViewEventListener<Object> {
    @Bind(R.id.recycler_view)
    public RecyclerView list;
    public RecyclerMultiAdapter adapter;
    /**
     * Holds only the starred news items, in adapter order, so they can go to DetailActivity as one
     * parcelable list.
     */
    private ArrayList<NewsItem> items = new ArrayList<>();

    /**
     * Both parameters are ignored.
     */
    public static DashboardFragment newInstance(String param1, String param2) {
        return new DashboardFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(com.pridevia.news.R.layout.fragment_dashboard, container, false);
        butterknife.ButterKnife.bind(this, view);
        SessionUtil.prepareView(view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        App2.getBus().unregister(this);

        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        App2.getBus().register(this);

        adapter = SmartAdapter.empty()
                .map(LinkItem.class, LinkView.class)
                .map(TextItem.class, TextView.class)
                .map(NewsItem.class, NewsView.class)
                .listener(this)
                .b();

        adapter.setHasStableIds(true);

        list.setAdapter(adapter);

        final int spanCount = 2;
        GridLayoutManager manager = new GridLayoutManager(App2.getContext(), spanCount);
        // DashboardSpanSizeLookup decides, per position, how many of the two columns a row spans.
        manager.setSpanSizeLookup(new DashboardSpanSizeLookup(this));
        list.setLayoutManager(manager);
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private void populateItems() {
        // Cleared first so repeated resumes do not keep stale stars.
        this.items.clear();

        adapter.a();

        adapter.a(new TextItem("دسترسی سریع", false, 17));
        adapter.a(new LinkItem("251", R.drawable.dashboard_newspaper, "روزنامه ها"));
        adapter.a(new LinkItem("1120", R.drawable.dashboard_coin, "طلا و ارز"));
        adapter.a(new LinkItem("71950", R.drawable.dashboard_traffic, "ترافیک تهران"));
        adapter.a(new LinkItem("81666", R.drawable.dashboard_car, "قیمت خودرو"));
        adapter.a(new LinkItem("171478", R.drawable.dashboard_league, "جدول لیگ ها"));
        adapter.a(new LinkItem("200", R.drawable.dashboard_broadcasting_program, "جدول پخش برنامه ها"));

        // ActiveAndroid query for every Star row, newest timestamp first.
        List<Star> stars = new Select().from(Star.class).orderBy("timestamp DESC").execute();
        // With no stars, the second header is left out and items stays empty.
        if (stars.size() > 0) {
            adapter.a(new TextItem("مطالب مورد علاقه شما", true, 17));

            for (Star star : stars) {
                items.add(star.toItem());
            }

            adapter.a(items);
        }

    }

    @Override
    public String getTitle() {
        return "پیشخوان";
    }

    @Override
    public int getPageId() {
        return ArticleMeta.DASHBOARD.getId();
    }

    @Override
    public int getPageType() {
        return ArticleMeta.DASHBOARD.getType();
    }

    @Override
    public void onViewEvent(int type, Object item, int position, View view) {
        if (item instanceof NewsItem) {
            // Only event type 1111 from a news row opens the detail screen.
            if (type == 1111) {
                Intent intent = new Intent(this.getActivity(), DetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("items", this.items);
                // skip the header and quick-link rows that precede the news items
                bundle.putInt("visibleItem", position - 8);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
            }

        } else if (item instanceof LinkItem) {
            Intent intent = new Intent(this.getActivity(), DetailActivity.class);
            // A link passes only its id string, such as "251", not the starred list.
            intent.putExtra("id", ((LinkItem) item).id);
            startActivityForResult(intent, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refilling on every resume keeps the starred section in step with the Star table.
        this.populateItems();
    }

    public void onEvent(ReloadEvent event) {
        // Same refill as onResume, triggered from the bus.
        this.populateItems();
    }
}
