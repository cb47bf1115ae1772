/*
 * Runs the main tabbed screen: a ViewPager with one page per Section value, a search box, a
 * toolbar menu and a splash-based startup sequence. On a fresh start, loadData runs from the
 * callback object passed with WRITE_EXTERNAL_STORAGE. It may fetch remote config, then
 * runStartupTasks builds the pager after one second and, after three seconds, handles the
 * launching intent and shows the welcome and rate dialogs. Brightness and keep-screen-on follow
 * AppPrefs and are re-applied when EventBus events arrive. EventBus and connectivity listening are
 * attached in onResume and detached in onPause. Flags that must survive recreate are written in
 * onSaveInstanceState and read back in restoreState.
 */
package ir.pridevia.pagerApp.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pridevia.sportnews.R;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import ir.pridevia.common.api.ActionBuilder;
import ir.pridevia.common.utils.Logger;
import ir.pridevia.common.utils.ViewUtils;
import ir.pridevia.pagerApp.AppCore;
import ir.pridevia.pagerApp.AppPrefs;
import ir.pridevia.pagerApp.AdRequests;
import ir.pridevia.pagerApp.RemoteConfig;
import ir.pridevia.pagerApp.Section;
import ir.pridevia.pagerApp.adapters.MainPagerAdapter;
import ir.pridevia.pagerApp.databinding.ActivityMainBinding;
import ir.pridevia.pagerApp.dialogs.ConfirmDialog;
import ir.pridevia.pagerApp.dialogs.RateDialog;
import ir.pridevia.pagerApp.dialogs.SettingsDialog;
import ir.pridevia.pagerApp.dialogs.WelcomeDialog;
import ir.pridevia.pagerApp.events.AppEvents;
import ir.pridevia.pagerApp.fragments.SearchableFragment;
import ir.pridevia.pagerApp.utils.TabStyler;
import ir.pridevia.pagerApp.utils.VersionUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class MainActivity extends BaseActivity2<ActivityMainBinding> implements View.OnClickListener {

    /**
     * Static, so it is shared by every instance and survives recreate; onBackPressed compares new
     * presses against it, and 0 means no pending press.
     */
    private static long lastBackPressTime = 0;
    /**
     * Window brightness captured in init before any saved preference is applied, so
     * restoreBrightness can return to the system value.
     */
    private float originalBrightness;
    /**
     * Set when ConfirmDialog reports a change just before recreate; it is saved in the bundle so
     * the recreated instance reopens that dialog in init.
     */
    private boolean showMenuAgain = false;
    /**
     * Built anew in each onResume to hold the connectivity subscription; onPause acts on it only
     * when it is non-null.
     */
    private CompositeSubscription subscriptions;
    private ConnectivityManager connectivityManager;
    /**
     * Index of the selected pager page, which is also a Section ordinal; setupViewPager sets it
     * from the saved default, and PageChangeListener updates it.
     */
    private int currentPage = 8;
    /**
     * Controls visibility of the "set as default page" menu item; it is true while the shown page
     * differs from the saved default page.
     */
    private boolean visibleSet = false;
    MainPagerAdapter pagerAdapter;
    MainActivity.PageChangeListener pageListener;
    /**
     * Settings tab to open after a RecreateEvent-triggered recreate; -1 means no dialog should be
     * reopened.
     */
    private int dialogOpenId = -1;
    /**
     * Survives recreation so a restored instance does not run handleIntent again for the intent it
     * already processed.
     */
    private boolean intentHandled = false;
    /**
     * Set in onDestroy; the delayed startup runnables check it before touching views of a finished
     * activity.
     */
    private boolean destroyed = false;

    private void showSearchKeyboard() {
        scheduleKeyboard(true);
    }

    /**
     * Sends a ClearSearchEvent through the default EventBus and hides the keyboard at once. Focus
     * and text are cleared 400 ms later. PageChangeListener calls this on every page change, so
     * switching tabs always empties the search box.
     */
    private void clearSearch() {
        EventBus.getDefault().d(new AppEvents.ClearSearchEvent());
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getBinding().searchInput.getWindowToken(), 0);
        ViewUtils.runDelayed(getBinding().searchBox, 400, new Runnable() {
            @Override
            public void run() {
                getBinding().searchInput.clearFocus();
                getBinding().searchInput.setText("");
            }
        });

    }

    /**
     * Copies every extra from the given bundle; handleIntent later reads the url, n_id, news_id
     * and news_items keys from it.
     */
    public static Intent createIntent(Context context, Bundle bundle) {
        Intent i = new Intent(context, MainActivity.class);
        i.putExtras(bundle);
        return i;
    }

    /**
     * With true, after 300 ms the search input takes focus and the soft keyboard is shown on it;
     * with false, a null runnable is passed instead.
     */
    private void scheduleKeyboard(boolean withKeyboard) {
        Runnable keyboardRunnable = new Runnable() {
            @Override
            public void run() {
                getBinding().searchInput.requestFocus();
                ((InputMethodManager) MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(getBinding().searchInput, 0);
            }
        };
        ViewUtils.requestFocusDelayed(getBinding().searchBox, 300, withKeyboard ? keyboardRunnable : null);
    }

    /**
     * A "url" extra wins over news_id/news_items, and news_id wins over news_items when both are
     * present. In either branch an n_id is first stored with Logger and sent as action 3. Extras
     * with none of these keys do nothing, but the intent is still marked handled.
     */
    private void handleIntent(Intent intent) {
        intentHandled = true;
        Bundle data = intent.getExtras();
        if (data != null) {
            if (data.containsKey("url")) {
                if (data.containsKey("n_id")) {
                    String sessionId = data.getString("n_id");
                    Logger.setNotificationId(sessionId);
                    AppCore.addRequest(ActionBuilder.createAction(3, sessionId));
                }
                String url = data.getString("url", "");
                LinkRouter.openUrl(this, url);
            } else if (data.containsKey("news_id") || data.containsKey("news_items")) {
                if (data.containsKey("n_id")) {
                    String sessionId = data.getString("n_id");
                    Logger.setNotificationId(sessionId);
                    AppCore.addRequest(ActionBuilder.createAction(3, sessionId));
                }
                if (data.getString("news_id") != null) {
                    startActivity(DetailActivity.startWithId(this, data.getString("news_id"), true));
                } else if (data.getStringArrayList("news_items") != null) {
                    startActivity(DetailActivity.startWithIds(this, data.getStringArrayList("news_items"), true));
                }
            }
        }
    }

    /**
     * dialogOpenId selects the tab to open; it is -1 when the dialog is opened from the menu.
     */
    private void showSettingsDialog() {
        SettingsDialog dialog = new SettingsDialog(getDialogHost());
        dialog.setOpenTab(dialogOpenId);
        dialog.setFromHome(true);
        dialog.show();
    }

    private void setupViewPager() {
        getBinding().searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard's search action follows the same path as the search button,
                    // with a null view.
                    onSearchButtonClicked(null);
                    return true;
                }
                return false;
            }
        });
        pageListener = new PageChangeListener();
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        // Pages are added in Section.values() order, so a page index equals the Section ordinal;
        // PageChangeListener and the set-default menu action index Section.values() with it.
        for (Section tab : Section.values()) {
            pagerAdapter.addFragment(tab.getFragment(), tab.getTitle());
        }
        getBinding().viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        getBinding().viewPager.setAdapter(pagerAdapter);
        getBinding().viewPager.a(pageListener);
        getBinding().tabLayout.setSelectedTabIndicatorHeight(15);
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
        TabStyler.style(getBinding().tabLayout);
        // -1 means no default page was saved, and page 4 is used. For example, a saved value of 2
        // opens page 2.
        int pageAfterLaunch = AppPrefs.getSavedPage();
        if(pageAfterLaunch == -1)
            currentPage = 4;
        else
            currentPage = pageAfterLaunch;
        getBinding().viewPager.setCurrentItem(currentPage);
        // Called directly so the colors, search hint and menu visibility are applied for the
        // initial page too.
        pageListener.onPageSelected(currentPage);

    }

    /**
     * If a maintenance or update dialog is shown, neither delayed task is scheduled. Otherwise the
     * pager is built at 1000 ms and the intent/dialog work starts at 3000 ms, plus the ViewUtils
     * delay. Each runnable rechecks destroyed and the splash view because the activity may end in
     * between.
     */
    private void runStartupTasks() {
        if (!destroyed && getBinding().splashView != null) {
            if (!showMaintenanceDialog() && !showUpdateDialog()) {
                getBinding().splashView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!destroyed && getBinding().splashView != null) {
                            ViewUtils.runDelayed(getBinding().splashView, new Runnable() {
                                @Override
                                public void run() {
                                    if (destroyed) {
                                        return;
                                    }
                                    // The launching intent is handled only after the splash delay,
                                    // so an opened detail screen appears after the main screen is
                                    // ready.
                                    handleIntent(getIntent());
                                    // Welcome dialog is shown once per app version
                                    if (AppPrefs.getWelcomeVersion() != 245) {
                                        new WelcomeDialog(MainActivity.this).show();
                                        AppPrefs.setWelcomeVersion(245);
                                    }
                                    maybeShowRateDialog();
                                }
                            });
                        }
                    }
                }, 3000);
                getBinding().splashView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!destroyed && getBinding().splashView != null) {
                            setupViewPager();
                        }
                    }
                }, 1000);
            }
        }
    }

    private void showStartDialog() {
        // On dismiss, a changed dialog sets showMenuAgain and recreates the activity; the restored
        // instance then calls showStartDialog again from init.
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (dialog.isChanged()) {
                    showMenuAgain = true;
                    recreate();
                } else {
                    showMenuAgain = false;
                }
            }
        });
        dialog.show();
    }

    /**
     * Takes a 0–255 value and converts it to the window's 0–1 fraction, e.g. 128 becomes about
     * 0.502.
     */
    public void setBrightness(double brightness) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = (float) brightness / 255;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getBinding().setActivity(this);
        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        originalBrightness = getWindow().getAttributes().screenBrightness;
        // Only positive saved values are applied; elsewhere -1 means the original brightness
        // should be kept.
        if (AppPrefs.getBrightness() > 0) {
            setBrightness(AppPrefs.getBrightness());
        }
        if (AppPrefs.isKeepScreenOn()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        setTitle(R.string.toolbar_title);
        // The version label uses the fixed version "2.45", passed through
        // VersionUtils.localizeVersion.
        getBinding().versionText.setText(String.format("\u0646\u0633\u062e\u0647 %s", VersionUtils.localizeVersion("2.45")));
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.b(true);
            ab.a(true);
            ab.a(new IconicsDrawable(this, GoogleMaterial.Icon.gmd_menu).a(-1).h(20));
        }
        // On a fresh start, loadData is reached only through the first callback of the object
        // passed with WRITE_EXTERNAL_STORAGE. The second callback passes the request and a fixed
        // message back to the same call chain.
        if (savedInstanceState == null) {
            com.c.a.a_2.a().a(new com.c.a.a_2.a_3() {
                @Override
                public void a(com.c.a.a_2.e response) {
                    loadData();
                }

                @Override
                public void a(com.c.a.a_2.b_2 request, String... permissions) {
                    com.c.a.a_2.a().a("", "\u0628\u0631\u0627\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc \u0622\u0641\u0644\u0627\u06cc\u0646 \u0628\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u06cc\u0646 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0644\u0637\u0641\u0627 \u0627\u062c\u0627\u0632\u0647 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062d\u0627\u0641\u0638\u0647 \u062f\u0633\u062a\u06af\u0627\u0647 \u062f\u0627\u062e\u0644\u06cc \u062e\u0648\u062f \u0631\u0627 \u0628\u062f\u0647\u06cc\u062f.", null, request);
                }
            }, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            // On a restore, the splash is hidden and the pager is rebuilt at once instead of
            // waiting for the startup delays.
            getBinding().splashView.setVisibility(View.GONE);
            if (!intentHandled) {
                handleIntent(getIntent());
            }
            if (showMenuAgain) {
                showStartDialog();
                showMenuAgain = false;
            }
            setupViewPager();
            // Reopens settings on the tab stored by a RecreateEvent, then clears the id so a later
            // recreate does not reopen it.
            if (dialogOpenId != -1) {
                showSettingsDialog();
                dialogOpenId = -1;
            }
        }
    }

    @Override
    protected void restoreState(Bundle bundle) {
        // Reads the same keys onSaveInstanceState writes.
        super.onRestoreInstanceState(bundle);
        if (bundle != null) {
            showMenuAgain = bundle.getBoolean("showMenuAgain");
            visibleSet = bundle.getBoolean("visibleSet");
            currentPage = bundle.getInt("current");
            dialogOpenId = bundle.getInt("dialogOpenId");
            intentHandled = bundle.getBoolean("intentHandled");
        }
    }

    @Override
    public int getThemeColorRes() {
        return R.color.introColor;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    public void loadData() {
        // The flag is read before markLaunched, so only the very first launch skips the config
        // request.
        boolean firstLaunch = AppPrefs.isFirstLaunch();
        AppPrefs.markLaunched();
        if (!firstLaunch) {
            Request countryRequest = AdRequests.fetchConfig(new Response.Listener<RemoteConfig.Item[]>() {
                @Override
                public void onResponse(RemoteConfig.Item[] response) {
                    // Success and error both continue to runStartupTasks, so startup waits only
                    // for the request to finish, not for it to succeed.
                    RemoteConfig.saveItems(response);
                    AppPrefs.setLastUpdateTime(System.currentTimeMillis());
                    runStartupTasks();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Logger.logError(error);
                    runStartupTasks();
                }
            });
            countryRequest.setTag(this);
            AppCore.addRequest(countryRequest);
        } else {
            runStartupTasks();
        }
    }

    @Override
    public void onBackPressed() {
        // While the search input has focus, back closes the search instead of starting the exit
        // check.
        if (getBinding().searchInput.hasFocus()) {
            onSearchCloseClicked(null);
        } else {
            Toast toast = Toast.makeText(this, "\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u06cc\u06a9\u0628\u0627\u0631 \u062f\u06cc\u06af\u0647 \u062f\u06a9\u0645\u0647 \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0641\u0634\u0627\u0631 \u062f\u0647\u06cc\u062f.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            // A second back press within 3 seconds exits the app
            long now = System.currentTimeMillis();
            if (now - lastBackPressTime <= 3000L) {
                lastBackPressTime = 0;
                System.exit(0);
            }
            lastBackPressTime = now;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_close:
                onSearchCloseClicked(v);
                break;
            case R.id.do_search:
                onSearchButtonClicked(v);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy so pending startup runnables already see it.
        destroyed = true;
        getBinding().adView.destroy();
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(AppEvents.BrightnessEvent event) {
        // -1 is treated as "use the system value", restoring the brightness captured in init.
        int brightness = AppPrefs.getBrightness();
        if (brightness == -1) {
            restoreBrightness();
        } else {
            setBrightness(brightness);
        }
    }

    @Subscribe
    public void onEvent(AppEvents.PageSelectEvent event) {
        getBinding().viewPager.setCurrentItem(event.getPage());
    }

    @Subscribe
    public void onEvent(AppEvents.FullscreenEvent event) {
        // Re-applies or removes FLAG_KEEP_SCREEN_ON to match the current preference.
        if (AppPrefs.isKeepScreenOn()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Subscribe
    public void onEvent(AppEvents.RecreateEvent event) {
        // The id is written to the bundle during recreate; init then opens settings on that tab.
        dialogOpenId = event.getDialogId();
        recreate();
    }

    /**
     * Delivered on the main thread because the handlers show dialogs. Update and force-update
     * types show the update dialog, and the maintenance type shows the maintenance dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppEvents.UpdateEvent event) {
        if (event.getType() == RemoteConfig.lastVersion || event.getType() == RemoteConfig.isForceUpdate) {
            showUpdateDialog();
        } else if (event.getType() == RemoteConfig.isMaintenance) {
            showMaintenanceDialog();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent, not the one that started
        // the activity.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Logger.logEvent("HOME_BUTTON_CLICKED");
            showStartDialog();
            return true;
        } else if (item.getItemId() == R.id.search) {
            Logger.logEvent("SEARCH_BUTTON_CLICKED");
            showSearchKeyboard();
            return true;
        } else if (item.getItemId() == R.id.set) {
            // After confirmation, the current page index is saved as the default. The menu item is
            // then hidden, since the shown page now equals the default.
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.b("\u0622\u06cc\u0627 \u0645\u06cc \u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u06cc\u0646 \u0635\u0641\u062d\u0647 \u0631\u0627 \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u0635\u0641\u062d\u0647 \u067e\u06cc\u0634 \u0641\u0631\u0636 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f \u061f");
            builder.a("\u0628\u0644\u0647", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    int currentPage = getBinding().viewPager.getCurrentItem();
                    AppPrefs.setSavedPage(currentPage);
                    Logger.logEvent("SET_TO_DEFAULT_BUTTON_CLICKED", Section.values()[currentPage].name());
                    visibleSet = false;
                    refreshMenu();
                }
            });
            builder.b("\u062e\u06cc\u0631", null);
            AlertDialog dialog = builder.b();
            dialog.show();
        } else if (item.getItemId() == R.id.dashboard) {
            Logger.logEvent("DASHBOARD_BUTTON_CLICKED");
            // Jumps to the second-to-last page of the adapter; with 10 pages, that is index 8.
            getBinding().viewPager.setCurrentItem(pagerAdapter.getCount() - 2);
            return true;
        } else if (item.getItemId() == R.id.settings) {
            Logger.logEvent("DISPLAY_OPTIONS", "HOME");
            showSettingsDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Undoes the registrations made in onResume: activity tracking, ad view, EventBus and the
        // connectivity subscription.
        AppCore.getInstance().removeActivity(this);
        getBinding().adView.pause();
        EventBus.getDefault().c(this);
        if (subscriptions != null) {
            subscriptions.b_();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The set-default item's visibility follows visibleSet, which page changes and the
        // set-default action update before calling refreshMenu.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.search).setIcon(new IconicsDrawable(this, "gmd-search").h(18).a(-1));
        menu.findItem(R.id.set).setIcon(new IconicsDrawable(this, GoogleMaterial.Icon.gmd_pages).h(18).a(-1)).setVisible(visibleSet);
        menu.findItem(R.id.dashboard).setIcon(new IconicsDrawable(this, GoogleMaterial.Icon.gmd_bookmark).h(18).a(-855638017));
        menu.findItem(R.id.settings).setIcon(new IconicsDrawable(this, FontAwesome.Icon.faw_sliders).h(20).a(-1));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBinding().adView.resume();
        EventBus.getDefault().a(this);
        // A new subscription is made on each resume, with results delivered on the main thread.
        // Connected hides the loading view and shows the ad; disconnected does the reverse.
        subscriptions = new CompositeSubscription();
        subscriptions.a(io.a.a.b.a_2.a(this, connectivityManager)
                .a(AndroidSchedulers.mainThread())
                .b(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isConnected) {
                        if (isConnected) {
                            getBinding().loadingView.hide();
                            getBinding().adView.setVisibility(View.VISIBLE);
                        } else {
                            getBinding().loadingView.show();
                            getBinding().adView.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        // Keys must match those read in restoreState.
        bundle.putBoolean("showMenuAgain", showMenuAgain);
        bundle.putBoolean("visibleSet", visibleSet);
        bundle.putInt("current", currentPage);
        bundle.putInt("dialogOpenId", dialogOpenId);
        bundle.putBoolean("intentHandled", intentHandled);
        super.onSaveInstanceState(bundle);
    }

    public void onSearchButtonClicked(View view) {
        // An empty query only shakes the input; nothing is searched.
        if (getBinding().searchInput.getText().toString().equals("")) {
            getBinding().searchInput.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        } else {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getBinding().searchInput.getWindowToken(), 0);
            String searchQuery = getBinding().searchInput.getText().toString();
            // A query ending in "#<number>" opens that news item directly
            final Pattern refPattern = Pattern.compile("#([0-9]+)$");
            final Matcher matcher = refPattern.matcher(searchQuery);
            if (matcher.find()) {
                clearSearch();
                startActivity(DetailActivity.start(this, matcher.group(1)));
            } else {
                // The fragment comes from the adapter by current index. Only a SearchableFragment
                // page can return a result fragment, which replaces whatever is in
                // search_container under the "SEARCH" tag.
                final Fragment currentFragment = pagerAdapter.getItem(getBinding().viewPager.getCurrentItem());
                final Fragment searchFragment;
                if (currentFragment instanceof SearchableFragment) {
                    searchFragment = ((SearchableFragment) currentFragment).search(getBinding().searchInput.getText().toString());
                } else
                    searchFragment = null;
                if (searchFragment != null) {
                    getSupportFragmentManager().beginTransaction().
                            a(R.anim.fade_in, R.anim.fade_out).b(R.id.search_container, searchFragment, "SEARCH").b();
                }
            }
        }
    }

    public void onSearchCloseClicked(View view) {
        clearSearch();
        // Removes the result fragment placed in search_container, if any, after clearing the
        // input.
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.search_container);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().
                    a(R.anim.fade_in, R.anim.fade_out).a(fragment).b();
        }
    }

    public void restoreBrightness() {
        // Puts back the value captured in init, which undoes any setBrightness call.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = originalBrightness;
        getWindow().setAttributes(layoutParams);
    }

    public boolean maybeShowRateDialog() {
        // Asks for a rating on every 25th launch until the app is rated
        int launchCount = AppPrefs.getLaunchCount();
        // Example: launch counts 25 and 50 show the dialog and 26 does not. The method returns
        // true in every case.
        if (launchCount % 25 == 0 && !AppPrefs.isRated()) {
            new RateDialog(this).show();
        }
        return true;
    }

    @Override
    public void setTitle(CharSequence sequence) {
        // The framework title is emptied and the text shown in the custom titleView instead.
        super.setTitle("");
        getBinding().titleView.setText(sequence);
    }

    @Override
    public Toolbar getToolbar() {
        return getBinding().toolbar;
    }

    private class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // position is used as a Section ordinal, matching the order in which setupViewPager
            // added pages.
            Section section = Section.values()[position];
            Logger.logScreen(section.name());
            currentPage = position;
            clearSearch();
            int primaryColor = section.getColors().getPrimaryColor();
            int primaryDarkColor = section.getColors().getPrimaryDarkColor();
            int textColor = primaryColor;
            // Night mode replaces the section colors with fixed greys and white text.
            if (isNightMode()) {
                primaryColor = 0xFF757575;
                primaryDarkColor = 0xFF424242;
                textColor = Color.WHITE;
            }
            animateStatusBarColor(primaryDarkColor, 500);
            TabStyler.animateColor(getBinding().tabIndicatorView, primaryColor, 500);
            getBinding().tabLayout.setSelectedTabIndicatorColor(primaryDarkColor);
            getBinding().headerView.setColor(textColor);
            getBinding().footerView.setColor(textColor);
            getBinding().searchInput.setHint(String.format("\u062c\u0633\u062a\u062c\u0648 \u062f\u0631 %s ...", section.getTitle()));
            // Same -1 → 4 default rule as setupViewPager. Example: with a saved page of 2, page 2
            // hides the set-default item and page 5 shows it.
            int savedPage = AppPrefs.getSavedPage();
            if (savedPage == -1)
                savedPage = 4;
            visibleSet = position != savedPage;
            refreshMenu();
        }
    }

}
