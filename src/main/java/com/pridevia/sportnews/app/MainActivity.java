/*
 * Runs the app's home screen: onCreate picks the day or night theme from AppSettings, binds the
 * views, sets the drawer icons and builds a seven-page ViewPager linked to the tabs, then requests
 * a banner, starts a version check and may offer to switch night mode. While registered on the app
 * bus, it answers update and server-error events with dialogs that cannot be cancelled. While
 * started, it posts a bus event each time the app bar moves, telling whether the bar is fully
 * expanded. The activity is also the Retrofit callback for the banner request: success and failure
 * set bannerPending and bannerRetry, and onResume reads these to request the banner again and to
 * decide whether to resume the player. Changing night mode finishes and restarts the activity so
 * that onCreate applies the new theme.
 */
package com.pridevia.sportnews.app;

import android.content.DialogInterface;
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

import com.pridevia.sportnews.App;
import com.pridevia.sportnews.R;
import com.pridevia.sportnews.adapters.MainPagerAdapter;
import com.pridevia.sportnews.events.ConnectedEvent;
import com.pridevia.sportnews.events.DisconnectedEvent;
import com.pridevia.sportnews.events.ServerErrorEvent;
import com.pridevia.sportnews.events.UpdateAvailableEvent;
import com.pridevia.sportnews.utils.AppSettings;
import com.pridevia.sportnews.utils.FontHelper;
import com.pridevia.sportnews.utils.Player;
import com.pridevia.sportnews.utils.PlayerProvider;
import com.pridevia.sportnews.utils.ReaderSettingsListener;
import com.pridevia.sportnews.utils.ThemeHelper;
import com.pridevia.sportnews.fragments.main.AllNewsFragment;
import com.pridevia.sportnews.fragments.main.BasketballFragment;
import com.pridevia.sportnews.fragments.main.ComFragment;
import com.pridevia.sportnews.fragments.main.DashboardFragment;
import com.pridevia.sportnews.fragments.main.FootballFragment;
import com.pridevia.sportnews.fragments.main.TopNewsFragment;
import com.pridevia.sportnews.fragments.main.VolleyballFragment;
import com.pridevia.sportnews.models.Banner;
import com.bumptech.glide.h_2;
import com.github.johnkil.print.PrintDrawable;
import com.statusbar.tint.StatusBarTintManager;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/*
*   Home screen of the app.
*
* */
public class MainActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, NavigationView.OnNavigationItemSelectedListener, ReaderSettingsListener, Callback<Banner> {
    public StatusBarTintManager tintManager;
    @Bind(R.id.viewpager)
    public ViewPager viewPager;
    @Bind(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    @Bind(R.id.toolbar)
    public Toolbar toolbar;
    @Bind(R.id.tabs)
    public TabLayout tabs;
    @Bind(R.id.appbar)
    public AppBarLayout appBarLayout;
    @Bind(R.id.banner)
    public ImageView banner;
    @Bind(R.id.banner_layout)
    public FrameLayout banner_layout;
    @Bind(R.id.nav_view)
    public NavigationView navigationView;
    public int selectedTab;
    public int pageCount;
    boolean nightMode = false;
    MainPagerAdapter pagerAdapter;
    Player player;
    private ActionBarDrawerToggle drawerToggle;
    private SearchView searchView;
    /**
     * Stays true until showBanner runs with a bound banner view, and failure never clears it, so
     * onResume resumes the player only after a banner has been shown.
     */
    private Boolean bannerPending = true;
    /**
     * Set when a banner request fails; the request is made again on the next resume.
     */
    private boolean bannerRetry = false;


    /**
     * Shows the banner received from the server.
     *
     * @param data     The banner.
     * @param response The network response.
     */
    @Override
    public void success(Banner data, Response response) {
        showBanner(data, response);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flag is read before setContentView because setTheme only affects views inflated
        // after it; the same flag later picks icon colors, which drawer item is hidden and the
        // pager margin drawable.
        nightMode = AppSettings.isNightMode();
        if (nightMode) {
            setTheme(R.style.AppTheme_night);
        }
        setContentView(R.layout.activity_main);

        // Must follow setContentView so the views exist; every @Bind field used below is null
        // until this call.
        ButterKnife.bind(this);
        FontHelper.applyFont(this);

        // Pairs with the unregister in onDestroy; the onEvent methods only receive bus events
        // while the activity is registered.
        App.getBus().register(this);
        AppSettings.init();
        ThemeHelper.applyTheme(this);
        tintManager = new StatusBarTintManager(this);
        tintManager.setTintEnabled(true);
        tintManager.setTintResource(R.color.actionbar_statusbar);
        FontHelper.applyFont(viewPager);
        FontHelper.applyFont(tabs);
        /*
        *   Initialize toolbar.
        *
        * */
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
        // Navigation drawer's hamburger button
        drawerToggle = new ActionBarDrawerToggle(MainActivity.this, drawerLayout, 0, 0);
        drawerLayout.setDrawerListener(drawerToggle);

        // Dark grey icons on the day theme and near-white icons on the night theme; the color is
        // passed to every drawer icon below.
        int iconColor = Color.parseColor("#666666");

        if (nightMode) {
            iconColor = Color.parseColor("#eeeeee");
        }
        /*
        *   Add icons to drawer tabs.
        *
        * */
        if (nightMode) {
            // Only one of the first two drawer items is visible: night mode hides item 0 and day
            // mode hides item 1.
            navigationView.getMenu().getItem(0).setVisible(false);
        } else {
            navigationView.getMenu().getItem(1).setVisible(false);
        }
        // Icons are set by position, so the drawer menu needs at least seven items in this order;
        // reordering the menu moves the icons. The settings icon at index 3 is drawn at 23dp, the
        // rest at 25dp.
        navigationView.getMenu().getItem(0).setIcon(
                new PrintDrawable.Builder(this).b(R.string.ion_music_note).iconColor(iconColor).iconSizeDp(25.0F).build());
        navigationView.getMenu().getItem(1).setIcon(
                new PrintDrawable.Builder(this).b(R.string.ion_ios_flower).iconColor(iconColor).iconSizeDp(25.0F).build());
        navigationView.getMenu().getItem(2).setIcon(
                new PrintDrawable.Builder(this).b(R.string.ion_android_bar).iconColor(iconColor).iconSizeDp(25.0F).build());
        navigationView.getMenu().getItem(3).setIcon(
                new PrintDrawable.Builder(this).b(R.string.ion_android_settings).iconColor(iconColor).iconSizeDp(23.0F).build());
        navigationView.getMenu().getItem(4).setIcon(
                new PrintDrawable.Builder(this).b(R.string.ion_ios_volume_high).iconColor(iconColor).iconSizeDp(25.0F).build());
        navigationView.getMenu().getItem(5).setIcon(
                new PrintDrawable.Builder(this).b(R.string.ion_android_delete).iconColor(iconColor).iconSizeDp(25.0F).build());
        navigationView.getMenu().getItem(6).setIcon(
                new PrintDrawable.Builder(this).b(R.string.ion_ios_pulse).iconColor(iconColor).iconSizeDp(25.0F).build());

        /*
        *   Set the contents of each tab.
        *
        * */

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        // Tabs appear in the order the pages are added; with these seven pages, the count minus 2
        // used below selects index 5, the AllNewsFragment page.
        pagerAdapter.addFragment(ComFragment.newInstance());
        pagerAdapter.addFragment(TopNewsFragment.newInstance("20", "111"));
        pagerAdapter.addFragment(FootballFragment.newInstance("23", "110"));
        pagerAdapter.addFragment(BasketballFragment.newInstance("23", "109"));
        pagerAdapter.addFragment(VolleyballFragment.newInstance("23", "108"));
        pagerAdapter.addFragment(AllNewsFragment.newInstance("23", "0"));
        pagerAdapter.addFragment(DashboardFragment.newInstance("0", "0"));

        viewPager.setAdapter(pagerAdapter);

        // The limit equals the page count (7), so every page's fragment is kept alive while the
        // user swipes instead of being destroyed and rebuilt.
        viewPager.setOffscreenPageLimit(viewPager.getAdapter().getCount());


        viewPager.setPageMargin(2);

        if (nightMode) {
            viewPager.setPageMarginDrawable(R.drawable.pager_margin_night);
        } else {
            viewPager.setPageMarginDrawable(R.drawable.pager_margin);
        }
        // Builds the tabs from the adapter, so it has to run after setAdapter.
        tabs.setupWithViewPager(viewPager);
        tabs.setOverScrollMode(View.OVER_SCROLL_NEVER);
        FontHelper.applyFont(viewPager, tabs);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        // With 7 pages this opens on index 5 instead of the first tab.
        viewPager.setCurrentItem(pagerAdapter.getCount() - 2);

        navigationView.setNavigationItemSelectedListener(this);

        player = PlayerProvider.create(this);

        // The result arrives asynchronously in success or failure, which this activity implements.
        requestBanner();

        App.getApi().checkVersion();

        // Reads the nightMode value set at the top of onCreate to decide whether to offer a
        // switch.
        showStudyModeDialog();

    }

    /*
    * Unregister event system on leave.
    * */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the hamburger icon with the drawer's restored open or closed state once the
        // activity state has been restored.
        drawerToggle.syncState();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item is consumed here without further action; other items go to the drawer
        // toggle, which handles the home button that opens and closes the drawer.
        if ((item.getItemId() == R.id.searchview) || drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }




    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int vertical) {
        // AppBarLayout reports offset 0 when fully expanded and a nonzero value once it starts to
        // collapse; every change posts an event, so subscribers receive repeated posts during a
        // scroll.
        if (vertical == 0) {
            App.getBus().post(new ConnectedEvent());
        } else {
            App.getBus().post(new DisconnectedEvent());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Added in onStart and removed in onStop, so events are posted only while the activity is
        // visible.
        appBarLayout.addOnOffsetChangedListener(this);

    }
    @Override
    protected void onStop() {
        super.onStop();
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    /*
    *  Restarts this activity or switches to the requested tab,
    *  depending on the result code.
    * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 3363636 restarts this activity with a fade, the same way the night-mode items do;
        // 4578458 switches to the tab given by the "position" extra, or to index 1 if the extra is
        // missing.
        if (resultCode == 3363636) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            startActivity(getIntent());
        } else if (resultCode == 4578458) {
            int position = data.getIntExtra("position", 1);
            viewPager.setCurrentItem(position, true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pauses playback when the activity leaves the foreground; onResume resumes it only under
        // the banner condition below.
        if (player != null) {
            if (player.isPlaying()) {
                player.pause();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The flag is cleared before the request so that a new failure can set it again for the
        // next resume.
        if (bannerRetry) {
            bannerRetry = false;
            requestBanner();
        }

        if (player != null) {
            // The player is not resumed until a banner has been shown.
            if (!bannerPending) {
                if (!player.isPlaying()) {
                    player.resume();
                }
            }
        }
    }


    /**
     * A bus subscriber chosen by its parameter type. The dialog cannot be cancelled, so it closes
     * only through its single button, which ShareClickListener handles with the event.
     */
    public void onEvent(UpdateAvailableEvent event) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("نسخه جدید");
        dialog.setMessage("نسخه ی جدیدی از نرم افزار منتشر شده است . لطفا نرم افزار را بروز رسانی کنید .");
        dialog.setCancelable(false);
        dialog.setNeutralButton("بروز رسانی", new ShareClickListener(this, event));
        dialog.create().show();
    }

    /**
     * Also cannot be cancelled; its only button goes to UpdateClickListener.
     */
    public void onEvent(ServerErrorEvent event) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("");
        dialog.setMessage("سرور های برنامه در حال بروزرسانی می باشند. لطفا چند دقیقه بعد مراجعه کنید.\n\n" +
                "از صبر و شکیبایی شما بی نهایت سپاس گزاریم.");
        dialog.setCancelable(false);
        dialog.setNeutralButton("خروج از برنامه", new UpdateClickListener(this));
        dialog.create().show();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.searchview);


        // Icon for the search item

        searchMenuItem.setIcon(new PrintDrawable.Builder(this).iconTextRes(R.string.ion_android_search).iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());

        // The search field is the item's action view; ExitClickListener receives its query text
        // events along with the menu item.
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setOnQueryTextListener(new ExitClickListener(this, searchMenuItem));
        searchView.setQueryHint("جستجو ...");

        // Looks up the SearchView's inner text field so its text can be white and its hint white
        // at alpha 0xcc (about 80%) on the toolbar.
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(Color.WHITE);
        searchEditText.setHintTextColor(0xccffffff);

        FontHelper.applySearchFont(searchView);

        return true;

    }


    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        // Each branch matches one drawer item id; ids with no branch do nothing.
        if (menuItem.getItemId() == R.id.nav_about) {
            showAboutDialog();
        } else if (menuItem.getItemId() == R.id.nav_remove_ads) {
            // Both this item and the ads item open DetailActivity for a fixed id with options
            // disabled; startActivityForResult lets a result code come back to onActivityResult.
            Intent i = new Intent(this, DetailActivity.class);
            i.putExtra("id", "263959");
            i.putExtra("disable_options", "yes");
            startActivityForResult(i, 0);

        } else if (menuItem.getItemId() == R.id.nav_ads) {
            Intent i = new Intent(this, DetailActivity.class);
            i.putExtra("id", "248658");
            i.putExtra("disable_options", "yes");
            startActivityForResult(i, 0);

        } else if (menuItem.getItemId() == R.id.nav_night_mode) {
            // The setting is saved before the restart so that the new instance's onCreate reads it
            // and applies the matching theme.
            AppSettings.setNightMode(true);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            startActivity(getIntent());
        } else if (menuItem.getItemId() == R.id.nav_day_mode) {
            AppSettings.setNightMode(false);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            startActivity(getIntent());
        } else if (menuItem.getItemId() == R.id.nav_cache) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage("آیا مایل به حذف حافظه موقت برنامه هستید ؟");
            // Only "yes" has a listener (SearchQueryListener); "no" passes null and just closes
            // the dialog.
            dialog.setPositiveButton("بله", new SearchQueryListener(this));
            dialog.setNegativeButton("خیر", null);
            dialog.create().show();
        } else if (menuItem.getItemId() == R.id.nav_settings) {
            Toast.makeText(App.getContext(), "دیگر تنظیمات از صفحه نمایش خبر قابل تغییر می باشد .", Toast.LENGTH_LONG).show();
        }
        // Returning false means NavigationView does not mark the tapped item as selected.
        return false;
    }

    /**
     * Starts an rm -rf process on the path only if the path exists; the method returns without
     * waiting for the command and does not report whether it succeeded.
     */
    public static void deleteDirectory(String path) {
        File file = new File(path);
        if (file.exists()) {
            String[] deleteCmd = {"rm", "-rf", path};
            Runtime runtime = Runtime.getRuntime();
            try {
                runtime.exec(deleteCmd);
            } catch (IOException e) {
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is closed does it ask for
        // confirmation to exit.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("");
            dialog.setMessage("آیا برای خروج مطمئن هستید ؟");
            dialog.setPositiveButton("بله", new ExitConfirmListener(this));
            dialog.setNegativeButton("خیر", null);
            dialog.setNeutralButton("امتیاز به برنامه", new RateAppListener(this));
            AlertDialog alert = dialog.create();
            alert.show();
            // The buttons and message view are looked up after show(), because AlertDialog creates
            // them only once it is shown.
            Button btnNeutral = alert.getButton(DialogInterface.BUTTON_NEUTRAL);
            // Study mode 1 or 2 colors the rate button pink; any other value leaves it grey.
            if (AppSettings.getStudyMode() == 1 || AppSettings.getStudyMode() == 2) {
                btnNeutral.setTextColor(Color.parseColor("#E91E63"));
            } else {
                btnNeutral.setTextColor(Color.parseColor("#8a8a8a"));
            }
            btnNeutral.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            Button btnNegative = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
            btnNegative.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            Button btnPositive = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            btnPositive.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            TextView textView = (TextView) alert.findViewById(android.R.id.message);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

        }
    }

    public void showBanner(final Banner _banner, Response response) {


        // Nothing happens if the banner view is not bound, and bannerPending then stays true.
        if (banner != null) {
            bannerPending = false;
            // Passes the banner's image, a BannerLoadListener and the banner view through the h_2
            // call chain.
            h_2.b(App.getInstance())
                    .a(_banner.image)
                    .a(new BannerLoadListener(this))
                    .a(banner);
            // Each successful response replaces the click listener with one that holds the newest
            // Banner.
            banner.setOnClickListener(new BannerClickListener(this, _banner));

        }

    }

    @Override
    public void failure(RetrofitError error) {
        // Every failure hides the banner; the request is made again the next time the activity
        // resumes.
        banner_layout.setVisibility(View.GONE);
        bannerRetry = true;
    }

    public void requestBanner() {
        // Passes this activity as the Callback, so the response is delivered to success or
        // failure.
        App.getApi().getService().getBanner("MainActivity", this);
    }


    @Override
    public void refreshBanner() {
        // Lets other classes that hold this ReaderSettingsListener trigger a new banner request.
        requestBanner();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // Every start in this class gets the slide transition, including DetailActivity from the
        // drawer.
        super.startActivityForResult(intent, requestCode, options);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    @Override
    public void startActivity(Intent intent) {
        // This also runs for the restarts in onActivityResult and the night-mode items, right
        // after their own fade transitions.
        super.startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }


    // Offers to switch night mode when it does not match the time of day.
    private void showStudyModeDialog() {

        if (AppSettings.isStudyModeEnabled()) {
            Calendar calendar = Calendar.getInstance();
            // Hours 6 through 17 count as daytime; 18:00 to 05:59 counts as night.
            final boolean period = calendar.get(Calendar.HOUR_OF_DAY) >= 6 && calendar.get(Calendar.HOUR_OF_DAY) < 18;
            final long currentEpoch = calendar.getTimeInMillis();
            final long studyStart = AppSettings.getStudyStartTime();

            // A saved start time in the future postpones the dialog; a value of 0 or less never
            // postpones it.
            boolean skipIt = (studyStart > 0) && (currentEpoch < studyStart);

            // The dialog appears only when the mode and time don't match. For example, at 20:00
            // with night mode off, period is false and neither term below is true, so it asks to
            // enable night mode; at 10:00 with night mode off, it is skipped.
            skipIt |= period && !nightMode;
            skipIt |= !period && nightMode;

            if (!skipIt) {
                String title = nightMode ? "آیا می خواهید حالت مطالعه در شب را غیر فعال کنید ؟" :
                        "آیا می خواهید حالت مطالعه در شب را فعال کنید ؟";
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("");
                dialog.setMessage(title);
                // Both "yes" and "no" listeners receive the daytime flag and the same Calendar;
                // "don't ask again" goes to StudyOffListener.
                dialog.setPositiveButton("بله", new StudyPositiveListener(this, period, calendar));
                dialog.setNegativeButton("خیر", new StudyOnListener(this, period, calendar));
                dialog.setNeutralButton("دیگه نپرس", new StudyOffListener(this));
                dialog.create().show();
            }
        }
    }


    // The about dialog
    private void showAboutDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(true);
        dialog.setTitle("");
        LayoutInflater dialogView = LayoutInflater.from(this);
        // Inflated with a null root because the dialog becomes its parent once setView attaches
        // it.
        View view = dialogView.inflate(R.layout.dialog_about, null);
        TextView version = (TextView) view.findViewById(R.id.version_code);
        version.setText("اخبار ورزشی نمونه - نسخه ی 2.10");
        FrameLayout rate = (FrameLayout) view.findViewById(R.id.about_rate);
        FrameLayout intenet = (FrameLayout) view.findViewById(R.id.about_internet);

        // Tapping the internet row goes to StudyDismissListener and the rate row to
        // RateClickListener.
        intenet.setOnClickListener(new StudyDismissListener(this));

        rate.setOnClickListener(new RateClickListener(this));

        dialog.setView(view);
        dialog.create().show();
    }
}
