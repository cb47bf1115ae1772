/*
 * Keeps a paged news list for one category and sort order. It reacts only to loading, loaded and
 * error events whose request equals currentRequest. Loaded results are appended to items and to
 * the adapter, with a LoadMoreItem row at the end while more pages exist. A LoadMoreEvent for the
 * same request bumps page and calls loadData, which does nothing in this class. Changing the sort
 * tab clears the list and goes back to page 1. Tapping a row opens DetailActivity with everything
 * loaded so far.
 */
package com.pridevia.news.fragments.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevia.news.App2;
import com.pridevia.news.R;
import com.pridevia.news.app.DetailActivity;
import com.pridevia.news.events.AppBarCollapsedEvent;
import com.pridevia.news.events.AppBarExpandedEvent;
import com.pridevia.news.events.CategoryErrorEvent;
import com.pridevia.news.events.CategoryLoadedEvent;
import com.pridevia.news.events.CategoryLoadingEvent;
import com.pridevia.news.events.CategoryRequest;
import com.pridevia.news.events.LoadMoreEvent;
import com.pridevia.news.utils.SessionUtil;
import com.pridevia.news.models.LoadMoreItem;
import com.pridevia.news.models.NewsItem;
import com.pridevia.news.models.view.LoadMoreView;
import com.pridevia.news.models.view.NewsView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

public abstract class CategoryFragmentBase extends BaseFragment
        implements RadioGroup.OnCheckedChangeListener, io.nlopez.smartadapters.c.d<Object> {
    @Bind(R.id.sortTabs)
    public SegmentedGroup sortTabs;
    @Bind(R.id.list)
    public RecyclerView list;
    @Bind(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    @Bind(R.id.empty)
    public TextView empty;
    @Bind(R.id.errorLayout)
    public RelativeLayout errorLayout;
    @Bind(R.id.retry)
    public FloatingActionButton retry;
    public String category;
    public String service;
    /**
     * Page numbers start at 1. LoadMoreEvent increments the page, and resetList returns it to 1.
     */
    public int page = 1;
    /**
     * Set by the sort tabs: 1 for recent, 3 for top viewed and 2 for top liked.
     */
    public int sortType = 1;
    public CategoryRequest currentRequest;
    public io.nlopez.smartadapters.a.b_2 adapter;
    private boolean initialLoadDone = false;
    public ArrayList<NewsItem> items = new ArrayList<>();
    public LoadMoreItem loadMoreItem = null;
    /**
     * True from the loading event until the loaded or error event for currentRequest. While it is
     * set, LoadMoreEvent is ignored, so one page is not requested twice.
     */
    public boolean loading = false;
    /**
     * Covers the same span as loading. While it is set, the app bar events leave the swipe gesture
     * alone, so it stays disabled.
     */
    private boolean refreshing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        service = getArguments().getString("service");
        category = getArguments().getString("category");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);

        ButterKnife.bind(this, view);
        SessionUtil.applyFont(view);

        App2.getBus().a(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SessionUtil.applyTint(sortTabs);
        sortTabs.setTintColor(getTintColor());
        sortTabs.setOnCheckedChangeListener(this);

        refreshLayout.setColorSchemeResources(R.color.scheme_green, R.color.scheme_red, R.color.scheme_yellow, R.color.scheme_blue);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));

        // NewsItem rows are shown with NewsView and LoadMoreItem rows with LoadMoreView. This
        // fragment is passed as the listener whose a method receives row actions.
        adapter = io.nlopez.smartadapters.a_2
                .a()
                .a(NewsItem.class, NewsView.class)
                .a(LoadMoreItem.class, LoadMoreView.class)
                .a(this)
                .a(list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(App2.getContext());
        list.setLayoutManager(layoutManager);
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);

        retry.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(App2.getContext())
                .iconTextRes(2131099705)
                .iconColor(Color.parseColor("#ffffff"))
                .iconSizeDp(25.0F).build());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        App2.getBus().b(this);
    }

    public void onEvent(CategoryLoadingEvent event) {
        if (event.getRequest().equals(currentRequest)) {
            loading = true;
            refreshing = true;
            refreshLayout.setEnabled(false);
            // Only requests of type 1 show the pull-to-refresh spinner.
            if (event.getRequest().getType() == 1) {
                refreshLayout.setRefreshing(true);
            }
        }
    }

    public void onEvent(CategoryLoadedEvent event) {
        if (event.getRequest().equals(currentRequest)) {
            loading = false;
            refreshing = false;
            refreshLayout.setEnabled(true);
            if (event.getRequest().getType() == 1) {
                refreshLayout.setRefreshing(false);
            } else if (loadMoreItem != null) {
                // For other request types, the previous LoadMoreItem is handed to adapter.b before
                // new rows are added. Below, a new one is appended if more pages exist.
                adapter.b(loadMoreItem);
            }
            if (event.getResult() != null) {
                ArrayList<NewsItem> result = event.getResult().getItems();
                if (result != null) {
                    // An empty result appends nothing, and the empty text appears if the list
                    // holds nothing yet.
                    if (result.size() > 0) {
                        empty.setVisibility(View.GONE);
                        adapter.a(result);
                        items.addAll(event.getResult().getItems());
                        if (event.getResult().hasMore()) {
                            // The new row carries currentRequest, the same value that
                            // onEvent(LoadMoreEvent) compares against.
                            loadMoreItem = new LoadMoreItem(currentRequest);
                            adapter.a(loadMoreItem);
                        }
                    } else if (items.size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Empty in this class. loadOnce, retry, load more and the tab handler all call it, so they
     * fetch nothing unless the runtime class overrides it.
     */
    public void loadData() {
    }

    /**
     * Also clears loading, so a reload right after a tab change is not blocked by a request still
     * marked as in flight.
     */
    public void resetList() {
        page = 1;
        items.clear();
        adapter.a();
        loading = false;
    }

    /**
     * The flag lives on the fragment instance, so the first call loads and later calls, even from
     * a rebuilt view, do nothing.
     */
    public void loadOnce() {
        if (!initialLoadDone) {
            loadData();
            initialLoadDone = true;
        }
    }

    public void onEvent(LoadMoreEvent event) {
        // For example, while page 2 is loading, a second LoadMoreEvent is dropped. Once the loaded
        // event clears loading, the next one moves page to 3.
        if (event.getRequest().equals(currentRequest) && !loading) {
            page++;
            loadData();
        }
    }

    public void onEvent(AppBarExpandedEvent event) {
        // The swipe gesture follows the app bar only while no request is running. The loading
        // event disables it, and only the loaded or error event enables it again.
        if (!refreshing)
            refreshLayout.setEnabled(true);
    }

    public void onEvent(AppBarCollapsedEvent event) {
        if (!refreshing)
            refreshLayout.setEnabled(false);
    }

    public void onEvent(CategoryErrorEvent event) {
        // Cleans up the same way as the loaded event, then shows the error layout. Retry calls
        // loadData again without changing page.
        if (event.getRequest().equals(currentRequest)) {
            loading = false;
            refreshing = false;
            refreshLayout.setEnabled(true);
            if (event.getRequest().getType() == 1) {
                refreshLayout.setRefreshing(false);
            } else if (loadMoreItem != null) {
                adapter.b(loadMoreItem);
            }
            setErrorLayoutVisible(true);
        }
    }

    /**
     * Only action id 1111 opens DetailActivity, passing every item loaded so far, the current
     * request and the tapped position. The request code 0 goes through the activity, so the result
     * reaches the activity rather than this fragment.
     */
    @Override
    public void a(int actionId, Object item, int position, View view) {
        if (actionId == 1111) {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            Bundle b = new Bundle();
            b.putParcelableArrayList("items", items);
            b.putParcelable("loadEvent", currentRequest);
            b.putInt("visibleItem", position);
            intent.putExtras(b);
            getActivity().startActivityForResult(intent, 0);
        }
    }

    public void setErrorLayoutVisible(Boolean visibility) {
        if (errorLayout != null) {
            if (visibility) {
                AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(200);
                errorLayout.startAnimation(anim);
                errorLayout.setVisibility(View.VISIBLE);
            } else {
                AlphaAnimation a = new AlphaAnimation(1.0f, 0.0f);
                a.setDuration(200);
                errorLayout.startAnimation(a);
                errorLayout.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.retry)
    public void onTryAgainButtonClicked() {
        setErrorLayoutVisible(false);
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            // Redraws every row on each resume.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each known tab sets sortType, clears the list and loads page 1. Any other id leaves
        // everything unchanged.
        switch (checkedId) {
            case R.id.tabRecent:
                sortType = 1;
                resetList();
                loadData();
                break;
            case R.id.tabTopViewed:
                sortType = 3;
                resetList();
                loadData();
                break;
            case R.id.tabTopLiked:
                sortType = 2;
                resetList();
                loadData();
                break;
        }
    }
}
