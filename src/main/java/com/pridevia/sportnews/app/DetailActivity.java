/*
 * Shows news items as swipeable pages and keeps the bars, menu and reading preferences in step
 * with the visible page. onCreate fills a pager from intent extras: a list, a single item, or an
 * id whose item is fetched from the API. With a list and a pending load request, it appends a
 * loading page that onEvent later replaces with more items. showItemAt recolors the bars for the
 * item's category, marks the item read, reads its star state and rebuilds the menu, whose icons
 * and visibility come from the flags it sets. Reader settings callbacks act on the current page's
 * web view through script calls, and a banner is fetched with this activity as its success and
 * failure callback.
 */
package com.pridevia.sportnews.app;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.sportnews.App;
import com.pridevia.sportnews.R;
import com.pridevia.sportnews.adapters.NewsPagerAdapter;
import com.pridevia.sportnews.events.ListRequest;
import com.pridevia.sportnews.events.LoadSuccessEvent;
import com.pridevia.sportnews.utils.AppSettings;
import com.pridevia.sportnews.utils.CategoryColors;
import com.pridevia.sportnews.utils.CategoryInfo;
import com.pridevia.sportnews.utils.ColorScheme;
import com.pridevia.sportnews.utils.FontHelper;
import com.pridevia.sportnews.utils.PlayerProvider;
import com.pridevia.sportnews.utils.Player;
import com.pridevia.sportnews.utils.ReaderSettingsListener;
import com.pridevia.sportnews.fragments.ir.LoadingFragment;
import com.pridevia.sportnews.fragments.ir.NewsFragment;
import com.pridevia.sportnews.fragments.ir.PageFragment;
import com.pridevia.sportnews.models.Banner;
import com.pridevia.sportnews.models.News;
import com.pridevia.sportnews.models.Read;
import com.pridevia.sportnews.models.Star;
import com.pridevia.sportnews.views.DisplaySettings;
import com.pridevia.sportnews.views.DisplaySettingsListener;
import com.bumptech.glide.Glide;
import com.github.johnkil.print.PrintDrawable;
import com.statusbar.tint.StatusBarTinter;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Serves as the listener for both settings panels and as the callback for banner requests.
 */
public class DetailActivity extends BaseActivity
        implements ReaderSettingsListener, DisplaySettingsListener, Callback {
    @Bind(R.id.toolbar) public Toolbar toolbar;
    @Bind(R.id.refreshLayout) public SwipeRefreshLayout refreshLayout;
    @Bind(R.id.banner) public ImageView banner;
    @Bind(R.id.banner_layout) public FrameLayout banner_layout;
    @Bind(R.id.pager) public ViewPager pager;
    @Bind(R.id.title_layout) public LinearLayout title_layout;
    public StatusBarTinter tintManager;
    NewsPagerAdapter pagerAdapter;
    int defaultStatusBarColor, defaultToolbarColor;
    Player timer;
    DisplaySettings displaySettings;

    /**
     * Last target colors handed to animateColors; each new animation starts from these values.
     */
    private int statusBarColor;
    private int toolbarColor;

    /**
     * Window brightness as it was before any change in onCreate; setBrightness(-1) restores it.
     */
    private float originalBrightness;

    /**
     * Number of news pages appended in list mode, which is also the index of the next page and so
     * the position where a loading page goes.
     */
    private int itemCount = 0;
    int visibleItemIndex = 0;
    /**
     * Pager index of the loading page, meaningful only while one is present.
     */
    private int loadingPosition = 0;
    private boolean nightMode = false;
    private boolean bannerRetry = false;

    /**
     * All three menu flags stay false until showItemAt runs, so share, star and settings are
     * hidden before any item is shown.
     */
    boolean shareVisible = false;
    boolean starVisible = false;
    boolean settingsVisible = false;
    boolean starred = false;

    ArrayList<News> newsItems = new ArrayList<>();
    /**
     * Request whose LoadSuccessEvent feeds this pager; when null, no loading page is added and
     * later results are not appended.
     */
    ListRequest loadEvent = null;
    /**
     * Cleared when the intent carries a disable_options string; the menu items then stay hidden
     * and each new NewsFragment receives the same flag.
     */
    boolean optionsEnabled = true;

    boolean eventHandled = false;

    int categoryType = 1;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView inflates the layout, so night mode is read
        // first.
        nightMode = AppSettings.isNightMode();
        if (nightMode) {
            setTheme(2131296391);
        }

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        // Captured before any brightness change so resetScreenBrightness can return to it.
        originalBrightness = layout.screenBrightness;

        setContentView(2130968602);

        // A stored brightness of zero or below leaves the window's current value in place.
        if (AppSettings.getBrightness() > 0) {
            setScreenBrightness(AppSettings.getBrightness());
        }
        if (AppSettings.isKeepScreenOn()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        FontHelper.apply(this);

        displaySettings = new DisplaySettings(this, this);

        refreshLayout.setColorSchemeResources(2131427402, 2131427338, 2131427378, 2131427411);
        // The swipe-to-refresh gesture is turned off for this screen.
        refreshLayout.setEnabled(false);

        newsItems = new ArrayList<>();

        tintManager = new StatusBarTinter(this);
        tintManager.setTintEnabled(true);
        defaultStatusBarColor = getResources().getColor(2131427355);
        defaultToolbarColor = getResources().getColor(2131427354);
        // The tint and both stored colors start at the defaults, and the first animateColors call
        // animates away from them.
        statusBarColor = defaultStatusBarColor;
        toolbarColor = defaultToolbarColor;
        tintManager.setTintColor(statusBarColor);


        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setTitle("");
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setDisplayShowHomeEnabled(true);
                ab.setDisplayUseLogoEnabled(false);
                ab.setHomeButtonEnabled(true);
                // A different icon glyph is used for the up indicator when FontHelper reports a
                // right-to-left layout.
                if (FontHelper.isRtl()) {
                    ab.setHomeAsUpIndicator(
                            new PrintDrawable.Builder(this).iconTextRes(2131099685).iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());
                } else {
                    ab.setHomeAsUpIndicator(
                            new PrintDrawable.Builder(this).iconTextRes(2131099684).iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());
                }
            }
        }

        pagerAdapter = new NewsPagerAdapter(getSupportFragmentManager());
        // Pages are separated by a two-pixel margin filled with a drawable chosen by night mode.
        pager.setPageMargin(2);
        if (nightMode) {
            pager.setPageMarginDrawable(2131427339);
        } else {
            pager.setPageMarginDrawable(2131427340);
        }
        pager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive, so neighbouring NewsFragments
        // survive a single swipe.
        pager.setOffscreenPageLimit(1);

        // getExtras() must be non-null, and one of the extras items, item or id should be present;
        // with none of them the activity finishes.
        ArrayList<News> items = getIntent().getExtras().getParcelableArrayList("items");
        loadEvent = getIntent().getExtras().getParcelable("loadEvent");

        visibleItemIndex = getIntent().getExtras().getInt("visibleItem", 0);

        // Any string stored under disable_options turns the options off, whatever its content.
        if (getIntent().getExtras().getString("disable_options") != null) {
            optionsEnabled = false;
        }
        if (items == null) {
            News item = getIntent().getExtras().getParcelable("item");
            if (item != null) {
                newsItems.add(item);
                pagerAdapter.addPage(NewsFragment.newInstance(item, optionsEnabled));
                pagerAdapter.notifyDataSetChanged();
                showItemAt(0);
            } else {
                // With only an id, the item is fetched and the result goes to NewsLoadCallback, so
                // newsItems is still empty when onCreate reaches the showItemAt check below.
                String id = getIntent().getExtras().getString("id");
                if (id == null) {
                    // finish() does not leave this method, so the return is what stops the rest of
                    // onCreate from running without data.
                    finish();
                    return;
                }

                refreshLayout.postDelayed(new ShowRefreshRunnable(this), 10);
                App.getApi().getNewsApi().getNews(id, new NewsLoadCallback(this));
            }
        } else {
            for (News news : items) {
                itemCount++;
                newsItems.add(news);
                pagerAdapter.addPage(NewsFragment.newInstance(news, optionsEnabled));
            }

            // With a pending request, a loading page is appended right after the last news page;
            // for example, ten items put it at index 10.
            if (loadEvent != null) {
                loadingPosition = itemCount;
                pagerAdapter.addPage(LoadingFragment.newInstance());
            }

            pagerAdapter.notifyDataSetChanged();
        }

        pager.addOnPageChangeListener(new PageChangeListener(this));

        // Skipped in the id path, where no item exists yet. visibleItemIndex must be below the
        // list size.
        if (newsItems.size() > 0) {
            showItemAt(visibleItemIndex);
            pager.setCurrentItem(visibleItemIndex);
        }

        title_layout.setOnClickListener(new TitleClickListener(this));
        timer = PlayerProvider.create(this);
        // A banner is requested on every launch; after a failure it is requested again on the next
        // resume.
        requestBanner();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The settings panel is anchored to the menu item's own view.
        if (item.getItemId() == R.id.action_settings) {
            View anchor = findViewById(R.id.action_settings);
            displaySettings.show(anchor);
        } else if (item.getItemId() == android.R.id.home) {
            // Up returns true at once; every other branch falls through to the super call.
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.action_star) {
            // The star toggles for the current page's item. The item id must be a numeric string,
            // because it is parsed into the integer key of the Star record. invalidateOptionsMenu
            // rebuilds the menu so the star icon follows the new state.
            if (starred) {
                Star s = Star.findById(Integer.parseInt(newsItems.get(pager.getCurrentItem()).id.trim()));
                s.delete();
                starred = false;
                invalidateOptionsMenu();
                Toast.makeText(this, "\u0627\u06cc\u0646 \u0645\u0637\u0644\u0628 \u0627\u0632 \u067e\u06cc\u0634\u062e\u0648\u0627\u0646 \u0634\u0645\u0627 \u062d\u0630\u0641 \u0634\u062f .", Toast.LENGTH_SHORT).show();
            } else {
                Star.create(newsItems.get(pager.getCurrentItem()));
                starred = true;
                invalidateOptionsMenu();
                Toast.makeText(this, "\u0627\u06cc\u0646 \u0645\u0637\u0644\u0628 \u0628\u0647 \u067e\u06cc\u0634\u062e\u0648\u0627\u0646 \u0634\u0645\u0627 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f .", Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.action_share) {
            // Sharing needs both the item and its fragment, and nothing is sent when the fragment
            // returns empty share text.
            News news = newsItems.get(pager.getCurrentItem());
            PageFragment item3 = pagerAdapter.getPage(pager.getCurrentItem());
            if (item3 != null && news != null) {
                String text = item3.getShareText();
                if (!text.equals("")) {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, news.title);
                    i.putExtra(Intent.EXTRA_TEXT, text);
                    startActivity(Intent.createChooser(i, "\u0627\u0634\u062a\u0631\u0627\u06a9 \u062e\u0628\u0631"));
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected void onPause() {
        super.onPause();
        // This pairs with the register call in onResume, so onEvent is registered with the bus
        // only while the activity is in the foreground.
        App.getBus().unregister(this);
        if (timer != null && timer.isRunning()) {
            timer.pause();
        }
    }

    @Override protected void onResume() {
        super.onResume();
        App.getBus().register(this);
        // A failed banner request from earlier is retried once here, and the flag is cleared first
        // so the retry is not repeated.
        if (bannerRetry) {
            bannerRetry = false;
            requestBanner();
        }
        // The timer resumes only after a banner has been shown, because bannerHidden starts true
        // and only showBanner clears it.
        if (timer != null && (!bannerHidden && !timer.isRunning())) {
            timer.resume();
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Runs again after each invalidateOptionsMenu call, so the icons and visibility always
        // follow the current starred and visibility flags.
        getMenuInflater().inflate(2131558401, menu);

        MenuItem shareItem = menu.findItem(R.id.action_share);
        MenuItem starItem = menu.findItem(R.id.action_star);
        MenuItem settingsItem = menu.findItem(R.id.action_settings);

        if (optionsEnabled) {

            // The star icon glyph is swapped according to whether the current item is starred.
            int sqfCodeForStar = 2131099710;
            if (starred) {
                sqfCodeForStar = 2131099711;
            }

            shareItem.setIcon(new PrintDrawable.Builder(this).iconTextRes(2131099709).iconColor(Color.parseColor("#ffffff")).iconSizeDp(23.0F).build());
            starItem.setIcon(new PrintDrawable.Builder(this).iconTextRes(sqfCodeForStar).iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());
            settingsItem.setIcon(new PrintDrawable.Builder(this).iconTextRes(2131099713).iconColor(Color.parseColor("#ffffff")).iconSizeDp(23.0F).build());

            shareItem.setVisible(shareVisible);
            starItem.setVisible(starVisible);
            settingsItem.setVisible(settingsVisible);
        } else {
            shareItem.setVisible(false);
            settingsItem.setVisible(false);
            starItem.setVisible(false);
        }

        // Each menu build posts the banner runnable half a second later unless banners are
        // disabled in settings, so it is posted again on every rebuild.
        if (!AppSettings.isBannerDisabled()) {
            banner.postDelayed(new ShowBannerRunnable(this), 500);
        }

        return super.onCreateOptionsMenu(menu);
    }

    public void onEvent(LoadSuccessEvent event) {
        // Only the result of this activity's own request is used; events for other requests are
        // ignored.
        if (event.getRequest().equals(loadEvent)) {
            eventHandled = false;
            // drop the loading placeholder before appending the new page of items
            PageFragment fragment = pagerAdapter.getPage(loadingPosition);
            if (fragment != null && fragment instanceof LoadingFragment) {
                pagerAdapter.removePage(loadingPosition);
            }
            eventHandled = false;

            // Items whose isNull() is true are skipped, so itemCount counts only real pages. For
            // example, with the loading page at 10 and five valid items arriving, page 10 is
            // removed, the items take 10 to 14, and if more remain the new loading page goes at
            // 15.
            if (event.getResult() != null && event.getResult().getItems() != null) {
                for (News news : event.getResult().items) {
                    if (!news.isNull()) {
                        itemCount++;
                        pagerAdapter.addPage(NewsFragment.newInstance(news, optionsEnabled));
                        newsItems.add(news);
                    }
                }

                if (loadEvent != null && event.getResult().hasMore())

                {
                    loadingPosition = itemCount;
                    pagerAdapter.addPage(LoadingFragment.newInstance());
                }

                pagerAdapter.notifyDataSetChanged();
                // The visible item is refreshed only when its page is a news page, not the loading
                // page.
                if (pagerAdapter.getPage(visibleItemIndex) instanceof NewsFragment) {
                    showItemAt(visibleItemIndex);
                }
            }
        }
    }

    /**
     * The caller must pass an index within newsItems. Recolors the bars from the item's category,
     * turns on all three menu items, records the item as read and reloads its star state, then
     * rebuilds the menu.
     */
    final void showItemAt(int index) {
        News news = newsItems.get(index);

        if (news != null) {

            ColorScheme colors = CategoryColors.get(news.service_id, news.cat_id);
            categoryType = CategoryInfo.getType(news.service_id, news.cat_id);
            // The category's primary color is used for both the status bar and the toolbar.
            animateColors(colors.getPrimaryColor(), colors.getPrimaryColor());

            String catTitle = CategoryInfo.getTitle(news.service_id, news.cat_id);
            if (!catTitle.equals("")) {
            }

            shareVisible = true;
            starVisible = true;
            settingsVisible = true;

            // A Read row is saved only when none exists for this id, so revisiting a page adds
            // nothing.
            if (Read.findById(Integer.parseInt(news.id.trim())) == null) {
                Read r = new Read();
                r.id = Integer.parseInt(news.id.trim());
                r.save();
            }

            // Star state is reread for every shown item, so swiping keeps the star icon matched to
            // the visible page.
            Star s = Star.findById(Integer.parseInt(news.id.trim()));

            if (s == null) {
                starred = false;
                invalidateOptionsMenu();
            } else {
                starred = true;
                invalidateOptionsMenu();
            }
        }
    }

    /**
     * Each animation runs from the last stored target to the new one over 500 ms. The stored color
     * is updated right away rather than when the animation ends, so a call made during an
     * animation starts from the new target, not from the color on screen.
     */
    public void animateColors(int statusColor, int toolbarColorL) {

        ValueAnimator toolbarAnimation =
                ValueAnimator.ofObject(new ArgbEvaluator(), toolbarColor, toolbarColorL);

        toolbarAnimation.addUpdateListener(new ToolbarColorUpdater(this));

        toolbarAnimation.setDuration(500);
        toolbarAnimation.start();

        toolbarColor = toolbarColorL;

        ValueAnimator statusBarAnimation =
                ValueAnimator.ofObject(new ArgbEvaluator(), statusBarColor, statusColor);

        statusBarAnimation.addUpdateListener(new StatusBarColorUpdater(this));

        statusBarAnimation.setDuration(500);
        statusBarAnimation.start();

        statusBarColor = statusColor;
    }

    /**
     * Every exit from this screen and every launch from it plays the same pair of transition
     * animations.
     */
    @Override public void finish() {
        super.finish();
        overridePendingTransition(2131034126, 2131034127);
    }

    @Override public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(2131034126, 2131034127);
    }

    @Override public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        overridePendingTransition(2131034126, 2131034127);
    }

    /**
     * Maps a 0 to 255 setting onto the window's 0 to 1 range; for example, 128 gives about 0.50.
     */
    private void setScreenBrightness(double v) {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = (float) v / 255f;
        getWindow().setAttributes(layout);
    }

    private void resetScreenBrightness() {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = originalBrightness;
        getWindow().setAttributes(layout);
    }

    /**
     * Starts true and is cleared only by showBanner; onResume checks it before resuming the timer.
     */
    private Boolean bannerHidden = true;

    /**
     * Applies a reading theme to the current page only, by calling script functions in its web
     * view. Ids 0, 1 and 2 switch to light with different backgrounds, 3 switches to dark, and any
     * other id does nothing. Crossing into or out of night mode changes the stored setting and
     * shows a long toast, while the activity's own theme is read only in onCreate.
     */
    @Override public void setReadingTheme(int themeId) {
        // Nothing happens when the current page is the loading page.
        PageFragment item = pagerAdapter.getPage(pager.getCurrentItem());
        if (item instanceof NewsFragment) {
            final NewsFragment fragment = (NewsFragment) item;
            switch (themeId) {
                case 0:
                    if (AppSettings.isNightMode()) {
                        Toast.makeText(this, "\u062d\u0627\u0644\u062a \u0645\u0637\u0627\u0644\u0639\u0647 \u062f\u0631 \u0634\u0628 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f . " +
                                "\u0628\u0627 \u0627\u062c\u0631\u0627\u06cc \u0645\u062c\u062f\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u0645\u0627\u0645\u06cc \u0645\u062d\u06cc\u0637 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0648\u0634\u0646 \u062e\u0648\u0627\u0647\u062f \u0634\u062f .", Toast.LENGTH_LONG).show();
                        AppSettings.setNightMode(false);
                    }
                    AppSettings.setNightMode(false);
                    fragment.webView.loadUrl("javascript:setLight()");
                    fragment.webView.loadUrl("javascript:setBackgroundColor('#FFFFFF')");
                    break;
                case 1:
                    if (AppSettings.isNightMode()) {
                        Toast.makeText(this, "\u062d\u0627\u0644\u062a \u0645\u0637\u0627\u0644\u0639\u0647 \u062f\u0631 \u0634\u0628 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f . " +
                                "\u0628\u0627 \u0627\u062c\u0631\u0627\u06cc \u0645\u062c\u062f\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u0645\u0627\u0645\u06cc \u0645\u062d\u06cc\u0637 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0648\u0634\u0646 \u062e\u0648\u0627\u0647\u062f \u0634\u062f .", Toast.LENGTH_LONG).show();
                        AppSettings.setNightMode(false);
                    }
                    AppSettings.setNightMode(false);
                    fragment.webView.loadUrl("javascript:setLight()");
                    fragment.webView.loadUrl("javascript:setBackgroundColor('#f8edce')");
                    break;
                case 2:
                    if (AppSettings.isNightMode()) {
                        Toast.makeText(this, "\u062d\u0627\u0644\u062a \u0645\u0637\u0627\u0644\u0639\u0647 \u062f\u0631 \u0634\u0628 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f . " +
                                "\u0628\u0627 \u0627\u062c\u0631\u0627\u06cc \u0645\u062c\u062f\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u0645\u0627\u0645\u06cc \u0645\u062d\u06cc\u0637 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0648\u0634\u0646 \u062e\u0648\u0627\u0647\u062f \u0634\u062f .", Toast.LENGTH_LONG).show();
                        AppSettings.setNightMode(false);
                    }
                    fragment.webView.loadUrl("javascript:setLight()");
                    fragment.webView.loadUrl("javascript:setBackgroundColor('#EEEEEE')");
                    break;
                case 3:
                    if (!AppSettings.isNightMode()) {
                        Toast.makeText(this, "\u062d\u0627\u0644\u062a \u0645\u0637\u0627\u0644\u0639\u0647 \u062f\u0631 \u0634\u0628 \u0641\u0639\u0627\u0644 \u0634\u062f . " +
                                "\u0628\u0627 \u0627\u062c\u0631\u0627\u06cc \u0645\u062c\u062f\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u0645\u0627\u0645\u06cc \u0645\u062d\u06cc\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u0627\u0631\u06cc\u06a9 \u062e\u0648\u0627\u0647\u062f \u0634\u062f .", Toast.LENGTH_LONG).show();
                        AppSettings.setNightMode(true);
                    }
                    fragment.webView.loadUrl("javascript:setDark()");
                    fragment.webView.loadUrl("javascript:setBackgroundColor('#303030')");
                    break;
            }
        }
    }

    /**
     * Only the current page's web view receives the font; other pages keep theirs.
     */
    @Override public void setFontFamily(String value) {
        PageFragment item = pagerAdapter.getPage(pager.getCurrentItem());
        if (item instanceof NewsFragment) {
            final NewsFragment fragment = (NewsFragment) item;
            fragment.webView.loadUrl("javascript:setFont('" + value + "')");
        }
    }

    @Override public void setFontSize2(double value) {
        PageFragment item = pagerAdapter.getPage(pager.getCurrentItem());
        if (item instanceof NewsFragment) {
            final NewsFragment fragment = (NewsFragment) item;
            // For example, 1.2 is sent as setFontSize('1.2em').
            fragment.webView.loadUrl("javascript:setFontSize('" + Double.toString(value) + "em')");
        }
    }

    /**
     * -1 restores the brightness captured in onCreate, and any other value goes through the 0 to
     * 255 mapping.
     */
    @Override public void setBrightness(int value) {
        if (value == -1) {
            resetScreenBrightness();
        } else {
            setScreenBrightness(value);
        }
    }

    /**
     * Adds or clears the same window flag that onCreate sets from the stored setting.
     */
    @Override public void setKeepScreenOn(boolean value) {
        if (!value) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


    /**
     * Does nothing when the banner view is not bound. Otherwise it clears bannerHidden, loads the
     * banner image with Glide using the application context, and attaches a click listener that
     * holds this banner.
     */
    public void showBanner(Banner b, Response r) {
        if (banner != null) {
            bannerHidden = false;
            Glide.with(App.getContext()).load(b.image).listener(new BannerLoadListener(this)).into(banner);
            banner.setOnClickListener(new BannerClickListener(this, b));
        }
    }

    /**
     * Hides the banner area; the request is made again the next time the activity resumes.
     */
    @Override public void failure(RetrofitError error) {
        banner_layout.setVisibility(View.GONE);
        bannerRetry = true;
    }

    /**
     * Passes this activity's name as the first argument and this activity as the callback, so the
     * reply arrives in success or failure.
     */
    public void requestBanner() {
        App.getApi().getBannerApi().getBanner("DetailActivity", this);
    }

    /**
     * The untyped Callback result is cast to Banner; any other type would throw
     * ClassCastException.
     */
    @Override public void success(Object o, Response response) {
        showBanner((Banner) o, response);
    }

    /**
     * Requests a new banner on demand, independent of the retry flag set by failure.
     */
    @Override public void refreshBanner() {
        requestBanner();
    }
}
