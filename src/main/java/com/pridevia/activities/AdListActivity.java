/*
 * Shows an ad list with group or category, region or current-position, sort and keyword filters,
 * plus a search-as-you-type panel. The filter fields are seeded from intent extras by
 * handleIntent, which also builds AdListFragment from them; handleIntent runs when the location
 * subscriber fires and again on each new intent. Later changes arrive through the @Subscribe
 * handlers for group, region and sort events. Each of those handlers ends in updateFilterLabels.
 * Typed text flows from searchWatcher through onSearchTextChanged and performSearch into adapter,
 * with two subscriptions cancelled whenever search is hidden or closed. requestLocation asks for
 * location permissions, runs a tracker, stores the coordinates and sends a LocationEvent.
 */
package com.pridevia.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.pridevia.AppManager;
import com.pridevia.AppResources;
import com.pridevia.data.LocationObservable;
import com.pridevia.databinding.AdListBinding;
import com.pridevia.dialogs.GroupFilterDialog;
import com.pridevia.dialogs.LocationFilterDialog;
import com.pridevia.dialogs.ProgressDialog;
import com.pridevia.dialogs.SortDialog;
import com.pridevia.entities.AdCategoryAA;
import com.pridevia.entities.AdGroupAA;
import com.pridevia.entities.RegionAA;
import com.pridevia.events.AdEvents;
import com.pridevia.fragments.AdListFragment;
import com.pridevia.items.AdItem;
import com.pridevia.items.CategoryItem;
import com.pridevia.items.GroupItem;
import com.pridevia.items.SectionItem;
import com.pridevia.models.AdEntity;
import com.pridevia.models.SectionEntity;
import com.pridevia.repositories.SearchRepository;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import ir.pridevia.common.AppScale;
import ir.pridevia.common.actions.ActionBuilder;
import ir.pridevia.common.utils.Logger;
import ir.pridevia.common.utils.ViewUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AdListActivity extends BaseActivity2<AdListBinding> implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener {
    /**
     * Built once, when the class loads, from the application context and shared by every instance;
     * init uses forwardIcon on SDK 17 and up and backIcon below that.
     */
    public static final Drawable forwardIcon = new IconicsDrawable(AppManager.getContext(), GoogleMaterial.Icon.gmd_arrow_forward).h(20).a(-1);
    public static final Drawable backIcon = new IconicsDrawable(AppManager.getContext(), GoogleMaterial.Icon.gmd_arrow_back).h(20).a(-1);
    /**
     * Holds the pending 750 ms delay that leads to performSearch; searchSubscription holds the
     * search it started, and every path that hides search cancels both.
     */
    private Subscription debounceSubscription;
    /**
     * Holds the search results shown in recyclerView; it is created in init, so performSearch and
     * the click listeners depend on init having run first.
     */
    private com.mikepenz.a.b.a.b_2 adapter;
    /**
     * Empty means no group filter; updateFilterLabels then shows the all-groups text and hides
     * groupClearButton.
     */
    private String groupName = "";
    /**
     * "0" means no group, and categoryId "0" means the whole group rather than one category.
     */
    private String groupId = "0";
    private String categoryId = "0";
    private String regionName = "";
    /**
     * Coordinates of the chosen region or of the device; handleIntent passes them to
     * AdListFragment, and they keep their old values when the region is cleared.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * -1 means no location filter with regionId "-1", 0 means around the current position with
     * regionId "0", and 1 means a named region from the RegionAA table.
     */
    private int locationType = -1;
    private String regionId = "-1";
    private String searchKeyword = "";
    /**
     * Only 1 and 2 have label texts in updateFilterLabels; any other value leaves the sort text
     * unchanged and adds nothing to the summary.
     */
    private int sortType = 1;
    /**
     * Decides what a locationFab click does: false requests the position, true resets the fab and
     * clears the region.
     */
    private boolean locationActive = false;
    /**
     * Set when the user is sent to location settings from the GPS snackbar, so that onResume calls
     * requestLocation again on return.
     */
    private boolean waitingForGps = false;
    private boolean searchVisible = false;
    private Subscription searchSubscription;
    private Subscription locationSubscription;
    /**
     * Kept in a field so that handleIntent can detach it while it restores a keyword, and so avoid
     * starting a search-as-you-type for that text.
     */
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            onSearchTextChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * The extras are read back in handleIntent under the keys groupId, categoryId, sortType,
     * locationType, regionId, searchKeyword, ad_id and n_id; missing keys fall back to the
     * defaults there.
     */
    public static Intent createIntent(Context context, Bundle extras) {
        Intent intent = new Intent(context, AdListActivity.class);
        intent.putExtras(extras);
        return intent;
    }

    /**
     * Cancels the pending delay and the running search before fading the list, so a late result
     * cannot refill and re-show it; the search bar and searchKeyword stay as they are.
     */
    private void hideSearchResults() {

        getBinding().searchProgress.setVisibility(View.GONE);
        if ((debounceSubscription != null) && (!debounceSubscription.isUnsubscribed())) {
            debounceSubscription.unsubscribe();
        }
        if ((searchSubscription != null) && (!searchSubscription.isUnsubscribed())) {
            searchSubscription.unsubscribe();
        }
        ViewUtils.fadeOut(getBinding().searchResults, 400);
    }

    /**
     * The text is cleared only inside the fade-out callback, and the watcher then sees empty text,
     * which only cancels work. A SearchEvent with an empty keyword goes out only if a keyword had
     * been submitted, so closing after merely typing does not reset the list.
     */
    private void closeSearch() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getBinding().searchEdit.getWindowToken(), 0);
        hideSearchResults();
        if ((debounceSubscription != null) && (!debounceSubscription.isUnsubscribed())) {
            debounceSubscription.unsubscribe();
        }
        if ((searchSubscription != null) && (!searchSubscription.isUnsubscribed())) {
            searchSubscription.unsubscribe();
        }
        ViewUtils.fadeOut(getBinding().searchBar, 400, new Runnable() {
            @Override
            public void run() {
                getBinding().searchEdit.clearFocus();
                getBinding().searchEdit.setText("");
            }
        });
        // Set at once rather than after the fade, so a second back press during the animation goes
        // to the normal back handling.
        searchVisible = false;
        if (!searchKeyword.equals("")) {
            EventBus.getDefault().d(new AdEvents.SearchEvent(""));
            searchKeyword = "";
            updateFilterLabels();
        }
    }

    /**
     * Builds the summary in a fixed order: keyword prefix, sort text, group, then region. For
     * example, keyword "lamp", sortType 2, groupName "همه X" and an empty regionName give the
     * keyword prefix, then the sort-2 text, then "ی X".
     */
    private void updateFilterLabels() {
        getBinding().sortLabel.setSelected(true);
        getBinding().groupLabel.setSelected(true);
        getBinding().locationLabel.setSelected(true);
        String s = "";
        if (!searchKeyword.equals("")) {
            s = "جستجوی «" + searchKeyword + "» در ";
        }
        if (sortType == 1) {
            s = s + "جدیدترین ها";
        } else if (sortType == 2) {
            s = s + "تخفیف ها";
        }
        // The replace strips the all-group prefix that handleIntent adds, so the summary shows
        // only the group name; it removes every occurrence of that text, not only a leading one.
        if (!groupName.equals("")) {
            s = s + "ی ";
            s = s + groupName.replace("همه ", "");
        }
        if (!regionName.equals("")) {
            s = s + " در " + regionName;
        }
        getBinding().filterSummary.setText(s);
        getBinding().filterSummary.setSelected(true);
        if (groupName.equals("")) {
            getBinding().groupNameText.setText("همه گروه ها");
            getBinding().groupClearButton.setVisibility(View.GONE);
        } else {
            getBinding().groupNameText.setText(groupName);
            getBinding().groupClearButton.setVisibility(View.VISIBLE);
        }
        if (regionName.equals("")) {
            getBinding().regionNameText.setText("همه جا");
            getBinding().regionClearButton.setVisibility(View.GONE);
        } else {
            getBinding().regionNameText.setText(regionName);
            getBinding().regionClearButton.setVisibility(View.VISIBLE);
        }
        // Mirrors the sort part of the summary; with sortType outside 1 and 2, sortText keeps
        // whatever it showed before.
        if (sortType == 1) {
            getBinding().sortText.setText("جدیدترین ها");
        } else if (sortType == 2) {
            getBinding().sortText.setText("تخفیف ها");
        }
    }

    /**
     * Runs the location flow only when event.a() returns true on the permission callback. Before
     * showing a progress dialog it checks the two a.a.a.b_2 calls; when both are false, it instead
     * shows a snackbar whose action opens location settings.
     */
    private void requestLocation() {
        com.c.a.a_2.a().a(new com.c.a.a_2.a_3() {
            @Override
            public void a(com.c.a.a_2.b_2 rationale, String... permissions) {
                com.c.a.a_2.a().a("", "لطفا جهت مشاهده مشاغل اطراف خود اجازه دسترسی به مکان یاب دستگاه خود را بدهید .", null,
                        rationale);
            }

            @Override
            public void a(com.c.a.a_2.e event) {
                if (event.a()) {
                    if ((((a.a.a.b_2) null).a(AdListActivity.this))
                            || (((a.a.a.b_2) null).b(AdListActivity.this))) {
                        final ProgressDialog progressDialog = new ProgressDialog(AdListActivity.this, "در حال دریافت موقعیت فعلی شما ...");
                        progressDialog.show();
                        try {
                            // The tracker gets AppManager.locationTimeout. Dismissing the progress
                            // dialog, whether from a result or by the user, calls tracker.c(), and
                            // tracking is started with b() only after that listener is set.
                            final a.a.a.a_2 tracker = new a.a.a.a_2(AdListActivity.this, AppManager.locationTimeout) {
                                @Override
                                public void a() {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    Snackbar.make(getBinding().locationFab, "اپلیکیشن قادر به شناسایی موقعیت فعلی شما نمی باشد .", 0).show();
                                }

                                @Override
                                public void a(Location location) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    // The fields are set before updateFilterLabels and the
                                    // LocationEvent, so the labels already show the position text
                                    // and locationActive is true by the time the event goes out;
                                    // regionId "0" and locationType 0 match what
                                    // onEvent(RegionEvent) uses for the around-me case.
                                    c();
                                    latitude = location.getLatitude();
                                    longitude = location.getLongitude();
                                    regionId = "0";
                                    locationType = 0;
                                    regionName = "اطراف شما";
                                    getBinding().locationFab.setBackgroundTintList(ContextCompat.getColorStateList(AdListActivity.this, AppResources.ColorRes.fab_color_close));
                                    getBinding().locationFab.setImageDrawable(new IconicsDrawable(AdListActivity.this, "gmd-redo").h(15).a(-1));
                                    locationActive = true;
                                    updateFilterLabels();
                                    EventBus.getDefault().d(new AdEvents.LocationEvent(location.getLatitude(), location.getLongitude()));
                                }
                            };
                            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    tracker.c();
                                }
                            });
                            tracker.b();
                        } catch (SecurityException ignore) {
                        }
                    } else {
                        Snackbar.make(getBinding().locationFab, "تنظیمات GPS شما خاموش می باشد .", 0)
                                .setAction("روشن کردن GPS", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Only sets the flag and opens the system location source
                                        // settings; the actual retry happens in onResume.
                                        waitingForGps = true;
                                        startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                                    }
                                }).show();
                    }
                }
            }
        }, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * With focus true, focus and the soft keyboard are requested only after the fade-in ends;
     * searchVisible is set first so back handling treats the bar as open during the animation.
     */
    private void showSearch(boolean focus) {
        Runnable onFade = new Runnable() {
            @Override
            public void run() {
                getBinding().searchEdit.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(getBinding().searchEdit, 0);
            }
        };
        searchVisible = true;
        ViewUtils.fadeIn(getBinding().searchBar, 300, focus ? onFade : null);
    }

    /**
     * The locals shadow the fields of the same name, so later checks on groupId, categoryId and
     * regionId read the raw extras. ids starts as "groupId=0" and is narrowed by the group and
     * category rows. For example, with groupId "5" and categoryId "12", a found group gives its
     * ids and the prefixed group name. If group 5 also has category 12, that category's ids, id
     * and name replace them. Otherwise this.categoryId stays "0".
     */
    private void handleIntent(Intent i) {
        Bundle extras = i.getExtras();
        String ids = "groupId=0";
        if (extras == null) {
            extras = new Bundle();
        }
        String groupId = extras.getString("groupId", "0");
        String categoryId = extras.getString("categoryId", "0");
        int sortType = extras.getInt("sortType", 1);
        int locationType = extras.getInt("locationType", -1);
        String regionId = extras.getString("regionId", "-1");
        String searchKeyword = extras.getString("searchKeyword", "");
        String adId = extras.getString("ad_id", "0");
        String n_id = extras.getString("n_id", "0");

        this.groupId = groupId;
        this.categoryId = categoryId;
        this.regionId = regionId;
        this.locationType = locationType;
        this.sortType = sortType;
        this.searchKeyword = searchKeyword;
        try {
            if (!this.groupId.equals("0")) {
                AdGroupAA group = DataSupport.where("groupId = ?", groupId).findFirst(AdGroupAA.class);
                if (group != null) {
                    ids = group.getIds();
                    groupName = ("همه " + group.getName());
                    this.categoryId = "0";
                    if (!categoryId.equals("0")) {
                        AdCategoryAA category = DataSupport.where("groupId = ? AND categoryId = ?", groupId, categoryId).findFirst(AdCategoryAA.class);
                        if (category != null) {
                            this.categoryId = category.getCategoryId();
                            ids = category.getIds();
                            groupName = (category.getName());
                        }
                    }
                }
            }
            // For locationType 0, requestLocation works asynchronously, so the fragment below is
            // created with the current latitude and longitude, 0.0 on a first run, and the device
            // position follows later as a LocationEvent.
            if (locationType == -1) {
                regionName = ("");
                updateFilterLabels();
            } else if (locationType == 1) {
                RegionAA r = DataSupport.where("regionId = ?", regionId).findFirst(RegionAA.class);
                if (r == null) {
                    regionName = ("");
                } else {
                    this.regionId = regionId;
                    latitude = r.getX();
                    longitude = r.getY();
                    regionName = (r.getName());
                }
            } else if (locationType == 0) {
                requestLocation();
            }
            if (!searchKeyword.equals("")) {
                // The watcher is detached around setText so a restored keyword does not start a
                // search-as-you-type; the bar is shown at full alpha directly instead of fading
                // in.
                getBinding().searchEdit.removeTextChangedListener(searchWatcher);
                getBinding().searchEdit.setText(searchKeyword);
                getBinding().searchEdit.addTextChangedListener(searchWatcher);
                getBinding().searchBar.setVisibility(View.VISIBLE);
                getBinding().searchBar.setAlpha(1.0F);
                searchVisible = true;
            }
        } catch (Exception ignore) {
        }
        getSupportFragmentManager().beginTransaction().b(AppResources.IdRes.container, AdListFragment.newInstance(ids, latitude, longitude, sortType, searchKeyword), "TAG").c();
        updateFilterLabels();
        // The extra is removed after handling because handleIntent runs again on later location
        // emissions with the same intent; without the removal, the notification would be marked
        // and dispatched again.
        if (!n_id.equals("0")) {
            Logger.markNotified(n_id);
            i.removeExtra("n_id");
            AppManager.getInstance().dispatch(ActionBuilder.build(AppScale.getInstance().getUserToken(), n_id));
        }
        // A pending ad_id opens its detail screen straight away and hides the banner; otherwise
        // the banner fades out 1000 ms after this call. The extra is removed for the same reason
        // as n_id.
        if (!adId.equals("0")) {
            i.removeExtra("ad_id");
            getBinding().bannerView.setVisibility(View.GONE);
            startActivity(AdDetailActivity.newIntent(AdListActivity.this, adId));
        } else {
            getBinding().bannerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewUtils.fadeOut(getBinding().bannerView);
                }
            }, 1000);
        }
    }

    /**
     * Search-as-you-type ignores text under 3 non-blank characters, so clearing the field,
     * including the setText("") in closeSearch, never starts a search and cancels any pending or
     * running one. Each accepted keystroke cancels the pending timer and any in-flight search, so
     * typing "lamp" quickly fires one search, 750 ms after the last key.
     */
    private void onSearchTextChanged() {
        String keyword = getBinding().searchEdit.getText().toString();
        if ((keyword.trim().equals("")) || (keyword.trim().length() < 3)) {
            getBinding().searchProgress.setVisibility(View.GONE);
            if ((debounceSubscription != null) && (!debounceSubscription.isUnsubscribed()))
                debounceSubscription.unsubscribe();
            if ((searchSubscription != null) && (!searchSubscription.isUnsubscribed())) {
                searchSubscription.unsubscribe();
            }
            return;
        }
        getBinding().searchProgress.setVisibility(View.GONE);
        // Any shown results are faded out as soon as a new keyword of 3 or more characters is
        // typed, so results for the old text are not shown while waiting.
        ViewUtils.fadeOut(getBinding().searchResults);
        if ((debounceSubscription != null) && (!debounceSubscription.isUnsubscribed()))
            debounceSubscription.unsubscribe();
        if ((searchSubscription != null) && (!searchSubscription.isUnsubscribed())) {
            searchSubscription.unsubscribe();
        }
        // Wait for typing to pause before searching
        this.debounceSubscription = Observable.a(750L, TimeUnit.MILLISECONDS).b(Schedulers.newThread()).a(AndroidSchedulers.mainThread()).b(new Action1<Long>() {
            @Override
            public void call(Long l) {
                performSearch();
            }
        });
    }

    /**
     * Reads the field's text at the moment it runs, not at the keystroke, so the search uses the
     * final text. The spinner stays visible until the callback hides it.
     */
    private void performSearch() {
        getBinding().searchProgress.setVisibility(View.VISIBLE);
        searchSubscription = SearchRepository.search(getBinding().searchEdit.getText().toString()).b(new Action1<List<Object>>() {

            @Override
            public void call(List<Object> items) {
                getBinding().searchProgress.setVisibility(View.GONE);
                adapter.g();
                adapter.a(items);
                ViewUtils.fadeIn(getBinding().searchResults);
            }
        });
    }

    /**
     * Must run before any search or click: it builds adapter and its listeners. handleIntent is
     * deferred until the location observable's a_ callback, so filters are first applied only
     * after that emission.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setTitle("");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.b(true);
            actionBar.a(true);
            if (Build.VERSION.SDK_INT >= 17) {
                actionBar.a(forwardIcon);
            } else {
                actionBar.a(backIcon);
            }
        }
        getBinding().searchEdit.addTextChangedListener(searchWatcher);
        getBinding().searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handledHere = false;
                // Action id 3 is EditorInfo.IME_ACTION_SEARCH; returning true consumes the
                // keyboard's search key, and other actions fall through to default handling.
                if (actionId == 3) {
                    submitSearch();
                    handledHere = true;
                }
                return handledHere;
            }
        });
        // Maps each search result to an item by its runtime type: AdEntity, AdGroupAA,
        // AdCategoryAA or SectionEntity. Any other type is logged by class name, and null is
        // returned for it.
        adapter = new com.mikepenz.a.b.a.b_2<>(new com.mikepenz.a.f.b_2() {
            @Override
            public Object a(Object o) {
                com.mikepenz.a.d.b_2 item = null;
                if ((o instanceof AdEntity)) {
                    item = AdItem.from(o);
                } else if ((o instanceof AdGroupAA)) {
                    item = GroupItem.from(o);
                } else if ((o instanceof AdCategoryAA)) {
                    item = CategoryItem.from(o);
                } else if ((o instanceof SectionEntity)) {
                    item = SectionItem.from(o);
                } else {
                    Log.e("TAG", o.getClass().getCanonicalName());
                }
                return item;
            }
        });
        adapter.a(new AdItem.ClickListener() {
            @Override
            public void onClick(View v, int position, com.mikepenz.a.b_2<AdItem> adapter, AdItem item) {
                startActivity(AdDetailActivity.newIntent(getActivityContext(), item.getModel().getId()));
            }
        });
        // The group event is sent before closeSearch, so the group change is handled first;
        // closeSearch may then send an empty SearchEvent if a keyword had been submitted.
        adapter.a(new GroupItem.ClickListener() {
            @Override
            public void onClick(View v, int position, com.mikepenz.a.b_2<GroupItem> adapter, GroupItem item) {
                EventBus.getDefault().d(new AdEvents.GroupEvent(item.getModel(), null));
                closeSearch();
            }
        });
        // A category click sends the category's own group together with the category, which
        // onEvent(GroupEvent) handles with its third branch.
        adapter.a(new CategoryItem.ClickListener() {
            @Override
            public void onClick(View v, int position, com.mikepenz.a.b_2<CategoryItem> adapter, CategoryItem item) {
                EventBus.getDefault().d(new AdEvents.GroupEvent(item.getModel().getGroup(), item.getModel()));
                closeSearch();
            }
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setItemAnimator(new DefaultItemAnimator());
        getBinding().recyclerView.setHasFixedSize(true);
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().locationFab.setImageResource(AppResources.DrawableRes.ic_location);
        getBinding().locationFab.setBackgroundTintList(ContextCompat.getColorStateList(this, AppResources.ColorRes.fab_color_normal));
        getBinding().locationFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!locationActive) {
                    Logger.logEvent("COM_AROUND_BUTTON_CLICKED");
                    requestLocation();
                } else {
                    getBinding().locationFab.setImageResource(AppResources.DrawableRes.ic_location);
                    getBinding().locationFab.setBackgroundTintList(ContextCompat.getColorStateList(AdListActivity.this, AppResources.ColorRes.fab_color_normal));
                    locationActive = false;
                    RegionAA ro = new RegionAA("-1", "همه", 0.0F, 0.0F, "gmd-location-off", -16738680, false);
                    EventBus.getDefault().d(new AdEvents.RegionEvent(ro));
                }
            }
        });
        // Each time the subscriber's a_ method receives a value, handleIntent runs on the current
        // intent; onDestroy unsubscribes it, and errors are only logged.
        locationSubscription = LocationObservable.getInstance().b(Schedulers.newThread()).a(AndroidSchedulers.mainThread()).b(new rx.k<Boolean>() {
            @Override
            public void e_() {

            }

            @Override
            public void a(Throwable throwable) {
                Log.e("TAG", "onError", throwable);
            }

            @Override
            public void a_(Boolean bool) {
                handleIntent(getIntent());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return AppResources.LayoutRes.activity_ad_list;
    }

    public void onSearchClose() {
        closeSearch();
    }

    /**
     * Only an exactly empty field is refused, with a shake; whitespace-only text is submitted as
     * it is. On submit, results are hidden and the keyboard is dismissed, but the bar stays open
     * with the keyword.
     */
    public void submitSearch() {
        if (getBinding().searchEdit.getText().toString().equals("")) {
            getBinding().searchEdit.startAnimation(AnimationUtils.loadAnimation(this, AppResources.AnimRes.shake));
        } else {
            searchKeyword = getBinding().searchEdit.getText().toString();
            hideSearchResults();
            getBinding().searchEdit.clearFocus();
            EventBus.getDefault().d(new AdEvents.SearchEvent(searchKeyword));
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getBinding().searchEdit.getWindowToken(), 0);
            updateFilterLabels();
        }
    }

    /**
     * The dialog gets the current ids so it can show them as selected; "0" for either means
     * nothing is chosen at that level.
     */
    void showGroupFilter() {
        GroupFilterDialog dialog = new GroupFilterDialog(this);
        dialog.setSelection(groupId, categoryId);
        dialog.show();
    }

    /**
     * Back works in three steps: with the field focused and results showing it only hides the
     * results, then it closes the open search bar, and only then does it leave the screen.
     */
    @Override
    public void onBackPressed() {
        if ((getBinding().searchEdit.hasFocus())
                && (getBinding().searchResults.getVisibility() == View.VISIBLE)) {
            hideSearchResults();
        } else if (searchVisible) {
            closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Dispatches by view id to the filter, clear, sort and search actions; ids not listed here do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.IdRes.search_close) {
            onSearchClose();
        } else if (id == AppResources.IdRes.do_search) {
            submitSearch();
        } else if (id == AppResources.IdRes.filter_group) {
            showGroupFilter();
        } else if (id == AppResources.IdRes.filter_group_remove) {
            clearGroupFilter();
        } else if (id == AppResources.IdRes.filter_location) {
            showLocationFilter();
        } else if (id == AppResources.IdRes.filter_location_remove) {
            clearLocationFilter();
        } else if (id == AppResources.IdRes.filter_sort) {
            showSortDialog();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(AppResources.MenuRes.activity_ad_list, menu);
        menu.findItem(AppResources.IdRes.search)
                .setIcon(new IconicsDrawable(this, GoogleMaterial.Icon.gmd_search).h(18).a(-1));
        menu.findItem(AppResources.IdRes.favorites).
                setIcon(new IconicsDrawable(this, GoogleMaterial.Icon.gmd_bookmark).h(18).a(-1));
        menu.findItem(AppResources.IdRes.recent).
                setIcon(new IconicsDrawable(this, GoogleMaterial.Icon.gmd_access_time).h(18).a(-1));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * A null group and category clears the filter, a group alone selects the whole group, and a
     * category also takes its group's id. Unlike handleIntent, the whole-group case stores the
     * plain group name without the prefix.
     */
    @Subscribe
    public void onEvent(AdEvents.GroupEvent e) {
        if ((e.getGroup() == null) && (e.getCategory() == null)) {
            groupId = "0";
            categoryId = "0";
            groupName = "";
        } else if (e.getCategory() == null) {
            categoryId = "0";
            groupId = e.getGroup().getGroupId();
            groupName = e.getGroup().getName();
        } else {
            categoryId = e.getCategory().getCategoryId();
            groupId = e.getGroup().getGroupId();
            groupName = e.getCategory().getName();
        }
        updateFilterLabels();
    }

    /**
     * Region ids map to modes: "-1" gives -1, "0" gives 0, and "1" or any other id gives 1. For
     * example, region "37" becomes locationType 1 with the region's name. Only the around-me case
     * calls requestLocation; latitude and longitude are not changed here for named regions.
     */
    @Subscribe
    public void onEvent(AdEvents.RegionEvent e) {
        if (e.getRegion() == null) {
            regionName = "";
            regionId = "-1";
            locationType = -1;
        } else {
            regionId = e.getRegion().getRegionId();
            switch (regionId) {
                case "-1":
                    locationType = -1;
                    break;
                case "0":
                    locationType = 0;
                    break;
                case "1":
                    locationType = 1;
                    break;
                default:
                    locationType = 1;
                    break;
            }
        }
        if (locationType == -1) {
            regionName = "";
            getBinding().regionNameText.setText("انتخاب موقعیت");
            getBinding().locationFab.setImageResource(AppResources.DrawableRes.ic_location);
            getBinding().locationFab.setBackgroundTintList(ContextCompat.getColorStateList(this, AppResources.ColorRes.fab_color_normal));
            locationActive = false;
        } else if (locationType == 0) {
            regionName = "اطراف شما";
            regionId = "0";
            requestLocation();
        } else {
            regionName = e.getRegion().getName();
        }
        updateFilterLabels();
    }

    @Subscribe
    public void onEvent(AdEvents.SortEvent e) {
        sortType = e.getSortType();
        updateFilterLabels();
    }

    /**
     * setIntent is needed because the location subscriber later calls handleIntent(getIntent()),
     * which would otherwise read the old extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Alpha is the collapsed distance divided by the header height. For example, a 400 px header
     * at offset -320 gives 0.8, so titleText is at 0.8 while filterSummary stays hidden because it
     * needs more than 0.8; at -360 both show at 0.9.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        float max = getBinding().headerImage.getHeight();
        float num = verticalOffset * -1;
        float alpha = num / max;
        getBinding().titleText.setAlpha(alpha);
        if (alpha > 0.8D) {
            getBinding().filterSummary.setAlpha(alpha);
        } else {
            getBinding().filterSummary.setAlpha(0.0F);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // The home button goes through onBackPressed, so it closes search step by step like the
        // back key does.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == AppResources.IdRes.search) {
            Logger.logEvent("COM_SEARCH_BUTTON_CLICKED");
            showSearch(true);
        } else {
            if (item.getItemId() == AppResources.IdRes.recent) {
                Logger.logEvent("COM_RECENT_BUTTON_CLICKED");
                startActivity(NavigationActivity.createIntent(this, "recent"));
            } else if (item.getItemId() == AppResources.IdRes.favorites) {
                Logger.logEvent("COM_FAVORITES_BUTTON_CLICKED");
                startActivity(NavigationActivity.createIntent(this, "favorites"));
            }
            // Recent and favorites start NavigationActivity and still pass through to the base
            // handling, whose return value becomes the result.
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The offset listener and the call on the default EventBus are undone here and redone in
        // onResume, so the screen reacts to events and scrolling only while resumed.
        getBinding().appBarLayout.removeOnOffsetChangedListener(this);
        EventBus.getDefault().c(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBinding().appBarLayout.addOnOffsetChangedListener(this);
        EventBus.getDefault().a(this);
        // The flag is cleared after the call, so returning from settings retries the location
        // request once.
        if (waitingForGps) {
            requestLocation();
            waitingForGps = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Only the location subscription is released here; the search subscriptions are cancelled
        // by the search hide and close paths.
        if ((locationSubscription != null) && (!locationSubscription.isUnsubscribed())) {
            locationSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Sends a GroupEvent with both parts null, which onEvent(GroupEvent) treats as clearing group
     * and category.
     */
    void clearGroupFilter() {
        EventBus.getDefault().d(new AdEvents.GroupEvent(null, null));
    }

    void showLocationFilter() {
        LocationFilterDialog dialog = new LocationFilterDialog(this);
        dialog.setSelection(regionId);
        dialog.show();
    }

    /**
     * The null region resets the mode to -1 in onEvent(RegionEvent), and the LocationEvent carries
     * 0.0 and 0.0 as coordinates alongside it.
     */
    void clearLocationFilter() {
        EventBus.getDefault().d(new AdEvents.RegionEvent(null));
        EventBus.getDefault().d(new AdEvents.LocationEvent(0.0, 0.0));

    }

    /**
     * The dialog is given the current sortType so it can show it as selected; the new value
     * arrives back through onEvent(SortEvent).
     */
    public void showSortDialog() {
        SortDialog dialog = new SortDialog(this);
        dialog.setSelection(sortType);
        dialog.show();
    }

    @Override
    public Toolbar getToolbar() {
        return getBinding().toolbar;
    }
}
