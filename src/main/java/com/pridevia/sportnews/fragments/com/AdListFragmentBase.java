/*
 * Shows a paged list of ads in a RecyclerView, requesting pages over the app event bus and
 * appending each reply with a progress item after it. The fragment registers on the bus in
 * onViewCreated and unregisters in onDestroyView. Each reply is compared with equals against
 * loadEvent, the last posted request, and any other reply is ignored. startLoading sets the
 * loading flag, a result or failure clears it, and LoadMoreEvent advances page only while no load
 * is in flight. listItems and loadedAds live on the fragment, so a recreated view can refill its
 * new adapter from them.
 */
package com.pridevia.sportnews.fragments.com;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevia.sportnews.App;
import com.pridevia.sportnews.R;
import com.pridevia.sportnews.app.AdActivity;
import com.pridevia.sportnews.events.GroupRequestBase;
import com.pridevia.sportnews.events.LoadFailedEvent;
import com.pridevia.sportnews.events.LoadMoreEvent;
import com.pridevia.sportnews.events.LoadResultEvent;
import com.pridevia.sportnews.events.LoadStartedEvent;
import com.pridevia.sportnews.utils.FontHelper;
import com.pridevia.sportnews.models.Ad;
import com.pridevia.sportnews.models.AdListProgress;
import com.pridevia.sportnews.models.Category;
import com.pridevia.sportnews.models.CategoryBase;
import com.pridevia.sportnews.models.SubCategory;
import com.pridevia.sportnews.models.view.AdListProgressView;
import com.pridevia.sportnews.models.view.AdView;

import java.util.ArrayList;

/**
 * Subclasses override startLoading to post the actual page request; the base version only sets the
 * loading flag.
 */
abstract public class AdListFragmentBase extends Fragment implements io.nlopez.smartadapters.c.d<Object> {
    /**
     * The progress item currently at the end of the adapter, or null; it is removed before each
     * new page is appended so only one trails the list.
     */
    public AdListProgress progress = null;
    @Bind(R.id.list)
    public RecyclerView list;
    @Bind(R.id.progress_bar)
    public LinearLayout progressBar;
    @Bind(R.id.retry_text)
    public TextView progressText;
    @Bind(R.id.list_message)
    public TextView listMessage;
    /**
     * True from startLoading until a result or failure for loadEvent arrives; page starts at 1,
     * and only page 1 shows the full progress bar.
     */
    public boolean loading = false;
    public int page = 1;

    @Bind(R.id.retry_layer)
    public FrameLayout retryLayout;
    @Bind(R.id.retry_button)
    public FloatingActionButton retryButton;
    @Bind(R.id.no_gps_layer)
    public FrameLayout noGPSLayer;

    @Bind(R.id.main_layer)
    public LinearLayout mainLayer;
    @Bind(R.id.new_button)
    public Button newButton;
    @Bind(R.id.most_discount_button)
    public Button mostDiscountButton;
    @Bind(R.id.all_button)
    public Button allButton;
    @Bind(R.id.discount_button)
    public Button discountButton;
    @Bind(R.id.discount_layer)
    public LinearLayout discountLayer;
    @Bind(R.id.around_layer)
    public LinearLayout aroundLayer;


    /**
     * loadedAds holds only Ad objects and is handed to AdActivity; listItems may also hold
     * subcategory entries and is what a recreated view refills from. Neither holds the progress
     * item.
     */
    public ArrayList<Ad> loadedAds = new ArrayList<>();
    public ArrayList<Object> listItems = new ArrayList<>();

    public GroupRequestBase loadEvent = null;

    public Category category;
    public SubCategory subCategory;
    public Category fallbackCategory = null;
    public SubCategory fallbackSubCategory = null;
    /**
     * Stays "0" when neither a category nor a subcategory argument is given.
     */
    public String categoryId = "0";
    public int sortMode = 0;
    /**
     * Set by loadOnce and not reset in this class, so loadOnce starts loading at most once per
     * fragment instance.
     */
    public boolean loadStarted = false;
    public View rootView;
    public io.nlopez.smartadapters.a.b_2 adapter;
    public LinearLayoutManager layoutManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments to be set, as newInstance in subclasses does; a missing key yields
        // null.
        category = getArguments().getParcelable("category");
        subCategory = getArguments().getParcelable("subcategory");
        if (category != null) {
            // A category whose subcategories are [X, Y] loads under X's id; a category with no
            // subcategories makes get(0) throw.
            categoryId = ((CategoryBase) category.getSubCategories().get(0)).getID();
        }
        if (subCategory != null) {
            // A subcategory argument overrides the id taken from the category.
            categoryId = subCategory.getID();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list_ad, container, false);
        FontHelper.applyFont(v);
        // Fields are bound here, before onViewCreated uses list.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Pairs with the register call in onViewCreated, so bus events are handled only while a
        // view exists.
        App.getEventBus().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        App.getEventBus().register(this);
        rootView = view;
        // A fresh adapter is built for every new view, so it starts empty and is refilled from
        // listItems below.
        adapter = io.nlopez.smartadapters.a_2.a()
                .a(Ad.class, AdView.class)
                .a(AdListProgress.class, AdListProgressView.class)
                .a(this)
                .a(list);
        layoutManager = new LinearLayoutManager(App.getAppContext());
        list.setLayoutManager(layoutManager);
        list.setHasFixedSize(true);
        list.setItemAnimator(new DefaultItemAnimator());
        // A recreated view refills from listItems; otherwise a top-level category whose
        // shouldShowAds is true starts with its subcategories.
        if (listItems.size() > 0) {
            adapter.a(listItems);
        } else {
            if (category != null && subCategory == null) {
                if (shouldShowAds()) {
                    adapter.a(category.getSubCategories());
                    listItems.addAll(category.getSubCategories());
                }
            }
        }
        // A page that was still loading when the previous view went away had its reply missed, so
        // it is requested again.
        if (loading) {
            startLoading();
        }
    }

    /**
     * The base has no title; subclasses return one.
     */
    public CharSequence getTitle() {
        return null;
    }

    public void onEvent(LoadStartedEvent e) {
        // the full progress bar is only shown while the first page loads
        if (e.getRequest().equals(loadEvent) && e.getRequest().getPage() == 1)
            showProgress(true);
    }

    public void onEvent(LoadResultEvent e) {
        // Example: page 2 returns 10 ads, so the old progress item is removed, the 10 ads go into
        // both lists and the adapter, and a new progress item is appended. An empty reply after
        // earlier pages leaves the list with no trailing progress item.
        if (e.getRequest().equals(loadEvent)) {
            if (progress != null)
                adapter.b(progress);
            showProgress(false);
            loading = false;
            if (e.getResult() != null && e.getResult().items != null) {
                if (e.getResult().items.size() > 0) {
                    loadedAds.addAll(e.getResult().items);
                    listItems.addAll(e.getResult().items);
                    adapter.a(e.getResult().items);
                    // The progress item carries the request that produced this page.
                    progress = new AdListProgress(e.getRequest());
                    adapter.a(progress);
                } else if (listItems.size() == 0) {
                    // The empty-list message is shown only when nothing has been listed yet; an
                    // empty later page adds nothing.
                    showMessage("در این قسمت آگهی برای نمایش وجود ندارد .");
                }
            } else if (listItems.size() == 0) {
                showMessage("در این قسمت آگهی برای نمایش وجود ندارد .");
            }
        }
    }


    /**
     * page is not rolled back on failure, so a retry requests the same page number that failed.
     */
    public void onEvent(LoadFailedEvent e) {
        if (e.getRequest().equals(loadEvent)) {
            if (progress != null)
                adapter.b(progress);
            progress = null;
            showProgress(false);
            loading = false;
            setRetryVisible(true);
        }
    }


    public void onEvent(LoadMoreEvent e) {
        // The !loading check keeps several load-more events for one request from skipping pages.
        // Example: after page 1 the first event moves to page 2, and a second event during that
        // load is ignored.
        if (e.getRequest().equals(loadEvent) && !loading) {
            page++;
            startLoading();
        }
    }



    public void startLoading() {
        loading = true;
    }

    /**
     * The first call starts loading and later calls do nothing.
     */
    public void loadOnce() {
        if (!loadStarted) {
            startLoading();
            loadStarted = true;
        }
    }


    public void showProgressWithText(boolean value, String text) {
        hideMessage();
        // The null check covers calls after unbind. The text is applied even when the bar is being
        // hidden, and progressText is never hidden here.
        if (progressBar != null) {
            if (value)
                progressBar.setVisibility(View.VISIBLE);
            else
                progressBar.setVisibility(View.GONE);
            if (text != null) {
                progressText.setVisibility(View.VISIBLE);
                progressText.setText(text);
            }
        }
    }

    public void showProgress(boolean value) {
        showProgressWithText(value, "در حال بارگذاری ...");
    }


    /**
     * Fades over 200 ms; visibility is set right after the animation starts, not when it ends.
     */
    public void setRetryVisible(Boolean value) {
        if (retryLayout != null) {
            if (value) {
                Animation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(200);
                retryLayout.startAnimation(anim);
                retryLayout.setVisibility(View.VISIBLE);
            } else {
                Animation anim = new AlphaAnimation(1.0f, 0.0f);
                anim.setDuration(200);
                retryLayout.startAnimation(anim);
                retryLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Also hides the progress bar and retry overlay, but only listMessage is null-checked, so this
     * relies on all three being bound together.
     */
    public void showMessage(String message) {
        if (listMessage != null) {
            listMessage.setText(message);
            listMessage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            retryLayout.setVisibility(View.GONE);
        }
    }

    public void hideMessage() {
        if (listMessage != null) {
            listMessage.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.retry_button)
    public void onRetryButtonClicked() {
        // Retry hides the overlay and re-requests the current page.
        setRetryVisible(false);
        startLoading();
    }

    @OnClick(R.id.gps_settings_button)
    public void onGPSSettingsButtonClicked() {
        // Opens the system location-source settings screen.
        Intent gpsOptionsIntent = new Intent(
                android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(gpsOptionsIntent);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (loadEvent != null) {

        }
        // adapter was created in onViewCreated, which runs before onResume.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Returning false means onViewCreated never pre-fills subcategories unless a subclass
     * overrides this.
     */
    public Boolean shouldShowAds() {
        return false;
    }

    @Override
    public void a(int i, Object item, int position, View view) {
        // 2111 is the action id sent when an ad item is clicked
        if (i == 2111) {
            if (item instanceof Ad) {
                Intent adIntent = new Intent(App.getAppContext(), AdActivity.class);
                Bundle bundle = new Bundle();
                // The whole loaded ad list and loadEvent are passed so AdActivity can show
                // neighbouring ads. visibleItem is the clicked ad's index, or -1 if indexOf finds
                // no equal ad in loadedAds.
                bundle.putParcelableArrayList("items", loadedAds);
                bundle.putParcelable("loadEvent", loadEvent);
                bundle.putInt("visibleItem", loadedAds.indexOf(item));
                adIntent.putExtras(bundle);
                startActivity(adIntent);
            }
        }
    }
}
