/*
 * Base for paged news lists that can be sorted by date, top or views, driven by events on the app
 * bus. loadData is empty here; it is the hook called on first load, on load-more, on retry and on
 * a sort change. Load-started, success and error events that carry the fragment's own request
 * toggle the loading and refreshing flags and the swipe indicator. Successful pages are added both
 * to the adapter and to items. Item clicks open DetailActivity with all loaded items, the request
 * and the clicked position.
 */
package com.pridevia.sportnews.fragments.main;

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
import android.view.animation.Animation;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevia.sportnews.App;
import com.pridevia.sportnews.R;
import com.pridevia.sportnews.app.DetailActivity;
import com.pridevia.sportnews.events.ConnectedEvent;
import com.pridevia.sportnews.events.DisconnectedEvent;
import com.pridevia.sportnews.events.ListRequest;
import com.pridevia.sportnews.events.LoadErrorEvent;
import com.pridevia.sportnews.events.LoadMoreEvent;
import com.pridevia.sportnews.events.LoadStartedEvent;
import com.pridevia.sportnews.events.LoadSuccessEvent;
import com.pridevia.sportnews.utils.FontHelper;
import com.pridevia.sportnews.models.ListProgress;
import com.pridevia.sportnews.models.News;
import com.pridevia.sportnews.models.view.ListProgressView;
import com.pridevia.sportnews.models.view.NewsView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

public abstract class CategoryFragmentBase extends BaseFragment implements RadioGroup.OnCheckedChangeListener, io.nlopez.smartadapters.c.d<Object>{


    @Bind(R.id.tabs)
    public SegmentedGroup sortTabs;

    @Bind(R.id.list)
    public RecyclerView list;

    @Bind(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    /**
     * Created in onViewCreated and null before that, which onResume checks.
     */
    public io.nlopez.smartadapters.a.b_2 adapter;

    @Bind(R.id.errorLayout)
    public RelativeLayout errorLayout;

    @Bind(R.id.empty)
    public TextView empty;

    @Bind(R.id.retry)
    public FloatingActionButton retry;

    /**
     * This class never assigns it; every request-based handler ignores events whose request is not
     * equal to it.
     */
    public ListRequest request;
    /**
     * Starts at 1. Load-more increments it and reset returns it to 1; page 1 is the only page that
     * shows the swipe spinner.
     */
    public int page = 1;

    /**
     * Sort code set from the checked tab: 1 for date, 3 for top, 2 for views.
     */
    public int sortType = 1;

    public String service,category;

    /**
     * Collects each non-empty page's items in order. It is what DetailActivity receives, and its
     * size decides whether the empty text shows.
     */
    public ArrayList<News> items = new ArrayList();
    /**
     * True from a load start until success or error; while it is set, load-more events are
     * ignored, so the page is not advanced twice.
     */
    public boolean loading = false;

    /**
     * Makes ensureLoaded run loadData only once per fragment instance, even if the view is
     * rebuilt.
     */
    private boolean initialLoadDone = false;
    public ListProgress progressItem = null;

    /**
     * Kept apart from loading so that connection events cannot enable or disable the swipe layout
     * during a load.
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

        View view = inflater.inflate(R.layout.fragment_news, container,false);
        ButterKnife.bind(this, view);
        FontHelper.applyFont(view);
        // Registered here and unregistered in onDestroyView, so handlers that touch bound views
        // run only while those views exist.
        App.getBus().register(this);


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);


        FontHelper.applyTabFont(sortTabs);
        sortTabs.setTintColor(getThemeColor());
        sortTabs.setOnCheckedChangeListener(this);

        refreshLayout.setColorSchemeResources(R.color.iwb7, R.color.paloma, R.color.madison, R.color.pink_swan);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));


        adapter = io.nlopez.smartadapters.a_2.a()
                .a(News.class, NewsView.class)
                .a(ListProgress.class, ListProgressView.class)
                .a(this).a(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.getContext());
        list.setLayoutManager(linearLayoutManager);
        list.setHasFixedSize(true);

        list.setItemAnimator(new DefaultItemAnimator());
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // White 25dp icon drawable from a text resource, used as the retry image.
        retry.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(App.getContext()).iconTextRes(2131099705).iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        App.getBus().unregister(this);
    }

    public void onEvent(LoadStartedEvent event) {

        if(event.getRequest().equals(request)){
            loading = true;
            refreshing = true;
            refreshLayout.setEnabled(false);
            // Only the first page shows the swipe spinner.
            if(event.getRequest().getPage()==1) {
                refreshLayout.setRefreshing(true);
            }
        }

    }

    public void onEvent(LoadSuccessEvent event) {

        if(event.getRequest().equals(request)){

            loading = false;
            refreshing = false;
            refreshLayout.setEnabled(true);
            // A first page ends by hiding the spinner; for later pages the stored progressItem is
            // passed to adapter.b instead.
            if(event.getRequest().getPage()==1){
                refreshLayout.setRefreshing(false);
            }else if(progressItem!=null){

                adapter.b(progressItem);
            }

            // A non-empty page goes to the adapter and to items, and if hasMore is true a new
            // ListProgress for the request follows it. An empty page shows the empty text only
            // while items is empty, so an empty later page leaves earlier results on screen. A
            // null result or list changes only the flags.
            if(event.getResult()!=null){
                ArrayList<News> list = event.getResult().getItems();
                if(list!=null) {
                    if (list.size() > 0) {
                        empty.setVisibility(View.GONE);
                        adapter.a(list);
                        items.addAll(event.getResult().getItems());
                        if (event.getResult().hasMore()) {
                            progressItem = new ListProgress(request);
                            adapter.a(progressItem);
                        }
                    } else  if (items.size()==0) {
                        empty.setVisibility(View.VISIBLE);
                    }
                }
            }

        }
    }

    /**
     * Empty here. Every caller updates page or sortType first: load-more increments page, and a
     * sort change sets sortType and resets before calling.
     */
    public void loadData() {

    }

    /**
     * Returns to page 1, drops the stored items and clears loading so the next loadData starts
     * fresh; initialLoadDone is left unchanged.
     */
    public void reset(){
        page=1;
        items.clear();
        adapter.a();

        loading=false;
    }

    /**
     * The first call runs loadData and sets the flag; later calls do nothing, even if that first
     * load failed.
     */
    public void ensureLoaded() {

        if(!initialLoadDone){
            loadData();
            initialLoadDone = true;
        }
    }

    public void onEvent(LoadMoreEvent event){

        if(event.getRequest().equals(request)){
            // Example: while page 2 is loading, another load-more for the same request is dropped.
            // After it succeeds, the next load-more moves page to 3 and calls loadData.
            if(!loading) {

                this.page++;
                loadData();
            }
        }
    }

    public void onEvent(ConnectedEvent event){
        // During a load the swipe layout stays disabled whatever the connection does; the end of
        // the load enables it again.
        if(!refreshing)
            refreshLayout.setEnabled(true);
    }
    public void onEvent(DisconnectedEvent event){
        if(!refreshing)
            refreshLayout.setEnabled(false);
    }

    /**
     * Does the same flag and spinner cleanup as a success, then shows the error panel. page is not
     * rolled back, so a retry asks for the page that failed.
     */
    public void onEvent(LoadErrorEvent event) {

        if(event.getRequest().equals(request)){

            loading=false;
            refreshing = false;
            refreshLayout.setEnabled(true);
            if(event.getRequest().getPage()==1){
                refreshLayout.setRefreshing(false);
            }else if(progressItem!=null){

                adapter.b(progressItem);
            }

            setErrorVisible(true);
        }
    }

    @Override
    public void a(int viewType, final Object data, int position, View clickedView) {

        // View type 1111 opens DetailActivity with all loaded items, the request under "loadEvent"
        // and the position under "visibleItem". The result goes to the activity with request code
        // 0, and other view types do nothing.
        switch (viewType) {

            case 1111:


                Intent intent = new Intent(getActivity(), DetailActivity.class);
                Bundle bundle = new Bundle();

                bundle.putParcelableArrayList("items", items);
                bundle.putParcelable("loadEvent",request);
                bundle.putInt("visibleItem", position);
                intent.putExtras(bundle);
                getActivity().startActivityForResult(intent,0);

                break;
        }
    }
    /**
     * A 200 ms fade in or out; this does nothing once the views are unbound.
     */
    public void setErrorVisible(Boolean visible) {
        if(errorLayout!=null) {
            if(visible) {
                Animation fadeInAnimation = new AlphaAnimation(0f, 1f);
                fadeInAnimation.setDuration(200);
                errorLayout.startAnimation(fadeInAnimation);
                errorLayout.setVisibility(View.VISIBLE);
            }else{
                Animation fadeOutAnimation = new AlphaAnimation(1f, 0f);
                fadeOutAnimation.setDuration(200);
                errorLayout.startAnimation(fadeOutAnimation);

                errorLayout.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.retry)
    public void onTryAgainButtonClicked(){
        // Hides the error panel and calls loadData again with page and sortType unchanged.
        setErrorVisible(false);

        loadData();
    }
    @Override
    public void onResume() {
        super.onResume();
        // adapter is null before the first onViewCreated, so the refresh is skipped then.
        if(adapter!=null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each known tab sets its sort code, resets to page 1 with no items, and reloads; any
        // other id changes nothing.
        switch (checkedId) {
            case R.id.date:
                sortType = 1;
                reset();
                loadData();
                break;
            case R.id.top:
                sortType = 3;
                reset();
                loadData();
                break;
            case R.id.views:
                sortType = 2;
                reset();
                loadData();
                break;
        }
    }
}
