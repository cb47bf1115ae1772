/*
 * Shows news items one per page in a ViewPager, with optional paging through a LoadRequest. The
 * launching intent supplies ids as parcelled items, plain id strings or a single id; these fill
 * itemIds, which is kept in step with the pager adapter so that one page position indexes both.
 * When a LoadRequest is present a "0" placeholder page sits last; a LoadMoreEvent issues the
 * request, and the a callbacks either replace the placeholder with the returned ids or flag an
 * error. The screen also applies the saved brightness and keep-screen-on settings and reopens the
 * options dialog after a recreate.
 */
package ir.pridevia.pagerApp.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.a.b.l;
import com.a.b.n;
import com.a.b.s;
import com.pridevia.sportnews.R;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import ir.pridevia.common.analytics.Logger;
import ir.pridevia.pagerApp.App;
import ir.pridevia.pagerApp.AppCore;
import ir.pridevia.pagerApp.AppPrefs;
import ir.pridevia.pagerApp.RemoteConfig;
import ir.pridevia.pagerApp.adapter.NewsPagerAdapter;
import ir.pridevia.pagerApp.databinding.ActivityDetailBinding;
import ir.pridevia.pagerApp.dialogs.PushDialog;
import ir.pridevia.pagerApp.dialogs.SettingsDialog;
import ir.pridevia.pagerApp.events.AppEvents;
import ir.pridevia.pagerApp.fragments.LoadingFragment;
import ir.pridevia.pagerApp.models.LoadRequest;
import ir.pridevia.pagerApp.models.NewsItem;
import ir.pridevia.pagerApp.transformer.PageTransformer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailActivity extends BaseActivity2<ActivityDetailBinding> implements n.a, n.b<NewsItem[]> {

    /**
     * Icons built once when the class loads, from the application context, and shared by every
     * instance; initialize picks between the two arrows by API level.
     */
    public static final Drawable iconArrowForward = new IconicsDrawable(App.getContext(), GoogleMaterial.Icon.gmd_arrow_forward).h(20).a(-1);
    public static final Drawable iconArrowBack = new IconicsDrawable(App.getContext(), GoogleMaterial.Icon.gmd_arrow_back).h(20).a(-1);
    public static final Drawable iconBookmark = new IconicsDrawable(App.getContext(), GoogleMaterial.Icon.gmd_bookmark).h(20).a(-1);
    public static final Drawable iconBookmarkBorder = new IconicsDrawable(App.getContext(), GoogleMaterial.Icon.gmd_bookmark_border).h(20).a(-1);
    public static final Drawable iconShare = new IconicsDrawable(App.getContext(), GoogleMaterial.Icon.gmd_share).h(20).a(-1);
    public static final Drawable iconSliders = new IconicsDrawable(App.getContext(), FontAwesome.Icon.faw_sliders).h(20).a(-1);
    /**
     * Ids in page order, mirroring the adapter's items; "0" marks the trailing loading page, which
     * exists only while a LoadRequest can supply more.
     */
    private ArrayList<String> itemIds = new ArrayList<>();
    private NewsPagerAdapter adapter;
    private DetailActivity.PageChangeListener pageChangeListener;
    private LoadRequest loadRequest;
    /**
     * True while a load is outstanding; it blocks a second request from the LoadMoreEvent handler
     * and is saved across recreation.
     */
    private boolean loading = false;
    /**
     * Set when the last load failed; selecting the placeholder page then asks its LoadingFragment
     * to reload.
     */
    private boolean error = false;
    /**
     * Window brightness before any override from settings, used by restoreBrightness when the
     * stored setting is -1.
     */
    private float originalBrightness;
    /**
     * -1 means no dialog; any other value is the id handed to the options dialog when it is
     * reopened after a recreate.
     */
    private int dialogOpenId = -1;

    /**
     * Returns an intent for one id with isPush false; the caller is the one that starts it.
     */
    public static Intent start(Context context, String _id) {
        return startWithId(context, _id, false);
    }

    /**
     * The isPush flag lets initialize show the PushDialog when that preference is on.
     */
    public static Intent startWithId(Context context, String _id, boolean isPush) {
        Intent intent = new Intent(context, DetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", _id);
        bundle.putBoolean("isPush", isPush);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * index picks the first page shown; a non-null loadRequest adds the trailing loading page and
     * enables further pages.
     */
    public static Intent startWithItems(Context context, ArrayList<NewsItem> items, int index, LoadRequest loadRequest) {
        Intent intent = new Intent(context, DetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("items", items);
        bundle.putInt("index", index);
        bundle.putParcelable("loadRequest", loadRequest);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Ids passed here are appended after any parcelled items, in the order initialize reads the
     * extras.
     */
    public static Intent startWithIds(Context context, ArrayList<String> ids, boolean isPush) {
        Intent intent = new Intent(context, DetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("items_string", ids);
        bundle.putBoolean("isPush", isPush);
        intent.putExtras(bundle);
        return intent;
    }
  
    /**
     * Passes dialogOpenId through, which is -1 unless a RecreateEvent has set it and initialize
     * has not yet cleared it.
     */
    private void showOptionsDialog() {
        SettingsDialog dialog = new SettingsDialog(getActivity());
        dialog.setOpenId(dialogOpenId);
        dialog.show();
    }

    public void setScreenBrightness(double level) {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        // Settings use a 0 to 255 scale and the window wants 0 to 1: a level of 128 gives 128 /
        // 255, about 0.50. The cast applies to level before the division.
        layout.screenBrightness = (float) level / 255;
        getWindow().setAttributes(layout);
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        EventBus.getDefault().a(this);

        // build-time constant check
        if ("other".equals("debug")) {
            getBinding().adView.setVisibility(View.GONE);
        }

        // Captured before any override so restoreBrightness can return to it.
        originalBrightness = getWindow().getAttributes().screenBrightness;

        // Only positive settings are applied at startup; -1 and 0 leave the window brightness as
        // it was.
        if (AppPrefs.getBrightness() > 0)
            setScreenBrightness(AppPrefs.getBrightness());

        if (AppPrefs.isKeepScreenOn())
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setTitle("");

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.b(true);
            actionBar.a(true);

            // API 17 and above is given the forward-arrow drawable, older versions the back arrow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                actionBar.a(iconArrowForward);
            } else {
                actionBar.a(iconArrowBack);
            }
        }

        // Night mode darkens the status bar and toolbar; the toolbar may be absent, hence the null
        // check.
        if (isNightMode()) {
            setStatusBarColor(0xff424242);

            if (getToolbar() != null) {
                getToolbar().setBackgroundColor(0xff757575);
            }
        }

        Bundle extras = getIntent().getExtras();

        // With no extras there is nothing to show, so the screen closes at once.
        if (extras == null) {
            onBackPressed();
            return;
        }

        int index = extras.getInt("index", 0);
        loadRequest = extras.getParcelable("loadRequest");
        ArrayList<NewsItem> items = extras.getParcelableArrayList("items");
        boolean isPush = extras.getBoolean("isPush", false);

        // Ids from parcelled items are trimmed, while ids from the string list or the single id
        // are added as given. The order is items, then the string ids, then the single id: items
        // [a, b] plus id c give [a, b, c].
        if (items != null && items.size() > 0) {
            for (NewsItem item : items) {
                // create a list of ids
                itemIds.add(item.getId().trim());
            }
        }

        if (extras.getStringArrayList("items_string") != null) {
            itemIds.addAll(extras.getStringArrayList("items_string"));
        }

        // If news item id is provided
        String id = extras.getString("id");
        if (id != null) {
            itemIds.add(id);
        }

        if (itemIds.size() == 0) {
            // if there is no id we can't start
            onBackPressed();
            return;
        }

        // set up the pager view
        adapter = new NewsPagerAdapter(getSupportFragmentManager());
        adapter.setItems(itemIds);
        // The placeholder goes into both itemIds and the adapter so their sizes stay equal;
        // a(NewsItem[]) later removes the last entry of each on that basis.
        if (loadRequest != null) {
            itemIds.add("0"); // add loading item
            adapter.addItem("0");
        }
        pageChangeListener = new DetailActivity.PageChangeListener();
        // The listener is attached before the adapter and the current item are set.
        getBinding().viewPager.a(pageChangeListener);
        getBinding().viewPager.setAdapter(adapter);
        getBinding().viewPager.setCurrentItem(index);
        // Called by hand so the first page shown is logged and stored as current, just like a page
        // reached by swiping; setCurrentItem may not report it, for example when index is 0.
        pageChangeListener.onPageSelected(index);

        // The push dialog appears only for intents marked as push, and only when it is enabled in
        // preferences.
        if (AppPrefs.isPushDialogEnabled() && isPush) {
            new PushDialog(this).show();
        }

        // An id other than -1 comes from a RecreateEvent carried through saved state, so the
        // options dialog is reopened once and the marker is cleared.
        if (dialogOpenId != -1) {
            showOptionsDialog();
            dialogOpenId = -1;
        }

        // set the page transformer
        getBinding().viewPager.setPageTransformer(false, new PageTransformer());
    }

    /**
     * Failure path: clears loading so a later LoadMoreEvent can retry, sets error so that
     * selecting the placeholder reloads it, and hands a LoadErrorEvent to the EventBus d call.
     */
    @Override
    public void a(s error) {
        loading = false;
        this.error = true;
        EventBus.getDefault().d(new AppEvents.LoadErrorEvent());
    }

    @Override
    public void a(NewsItem[] data) {
        // A null result takes the same path as a failure.
        if (data == null) {
            a((s) null);
        } else {
            loading = false;
            error = false;

            // remove the last item which is the loading item
            itemIds.remove(itemIds.size() - 1);
            // Relies on the last entry being the placeholder: requests are only made when
            // loadRequest is non-null, and in that case initialize appended "0".
            adapter.removeItem(adapter.getCount() - 1);

            for (NewsItem item : data) {
                itemIds.add(item.getId());
                adapter.addItem(item.getId());
            }

            // add the loading item again only if there are more items
            if (loadRequest != null && data.length > 0) {
                // Only a non-empty page advances the LoadRequest and restores the placeholder, so
                // an empty page ends paging. Example: [a, b, "0"] with results c and d becomes [a,
                // b, c, d, "0"]; with no results it becomes [a, b].
                loadRequest.nextPage();
                itemIds.add("0"); // add loading item
                adapter.addItem("0");
            }

            adapter.notifyDataSetChanged();

            // fire the initial event for new items page
            pageChangeListener.onPageSelected(getBinding().viewPager.getCurrentItem());
        }
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        // Reads back the keys written in onSaveInstanceState; dialogOpenId carries a
        // RecreateEvent's dialog id into the new instance.
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            loading = savedInstanceState.getBoolean("loading");
            error = savedInstanceState.getBoolean("error");
            originalBrightness = savedInstanceState.getFloat("CURRENT_BRIGHTNESS");
            dialogOpenId = savedInstanceState.getInt("dialogOpenId");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }

    /**
     * Reverts to the brightness captured in initialize or read back from saved state.
     */
    public void restoreBrightness() {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = originalBrightness;
        getWindow().setAttributes(layout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().c(this);

    }

    @Subscribe
    public void onEvent(AppEvents.BrightnessEvent event) {
        int brightness = AppPrefs.getBrightness();

        // -1 in preferences means no override, so the original brightness comes back; any other
        // value, including 0, is applied.
        if (brightness == -1) {
            restoreBrightness();
        } else {
            setScreenBrightness(brightness);
        }
    }

    @Subscribe
    public void onEvent(AppEvents.LoadMoreEvent event) {
        // The loading flag stops overlapping requests, and without a LoadRequest there is nothing
        // to page. createRequest may return null, and then loading stays false.
        if (!loading && loadRequest != null) {
            l request = loadRequest.createRequest(this, this);

            if (request != null) {
                request.a(this);
                AppCore.addToRequestQueue(request);
                loading = true;
            }
        }
    }

    @Subscribe
    public void onEvent(AppEvents.FullscreenEvent event) {
        // Brings the window's keep-screen-on flag back in line with the current preference, adding
        // or clearing it.
        if (AppPrefs.isKeepScreenOn()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Subscribe
    public void onEvent(AppEvents.RecreateEvent event) {
        // The id is kept in dialogOpenId and written by onSaveInstanceState, so the recreated
        // activity can reopen the options dialog with it.
        dialogOpenId = event.getDialogId();
        recreate();
    }

    /**
     * Delivered on the main thread; only the lastVersion and isForceUpdate keys lead to
     * checkForUpdate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppEvents.UpdateEvent event) {
        if (event.getKey() == RemoteConfig.lastVersion || event.getKey() == RemoteConfig.isForceUpdate) {
            checkForUpdate();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the two items handled here; any other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.settings) {
            Logger.logEvent("DISPLAY_OPTIONS", "NEWS");
            showOptionsDialog();
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        getBinding().adView.pause();

        AppCore.getRequestQueue().a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBinding().adView.resume();
        // A load that was in flight at pause is started again; loading is cleared first because
        // the LoadMoreEvent handler skips while it is true.
        if (loading) {
            loading = false;
            onEvent(new AppEvents.LoadMoreEvent());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("loading", loading);
        outState.putBoolean("error", error);
        // Saves the brightness captured before any override, not the window's current value.
        outState.putFloat("CURRENT_BRIGHTNESS", originalBrightness);
        outState.putInt("dialogOpenId", dialogOpenId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public Toolbar getToolbar() {
        return getBinding().toolbar;
    }

    /**
     * Handles each selected page: real ids are logged as views, every id including "0" becomes the
     * current news id, and landing on the placeholder after a failed load reloads it.
     */
    private class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            try {
                // Any exception, such as a position past the end of itemIds or a fragment that is
                // not a LoadingFragment, is swallowed so a page change does not crash the screen.
                String id = itemIds.get(position);

                if (!id.equals("0")) {
                    Logger.logNewsView(id, "");
                }

                AppPrefs.setCurrentNewsId(id);

                if (id.equals("0") && error) {
                    // last item and we have error: load page again
                    ((LoadingFragment) adapter.getFragment(position)).reload();
                }

            } catch (Exception ignored) {
                // ignored
            }
        }
    }

}
