/*
 * Runs the app's main screen. onCreate picks the light or dark theme from Settings, binds the
 * views, fills the drawer menu and a tabbed pager of eleven category fragments, then requests a
 * banner and may offer a night-mode switch. The banner request goes through the API with this
 * activity as the Retrofit callback: success shows the image, and failure hides the banner area
 * and sets bannerRetry for the next onResume. Switching the theme, and one activity result code,
 * restart the activity by finishing it and starting its own intent, so onCreate reads the
 * night-mode setting again. The two start overrides apply the slide animation to every activity
 * started from here.
 */
package com.pridevia.news.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.news.App2;
import com.pridevia.news.R;
import com.pridevia.news.adapters.MainPagerAdapter;
import com.pridevia.news.events.AppBarCollapsedEvent;
import com.pridevia.news.events.AppBarExpandedEvent;
import com.pridevia.news.events.NewVersionEvent;
import com.pridevia.news.events.UpdateErrorEvent;
import com.pridevia.news.utils.AdController;
import com.pridevia.news.utils.AdControllerFactory;
import com.pridevia.news.utils.Refreshable;
import com.pridevia.news.utils.SessionUtil;
import com.pridevia.news.utils.Settings;
import com.pridevia.news.utils.Tracker;
import com.pridevia.news.fragments.main.ComFragment;
import com.pridevia.news.fragments.main.CultureFragment;
import com.pridevia.news.fragments.main.DashboardFragment;
import com.pridevia.news.fragments.main.EconomyFragment;
import com.pridevia.news.fragments.main.HealthFragment;
import com.pridevia.news.fragments.main.PoliticsFragment;
import com.pridevia.news.fragments.main.ScienceFragment;
import com.pridevia.news.fragments.main.SportsFragment;
import com.pridevia.news.fragments.main.TechFragment;
import com.pridevia.news.fragments.main.TopNewsFragment;
import com.pridevia.news.fragments.main.WorldFragment;
import com.pridevia.news.models.Banner2;
import com.bumptech.glide.h_2;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MainActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, NavigationView.OnNavigationItemSelectedListener, Refreshable, Callback {
    MainPagerAdapter pagerAdapter;
    /**
     * Read once in onCreate. Theme, icon colors, page margin, drawer item visibility and the
     * study-mode prompt all follow this value, so a change only takes effect after a restart.
     */
    boolean nightMode = false;
    /**
     * Created in onCreate by AdControllerFactory. Paused in onPause, and resumed in onResume only
     * once a banner has been shown.
     */
    AdController ticker;
    public int extraIndex;
    public int extraCount;
    public com.g.a.a_2 tintManager;
    /**
     * Stays true until showBanner runs, which keeps onResume from resuming the ticker before any
     * banner has arrived.
     */
    private Boolean bannerPending = true;
    /**
     * Set by failure and cleared by onResume, which then sends the banner request once more.
     */
    private boolean bannerRetry = false;
    @Bind(R.id.fragment_feed_pager)
    public ViewPager viewPager;
    @Bind(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    @Bind(R.id.toolbar)
    public Toolbar toolbar;
    @Bind(R.id.tabs)
    public TabLayout tabs;
    @Bind(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @Bind(R.id.banner)
    public ImageView banner;
    @Bind(R.id.banner_layout)
    public FrameLayout banner_layout;
    @Bind(R.id.navigation_view)
    public NavigationView navigationView;
    private ActionBarDrawerToggle drawerToggle;
    private SearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set before setContentView so the inflated views pick up the dark
        // style.
        nightMode = Settings.isNightMode();
        if (nightMode) {
            setTheme(R.style.AppBaseThemeDark);
        }
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, since the bound views only exist once the layout is
        // inflated.
        ButterKnife.bind(this);
        SessionUtil.setup(this);
        App2.getBus().a(this);
        Settings.onLaunch();
        Tracker.start(this);

        tintManager = new com.g.a.a_2(this);
        tintManager.a(true);
        tintManager.b(R.color.colorPrimaryDark);

        SessionUtil.setupPager(viewPager);
        SessionUtil.setupTabs(tabs);

        // The blank title and the enabled home button leave room for the drawer toggle's indicator
        // on the toolbar.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle("");
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayUseLogoEnabled(false);
                actionBar.setHomeButtonEnabled(true);
            }
        }

        // The toggle listens to drawer movement to animate the home indicator. onPostCreate syncs
        // it with the drawer state, and onOptionsItemSelected forwards home taps to it.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, 0, 0);
        drawerLayout.setDrawerListener(drawerToggle);

        // Drawer icons use gray #666666 in the light theme and #eeeeee in night mode.
        int textColor = Color.parseColor("#666666");
        if (nightMode) {
            textColor = Color.parseColor("#eeeeee");
        }
        // Only one of the first two drawer items is visible at a time: item 0 is hidden in night
        // mode, item 1 otherwise. Items are picked by position, so the drawer menu resource must
        // keep this order and hold at least seven items for the icon calls below.
        if (nightMode) {
            navigationView.getMenu().getItem(0).setVisible(false);
        } else {
            navigationView.getMenu().getItem(1).setVisible(false);
        }
        navigationView.getMenu().getItem(0).setIcon(new com.github.johnkil.print.PrintDrawable.Builder(this).b(R.string.fa_currency_light).iconColor(textColor).iconSizeDp(25f).build());
        navigationView.getMenu().getItem(1).setIcon(new com.github.johnkil.print.PrintDrawable.Builder(this).b(R.string.fa_smile_min).iconColor(textColor).iconSizeDp(25f).build());
        navigationView.getMenu().getItem(2).setIcon(new com.github.johnkil.print.PrintDrawable.Builder(this).b(R.string.fa_settings).iconColor(textColor).iconSizeDp(25f).build());
        navigationView.getMenu().getItem(3).setIcon(new com.github.johnkil.print.PrintDrawable.Builder(this).b(R.string.fa_bookmark_multiple_outline). iconColor(textColor).iconSizeDp(23f).build());
        navigationView.getMenu().getItem(4).setIcon(new com.github.johnkil.print.PrintDrawable.Builder(this).b(R.string.fa_android).iconColor(textColor).iconSizeDp(25f).build());
        navigationView.getMenu().getItem(5).setIcon(new com.github.johnkil.print.PrintDrawable.Builder(this).b(R.string.fa_heartbeat).iconColor(textColor).iconSizeDp(25f).build());
        navigationView.getMenu().getItem(6).setIcon(new com.github.johnkil.print.PrintDrawable.Builder(this).b(R.string.fa_history).iconColor(textColor).iconSizeDp(25f).build());

        // Fragments are added in tab order, indexes 0 to 10. The start page chosen below and the
        // position read in onActivityResult both depend on this order.
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(ComFragment.newInstance());
        pagerAdapter.addFragment(TopNewsFragment.newInstance("20", "58"));
        pagerAdapter.addFragment(PoliticsFragment.newInstance("20", "54"));
        pagerAdapter.addFragment(EconomyFragment.newInstance("20", "55"));
        pagerAdapter.addFragment(WorldFragment.newInstance("11", "0"));
        pagerAdapter.addFragment(CultureFragment.newInstance("20", "57"));
        pagerAdapter.addFragment(ScienceFragment.newInstance("23", "108"));
        pagerAdapter.addFragment(HealthFragment.newInstance("20", "25"));
        pagerAdapter.addFragment(SportsFragment.newInstance("20", "24"));
        pagerAdapter.addFragment(TechFragment.newInstance("20", "0"));
        pagerAdapter.addFragment(DashboardFragment.newInstance("0", "0"));
        viewPager.setAdapter(pagerAdapter);
        // Setting the offscreen limit to the page count (11) keeps every fragment alive rather
        // than destroying pages far from the current one.
        viewPager.setOffscreenPageLimit(viewPager.getAdapter().getCount());
        // Set up the tabs
        viewPager.setPageMargin(2);
        if (nightMode) {
            viewPager.setPageMarginDrawable(R.color.pager_margin);
        } else {
            viewPager.setPageMarginDrawable(R.color.pager_margin_light);
        }
        // The adapter is set first, so setupWithViewPager can create one tab per page.
        tabs.setupWithViewPager(viewPager);
        tabs.setOverScrollMode(View.OVER_SCROLL_NEVER);
        SessionUtil.linkTabs(viewPager, tabs);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        // With eleven pages, count - 2 is 9, so the pager opens on the TechFragment page rather
        // than the first tab.
        viewPager.setCurrentItem(pagerAdapter.getCount() - 2);

        navigationView.setNavigationItemSelectedListener(this);

        ticker = AdControllerFactory.create(this);
        // The banner result comes back later through success or failure below.
        requestData();
        App2.getApi().init();
        // Runs last, so any prompt appears over the fully built screen.
        showStudyModeDialog();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App2.getBus().b(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncing after onCreate has restored state makes the home indicator match whether the
        // drawer is open or closed.
        drawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item is consumed with no further work, since its SearchView action view
        // handles input. Other items go to the toggle, which consumes the home button to open or
        // close the drawer.
        if (item.getItemId() == R.id.action_search || drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // An offset of 0 means the bar is fully expanded. Any other offset, even a few pixels of
        // scroll, counts as collapsed, so every scroll step produces another collapsed event.
        if (i == 0) {
            App2.getBus().c(new AppBarExpandedEvent());
        } else {
            App2.getBus().c(new AppBarCollapsedEvent());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Added here and removed in onStop, so offset events are only produced while the activity
        // is visible.
        appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 3363636 restarts the activity with its own intent. Result code 4578458
        // smooth-scrolls to the "position" extra, defaulting to page 1, and needs a non-null data
        // intent. The local extraIndex shadows the field, which stays unchanged. Any other result
        // code is ignored.
        if (resultCode == 3363636) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
            overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
            startActivity(getIntent());
        } else if (resultCode == 4578458) {
            int extraIndex = data.getIntExtra("position", 1);
            viewPager.setCurrentItem(extraIndex, true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only a running ticker, matching the resume check in onResume.
        if (ticker != null && ticker.isRunning()) {
            ticker.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the request so that a new failure can set it again.
        if (bannerRetry) {
            bannerRetry = false;
            requestData();
        }
        // Resumes only after a banner has been shown (bannerPending false) and only if the ticker
        // is not already running.
        if (ticker != null && !bannerPending && !ticker.isRunning()) {
            ticker.resume();
        }
    }

    /**
     * The dialog cannot be cancelled, so back presses and outside taps do nothing. Its single
     * neutral button, backed by UpdateClickListener with the event, is the only way out.
     */
    public void onEvent(final NewVersionEvent event) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("نسخه جدید");
        builder.setMessage("نسخه ی جدیدی از نرم افزار منتشر شده است . لطفا نرم افزار را بروز رسانی کنید .");
        builder.setCancelable(false);
        builder.setNeutralButton("بروز رسانی", new UpdateClickListener(this, event));
        AlertDialog dialog1 = builder.create();
        dialog1.show();
    }

    /**
     * Built the same way as the version dialog, with ExitClickListener on its single neutral
     * button as the only way out.
     */
    public void onEvent(final UpdateErrorEvent event) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("سرور های برنامه در حال بروزرسانی می باشند. لطفا چند دقیقه بعد مراجعه کنید.\n\n" +
                "از صبر و شکیبایی شما بی نهایت سپاس گزاریم.");
        builder.setCancelable(false);
        builder.setNeutralButton("خروج از برنامه", new ExitClickListener(this));
        AlertDialog dialog1 = builder.create();
        dialog1.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The menu resource must contain R.id.action_search. Its action view must be the appcompat
        // SearchView, or the cast below fails.
        MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
        myActionMenuItem.setIcon(new com.github.johnkil.print.PrintDrawable.Builder(this)
                .iconTextRes(R.string.md_search_white)
                .iconColor(Color.parseColor("#ffffff"))
                .iconSizeDp(25f)
                .build());
        searchView = (SearchView) MenuItemCompat
                .getActionView(myActionMenuItem);
        searchView.setOnQueryTextListener(new SearchQueryListener(this, myActionMenuItem));
        searchView.setQueryHint("جستجو ...");
        // search_src_text is the SearchView's own text field. The hint color 0xccffffff is white
        // at alpha 0xcc (204 of 255), so the hint shows slightly dimmer than the white query text.
        EditText et = (EditText) searchView.findViewById(R.id.search_src_text);
        et.setTextColor(Color.WHITE);
        et.setHintTextColor(0xccffffff);
        SessionUtil.setupSearchView(searchView);
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Items are matched by id. An id not listed here does nothing, apart from the false
        // return.
        if (menuItem.getItemId() == R.id.drawer_about) {
            showAboutDialog();
        } else if (menuItem.getItemId() == R.id.drawer_faq) {
            // The FAQ and rules items open DetailActivity with a fixed id extra and
            // disable_options set to "yes". They start it for a result with request code 0, but
            // onActivityResult only checks result codes.
            Intent detail = new Intent(this, DetailActivity.class);
            detail.putExtra("id", "248657");
            detail.putExtra("disable_options", "yes");
            startActivityForResult(detail, 0);
        } else if (menuItem.getItemId() == R.id.drawer_rules) {
            Intent detail = new Intent(this, DetailActivity.class);
            detail.putExtra("id", "248658");
            detail.putExtra("disable_options", "yes");
            startActivityForResult(detail, 0);
        } else if (menuItem.getItemId() == R.id.drawer_darken) {
            // The setting is saved before finishing, so the new instance's onCreate reads it and
            // applies the matching theme.
            Settings.setNightMode(true);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
            overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
            startActivity(getIntent());
        } else if (menuItem.getItemId() == R.id.drawer_brighten) {
            Settings.setNightMode(false);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
            overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
            startActivity(getIntent());
        } else if (menuItem.getItemId() == R.id.drawer_clear_cache) {
            // Cache clearing only runs from the positive button's DeleteCacheListener. The null
            // negative listener just closes the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("آیا مایل به حذف حافظه موقت برنامه هستید ؟");
            builder.setPositiveButton("بله", new DeleteCacheListener(this));
            builder.setNegativeButton("خیر", null);
            builder.create().show();
        } else if (menuItem.getItemId() == R.id.drawer_settings) {
            // Uses the application context, so the toast does not depend on this activity staying
            // alive.
            Toast.makeText(App2.getContext(), "دیگر تنظیمات از صفحه نمایش خبر قابل تغییر می باشد .", Toast.LENGTH_LONG).show();
        }
        // Returning false leaves the tapped item unmarked in the drawer.
        return false;
    }

    // do a command line to delete the file
    public static void deletePath(String file_dj_path) {
        // Nothing runs when the path does not exist. Otherwise rm -rf starts as a separate process
        // that is not waited for, so deletion may still be in progress when this returns, and an
        // IOException from exec is ignored without notice.
        File fdelete = new File(file_dj_path);
        if (fdelete.exists()) {
            String[] deleteCmd = {"rm", "-rf", file_dj_path};
            Runtime runtime = Runtime.getRuntime();
            try {
                runtime.exec(deleteCmd);
            } catch (IOException e) {

            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes an open drawer. The exit dialog appears only when the
        // drawer is already closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("");
            builder.setMessage("آیا برای خروج مطمئن هستید ؟");
            builder.setPositiveButton("بله", new ExitConfirmListener(this));
            builder.setNegativeButton("خیر", null);
            builder.setNeutralButton("امتیاز به برنامه", new RateAppListener(this));
            AlertDialog dialog = builder.create();
            dialog.show();
            // Buttons and the message view exist only once the dialog is shown, so styling comes
            // after show(); getButton called earlier returns null.
            Button nb = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
            // Rate state 1 or 2 colors the neutral button pink #E91E63, and any other state gray
            // #8a8a8a. All three buttons and the message are then set to 13sp.
            if (Settings.getRateState() == 1 || Settings.getRateState() == 2) {
                nb.setTextColor(Color.parseColor("#E91E63"));
            } else {
                nb.setTextColor(Color.parseColor("#8a8a8a"));
            }
            nb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            TextView tv = (TextView) dialog.findViewById(android.R.id.message);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }
    }

    /**
     * The response is not used. When banner is null nothing happens and bannerPending stays true,
     * so onResume never resumes the ticker. The click listener keeps banner_data to act on taps.
     */
    public void showBanner(final Banner2 banner_data, Response response) {
        if (banner != null) {
            bannerPending = false;
            h_2.b(App2.getInstance())
                    .a(banner_data.imageUrl)
                    .a(new BannerLoadListener(this))
                    .a(banner);
            banner.setOnClickListener(new BannerClickListener(this, banner_data));
        }
    }

    @Override
    public void success(Object o, Response response) {
        // Assumes every successful banner response is a Banner2; any other type throws
        // ClassCastException.
        showBanner((Banner2) o, response);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // A failure hides the banner area; the request is sent again the next time the activity
        // resumes.
        banner_layout.setVisibility(View.GONE);
        bannerRetry = true;
    }

    public void requestData() {
        // The "MainActivity" argument goes with the request, and this activity receives the answer
        // through success or failure.
        App2.getApi().getService().getBanner("MainActivity", this);
    }

    @Override
    public void refresh() {
        // Refreshing only re-requests the banner; the pager fragments are not touched.
        requestData();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        // Every launch from here through this method, including the FAQ and rules screens, ends
        // with the slide-from-left animation.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Gives plain launches the same slide animation, including the self-restarts after theme
        // changes and result code 3363636.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
    }

    /*************
     * dialogs
     **************/
    private void showStudyModeDialog() {
        // The whole prompt is skipped when its setting is off.
        if (Settings.isNightModePromptEnabled()) {
            Calendar now = Calendar.getInstance();
            boolean isDay;
            // Day covers 06:00 through 17:59; every other hour counts as night.
            if (now.get(Calendar.HOUR_OF_DAY) >= 6 && now.get(Calendar.HOUR_OF_DAY) < 18) {
                isDay = true;
            } else {
                isDay = false;
            }
            long current = now.getTimeInMillis();
            long last_change = Settings.getNightModePromptTime();
            // The prompt shows only when the mode does not fit the time, meaning night mode during
            // the day or light mode at night. It is also held back while the stored time is
            // positive and later than now. For example, at 22:00 in light mode with a stored time
            // of 0 it offers night mode, while at 10:00 in light mode nothing is shown.
            if (!((last_change > 0 && current < last_change) || (isDay && !nightMode) || (!isDay && nightMode))) {
                String message;
                if (nightMode) {
                    message = "آیا می خواهید حالت مطالعه در شب را غیر فعال کنید ؟";
                } else {
                    message = "آیا می خواهید حالت مطالعه در شب را فعال کنید ؟";
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("");
                builder.setMessage(message);
                // Both answer listeners get isDay and the same Calendar, so they work from the
                // moment the prompt was built. The neutral button gets StudyDismissListener
                // instead.
                builder.setPositiveButton("بله", new StudyOnListener(this, isDay, now));
                builder.setNegativeButton("خیر", new StudyOffListener(this, isDay, now));
                builder.setNeutralButton("دیگه نپرس", new StudyDismissListener(this));
                builder.create().show();
            }
        }
    }

    private void showAboutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("");
        View viewInflated = LayoutInflater.from(this).inflate(R.layout.dialog_about, null);
        TextView version = (TextView) viewInflated.findViewById(R.id.version);
        // The version text is fixed in code, independent of the installed package version.
        version.setText("اخبار داغ نمونه - نسخه ی 2.70");
        FrameLayout rate = (FrameLayout) viewInflated.findViewById(R.id.rate);
        FrameLayout share = (FrameLayout) viewInflated.findViewById(R.id.share);
        // The rate and share areas come from the dialog_about layout, which must contain both ids,
        // or these calls throw NullPointerException.
        rate.setOnClickListener(new RateClickListener(this));
        share.setOnClickListener(new ShareClickListener(this));
        builder.setView(viewInflated);
        builder.create().show();
    }
}
