/*
 * Shows the PRIDEVIA categories as a two-column grid and drives it through App2 bus events.
 * requestData posts a RefreshRequestEvent, and the LoadingStarted, DataLoaded and LoadFailed
 * handlers toggle the spinner, hand loaded items to the adapter, or fade in the error layout.
 * Tapping a category with view event type 1 fills a dialog list with its subcategories. The dialog
 * and its ListView come from onAttach, so they exist before any tap. onDestroyView unbinds the
 * views, leaves the bus, resets dataRequested and dismisses the dialog.
 */
package com.pridevia.news.fragments.main;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevia.news.App2;
import com.pridevia.news.R;
import com.pridevia.news.events.DataLoadedEvent;
import com.pridevia.news.events.LoadFailedEvent;
import com.pridevia.news.events.LoadingStartedEvent;
import com.pridevia.news.events.RefreshRequestEvent;
import com.pridevia.news.models.Category2;
import com.pridevia.news.models.Subcategory;
import com.pridevia.news.utils.ArticleMeta;
import com.pridevia.news.utils.SessionUtil;
import com.pridevia.news.models.view.FeedView;
import com.pridevia.news.models.view.FeedItemView;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.MultiAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ComFragment extends BaseFragment implements ViewEventListener<Object> {
    @Bind(R.id.recycler_view)
    public RecyclerView list;
    @Bind(R.id.swipe_container)
    public SwipeRefreshLayout refreshLayout;
    @Bind(R.id.actionErrorLayout)
    public RelativeLayout errorLayout;
    @Bind(R.id.retryButton)
    public FloatingActionButton retry;
    /**
     * Created in onViewCreated and maps Category2 items to FeedView rows.
     */
    public RecyclerMultiAdapter adapter;
    /**
     * Built in onAttach and reused by every showFeedDialog call.
     */
    AlertDialog dialog;
    /**
     * onDestroyView resets this to false, so a recreated view can request data again through
     * loadDataOnce.
     */
    private boolean dataRequested = false;
    /**
     * The dialog's content view; showFeedDialog binds a new subcategory adapter to it on each
     * call.
     */
    private ListView listView;

    public static ComFragment newInstance() {
        return new ComFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_com, container, false);
        ButterKnife.bind(this, view);

        SessionUtil.prepareView(view);

        // Registration pairs with the unregister in onDestroyView, and the onEvent handlers below
        // are tied to it.
        App2.getBus().register(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshLayout.setColorSchemeResources(R.color.primary, R.color.green, R.color.orange, R.color.yellow);
        // Pull-to-refresh is off, so the spinner is shown and hidden only by the load events.
        refreshLayout.setEnabled(false);

        adapter = SmartAdapter.empty()
                .map(Category2.class, FeedView.class)
                .listener(this)
                .into(list);

        final int spanCount = 2;
        GridLayoutManager manager = new GridLayoutManager(App2.getContext(), spanCount);
        list.setLayoutManager(manager);
        // Fixed size tells RecyclerView that adapter changes do not change the list's own
        // dimensions.
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);

        retry.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(App2.getContext())
                .iconTextRes(R.string.cw_icon_undo)
                .iconColor(Color.parseColor("#ffffff"))
                .iconSizeDp(25.0F)
                .build());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        App2.getBus().unregister(this);
        dataRequested = false;
        // dialog is null only if onAttach never ran.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public String getTitle() {
        return "اخبار نمونه";
    }

    @Override
    public int getPageId() {
        return ArticleMeta.PRIDEVIA.getId();
    }

    @Override
    public int getPageType() {
        return ArticleMeta.PRIDEVIA.getType();
    }

    public void requestData() {
        // Posts without checking dataRequested; results come back only through the onEvent
        // handlers below.
        App2.getBus().post(new RefreshRequestEvent());
    }

    /**
     * Only the first call for each view posts a request; later calls do nothing, even if that request failed.
     * onTryAgainButtonClicked posts again directly.
     */
    public void loadDataOnce() {
        if (!dataRequested) {
            requestData();
            dataRequested = true;
        }
    }

    public void onEvent(LoadingStartedEvent event) {
        refreshLayout.setRefreshing(true);
    }

    public void onEvent(DataLoadedEvent event) {
        refreshLayout.setRefreshing(false);
        adapter.a(event.getResult().getItems());
    }

    public void onEvent(LoadFailedEvent event) {
        refreshLayout.setRefreshing(false);
        // From here, the retry button inside errorLayout hides the layout and posts a new request.
        this.setErrorVisible(true);
    }

    @Override
    public void onViewEvent(int type, Object item, int position, View view) {
        // Events from rows that are not Category2 are ignored.
        if (!(item instanceof Category2)) return;

        // Other event types from FeedView are ignored.
        if (type == 1)
            this.showFeedDialog((Category2) item);
    }

    public void showFeedDialog(Category2 category) {
        // The listener is given the tapped category, and each call binds a new adapter to the
        // shared listView.
        final MultiAdapter adapter = SmartAdapter.empty()
                .map(Subcategory.class, FeedItemView.class)
                .listener(new FeedItemClickListener(this, category))
                .into(this.listView);

        adapter.a(category.getSubcategories());

        // dialog and listView were set up together in onAttach, so the dialog shows the list just
        // filled.
        dialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Rebuilt on every attach, with an empty title, and cancelable so the back key dismisses
        // it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogTheme);
        builder.setTitle("");
        // The list uses the application context wrapped by Calligraphy, not the context passed to
        // onAttach.
        this.listView = new ListView(CalligraphyContextWrapper.wrap(App2.getContext()));
        builder.setView(this.listView);
        builder.setCancelable(true);

        this.dialog = builder.create();
    }

    /**
     * Does nothing while errorLayout is null, as after unbind in onDestroyView.
     */
    public void setErrorVisible(Boolean errorVisible) {
        // fade the error layout in or out
        if (this.errorLayout != null)
            if (errorVisible) {
                final Animation fadeInAnimation = new AlphaAnimation(0, 1);
                // Visibility changes at once while the 200 ms alpha animation plays over it.
                fadeInAnimation.setDuration(200);
                this.errorLayout.startAnimation((fadeInAnimation));
                this.errorLayout.setVisibility(View.VISIBLE);
            } else {
                final Animation fadeOutAnimation = new AlphaAnimation(1, 0);
                fadeOutAnimation.setDuration(200);
                this.errorLayout.startAnimation((fadeOutAnimation));
                this.errorLayout.setVisibility(View.GONE);
            }
    }

    @OnClick(R.id.retryButton)
    public void onTryAgainButtonClicked() {
        // Calls requestData directly rather than loadDataOnce, so retries still post after
        // dataRequested is set.
        this.setErrorVisible(false);
        this.requestData();
    }
}
