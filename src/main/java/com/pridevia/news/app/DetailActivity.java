/*
 * Shows a swipeable pager of news articles, with one NewsFragment per page, filled from intent
 * extras: a list of items, a single item, or an id fetched through the news service. When a
 * CategoryRequest comes with the list, a LoadingFragment sits after the last article, and a
 * matching CategoryLoadedEvent from the event bus replaces it with more articles. The activity
 * listens to the bus only between onResume and onPause. showItem sets the state for each article:
 * toolbar and status bar colors, the read record, star status and menu visibility.
 * Display-settings callbacks run JavaScript in the current page's web view, and a banner request
 * decides when the ad refresher may start.
 */
package com.pridevia.news.app;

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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.news.App;
import com.pridevia.news.R;
import com.pridevia.news.adapters.NewsPagerAdapter;
import com.pridevia.news.events.CategoryLoadedEvent;
import com.pridevia.news.events.CategoryRequest;
import com.pridevia.news.utils.AdController;
import com.pridevia.news.utils.AdControllerFactory;
import com.pridevia.news.utils.ArticleInfo;
import com.pridevia.news.utils.ArticleMeta;
import com.pridevia.news.utils.CategoryHelper;
import com.pridevia.news.utils.Refreshable;
import com.pridevia.news.utils.SessionUtil;
import com.pridevia.news.utils.Settings;
import com.pridevia.news.fragments.ir.LoadingFragment;
import com.pridevia.news.fragments.ir.NewsFragment;
import com.pridevia.news.fragments.ir.NewsFragmentBase;
import com.pridevia.news.models.Banner;
import com.pridevia.news.models.NewsItem;
import com.pridevia.news.models.Read;
import com.pridevia.news.models.Star;
import com.pridevia.news.views.DisplaySettings;
import com.pridevia.news.views.FontChangeListener;
import com.bumptech.glide.h_2;
import com.github.johnkil.print.PrintDrawable;
import com.statusbar.tint.TintManager;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DetailActivity extends BaseActivity implements Refreshable , FontChangeListener , Callback  {
    @Bind(R.id.toolbar) public Toolbar toolbar;
    @Bind(R.id.refresh_layout) public SwipeRefreshLayout refreshLayout;
    @Bind(R.id.banner) public ImageView banner;
    @Bind(R.id.banner_layout) public FrameLayout banner_layout;
    @Bind(R.id.categoryText) public TextView categoryText;
    @Bind(R.id.pager) public ViewPager pager;
    @Bind(R.id.title_layout) public LinearLayout title_layout;
    NewsPagerAdapter pagerAdapter;
    /**
     * Counts articles added through the items extra and through onEvent, and gives the page index
     * where the next LoadingFragment goes.
     */
    private int itemCount = 0;
    /**
     * Pager index to open, read from the visibleItem extra; onEvent calls showItem for it again
     * once that page holds a NewsFragment.
     */
    int visibleItem = 0;
    private float originalBrightness;
    /**
     * Pager position of the current LoadingFragment, equal to itemCount at the moment the loader
     * was appended.
     */
    private int loadEventIndex= 0;
    private boolean nightMode = false;
    boolean shareVisible = false;
    boolean starVisible = false;
    boolean fontVisible = false;
    boolean starred = false;
    ArrayList<NewsItem> items = new ArrayList<NewsItem>() ;
    /**
     * Request for the next batch of articles; when it is null, no LoadingFragment is appended
     * after the list.
     */
    CategoryRequest loadEvent = null;
    /**
     * Cleared by the disable_options extra; it is passed to every NewsFragment.newInstance, and
     * when false every menu action stays hidden.
     */
    boolean optionsEnabled = true;
    boolean pendingLoad = false;
    int category = 1;
    int initialStatusBarColor = 0;
    /**
     * Stays true until a banner is shown or a banner request fails; onResume starts autoRefresher
     * only once it is false.
     */
    private Boolean bannerPending = true;
    /**
     * True between onResume and onPause; failure checks it so the refresher is not started while
     * the activity is paused.
     */
    private boolean resumed = false;
    /**
     * Last target color of the status bar tint; animateColors starts its next animation from here.
     */
    private int statusBarColor;
    int initialToolbarColor = 0;
    /**
     * Last target color of the toolbar, used the same way as statusBarColor.
     */
    private int toolbarColor;
    public TintManager tintManager;
    AdController autoRefresher;
    DisplaySettings displaySettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set before setContentView so the night style applies to the inflated
        // views.
        nightMode = Settings.isNightMode();
        if (nightMode)
            setTheme(R.style.NightMode);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Saved before any change so restoreBrightness can return the window to its own value.
        originalBrightness = layoutParams.screenBrightness;

        setContentView(R.layout.activity_detail);
        // A stored brightness of zero or less leaves the window brightness untouched.
        if (Settings.getBrightness() > 0)
            setBrightness((double) Settings.getBrightness());
        if (Settings.isKeepScreenOn()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }


        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        SessionUtil.init(this);
        displaySettings = new DisplaySettings(this, this);

        refreshLayout.setColorSchemeResources(R.color.day_clouds, R.color.cycle_blue, R.color.orange, R.color.turquise);
        // Pull to refresh is turned off; the layout only shows the spinner while a single article
        // loads by id.
        refreshLayout.setEnabled(false);

        items = new ArrayList();
        tintManager = new TintManager(this);
        tintManager.setTintEnabled(true);
        // Initial and current colors start out equal, so the first animateColors call animates
        // from the default colors.
        this.initialStatusBarColor = getResources().getColor(R.color.dark_color);
        this.statusBarColor = this.initialStatusBarColor ;
        this.initialToolbarColor = getResources().getColor(R.color.colorAccent);
        this.toolbarColor = this.initialToolbarColor ;
        tintManager.setTintColor(this.statusBarColor);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle("");
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setDisplayUseLogoEnabled(false);
                actionBar.setHomeButtonEnabled(true);
                // Right-to-left sessions get a different icon resource for the up indicator.
                if (SessionUtil.isRtl())
                    actionBar.setHomeAsUpIndicator(new PrintDrawable.Builder(this).iconTextRes(2131099685).iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());
                else
                    actionBar.setHomeAsUpIndicator(new PrintDrawable.Builder(this).iconTextRes(2131099684).iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());
            }
        }

        pagerAdapter = new NewsPagerAdapter(getSupportFragmentManager());
        // Leaves a 2-pixel gap between pages, filled with a color that contrasts with the current
        // theme.
        pager.setPageMargin(2);
        if (nightMode)
            pager.setPageMarginDrawable(R.color.white2);
        else
            pager.setPageMarginDrawable(R.color.black2);
        pager.setAdapter(pagerAdapter);
        pager.setOffscreenPageLimit(1);
        // The launching intent must carry extras, because they are read without a null check.
        Bundle extras = getIntent().getExtras();
        ArrayList<NewsItem> newsItems = extras.getParcelableArrayList("items");
        loadEvent = extras.getParcelable("loadEvent");
        visibleItem = extras.getInt("visibleItem", 0);
        if (extras.getString("disable_options") != null)
            optionsEnabled = false;

        // There are three launch modes: a list of items, a single item, or only an id to fetch.
        if (newsItems == null) {
            NewsItem item = getIntent().getExtras().getParcelable("item");
            if (item != null) {
                items.add(item);
                pagerAdapter.addFragment(NewsFragment.newInstance(item, optionsEnabled));
                pagerAdapter.notifyDataSetChanged();
                showItem(0);
            }else {
                // With neither items nor item, an id is required; without one the activity closes
                // at once.
                String ID = getIntent().getExtras().getString("id");
                if (ID==null){
                    finish();
                    return;
                }
                // The spinner start is posted with a short delay so it runs after onCreate
                // returns; NewsLoadCallback receives the fetched article.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(true);
                    }
                }, 10);
                App.getApi().getNewsService().getNews(ID, new NewsLoadCallback(this));
            }

        } else {
                // Each list item becomes one page in order, so a page index equals the index of
                // its article in items.
                for (NewsItem item : newsItems) {
                    itemCount++;
                    items.add(item);
                    pagerAdapter.addFragment(NewsFragment.newInstance(item, optionsEnabled));
                }
            // Example: five items fill pages 0 to 4, so loadEventIndex becomes 5 and the loader
            // goes on page 5.
            if (loadEvent != null) {
                loadEventIndex = itemCount;
                pagerAdapter.addFragment(LoadingFragment.newInstance());
            }
            pagerAdapter.notifyDataSetChanged();
        }

        pager.addOnPageChangeListener(new DetailPageChangeListener(this));
        // In the fetch-by-id path items is still empty here, so showItem does not run yet.
        if (items.size() > 0) {
            showItem(visibleItem);
            pager.setCurrentItem(visibleItem);
        }
        title_layout.setOnClickListener(new TitleClickListener(this));
        // The refresher is created here but only started by onResume or failure once bannerPending
        // is false.
        autoRefresher = AdControllerFactory.create(this);
        // Sends the first banner request; the answer comes back to success or failure.
        registerListener();
    }


    /**
     * Every branch acts on the article at the pager's current position. Only the home branch
     * returns true directly; the others fall through to the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_font_size) {
            // The settings popup is anchored to the view of the font-size menu item.
            View settingsButton = findViewById(R.id.action_font_size);
            displaySettings.showAt(settingsButton);
        } else if (item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.action_star) {
            // starred mirrors the database state set by showItem; invalidateOptionsMenu rebuilds
            // the menu so the star icon matches, and a toast confirms the change.
            if (starred){
                Star star = Star.findByNewsId(Integer.parseInt(items.get(pager.getCurrentItem()).id.trim()));
                star.delete();
                starred = false;
                invalidateOptionsMenu();
                Toast.makeText(DetailActivity.this, "این مطلب از پیشخوان شما حذف شد .",Toast.LENGTH_SHORT).show();
            }
            else {
                Star.fromItem(items.get(pager.getCurrentItem()));
                starred = true;
                invalidateOptionsMenu();
                Toast.makeText(DetailActivity.this, "این مطلب به پیشخوان شما اضافه شد .",Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.action_share) {
            NewsItem item1 = items.get(pager.getCurrentItem());
            NewsFragmentBase currentItem = pagerAdapter.getFragment(pager.getCurrentItem());
            // Nothing is shared when the current page has no fragment or its share text is empty.
            if (currentItem != null && item1 != null) {
                String shareText = currentItem.getShareText();
                if (!shareText.equals("")) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, item1.title);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    startActivity(Intent.createChooser(sendIntent, "اشتراک خبر"));
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Because of this, onEvent receives bus events only while the activity is resumed.
        App.getEventBus().unregister(this);
        resumed = false;
        if(autoRefresher !=null && autoRefresher.isRunning())
            autoRefresher.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.getEventBus().register(this);
        resumed = true;
        // The auto refresher starts only after a banner has been shown or a banner request failed.
        if (autoRefresher != null && !bannerPending && !autoRefresher.isRunning())
            autoRefresher.start();
    }

    /**
     * invalidateOptionsMenu calls rebuild this menu, so the icons and visibility follow the latest
     * values from showItem.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        MenuItem share = menu.findItem(R.id.action_share);
        MenuItem star = menu.findItem(R.id.action_star);
        MenuItem fontSize = menu.findItem(R.id.action_font_size);
        if (optionsEnabled) {
            int starResource;
            // The starred and unstarred states use different icon resources.
            if (!starred)
                starResource = 2131099710;
            else
                starResource = 2131099711;

            share.setIcon(new PrintDrawable.Builder(this)
                    .iconTextRes(2131099709)
                    .iconColor(Color.parseColor("#ffffff")).iconSizeDp(23.0F).build());

            star.setIcon(new PrintDrawable.Builder(this)
                    .iconTextRes(starResource)
                    .iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());

            fontSize.setIcon(new PrintDrawable.Builder(this)
                    .iconTextRes(2131099713)
                    .iconColor(Color.parseColor("#ffffff")).iconSizeDp(23.0F).build());
            // These flags stay false until showItem first runs, so no action shows while an
            // article is still loading by id.
            share.setVisible(shareVisible);
            star.setVisible(starVisible);
            fontSize.setVisible(fontVisible);
        } else {
            share.setVisible(false);
            fontSize.setVisible(false);
            star.setVisible(false);
        }
        // Unless the app is ad-free, an ad popup runnable is posted 500 ms later, each time the
        // menu is built.
        if (!Settings.isAdFree()) {
            banner.postDelayed(new AdPopupRunnable(this), 500);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Handles only the answer to this activity's own request, compared with equals. Example:
     * articles on pages 0 to 4 and the loader on 5; a result with three visible items removes the
     * loader, appends pages 5 to 7, raises itemCount to 8 and, if hasMore, puts a new loader on 8.
     */
    public void onEvent(CategoryLoadedEvent newsListLoadedEvent) {
        if (newsListLoadedEvent.getRequest().equals(loadEvent)) {
            pendingLoad = false;
            NewsFragmentBase item = pagerAdapter.getFragment(loadEventIndex);
            // The instanceof check stops a real article from being removed if no loader sits at
            // that index.
            if (item != null && item instanceof LoadingFragment)
                pagerAdapter.removeFragment(loadEventIndex);
            pendingLoad = false;
            if (newsListLoadedEvent.getResult() != null && newsListLoadedEvent.getResult().getItems() != null) {
                for (NewsItem item1 : newsListLoadedEvent.getResult().items) {
                    // Hidden items are skipped for both the pager and items, so the two stay
                    // aligned index by index.
                    if (!item1.isHidden()){
                        itemCount++;
                        pagerAdapter.addFragment(NewsFragment.newInstance(item1, optionsEnabled));
                        items.add(item1);
                    }
                }
                if (loadEvent != null && newsListLoadedEvent.getResult().hasMore()) {
                    loadEventIndex = itemCount;
                    pagerAdapter.addFragment(LoadingFragment.newInstance());
                }
                pagerAdapter.notifyDataSetChanged();
                // If the opening position was the loader and now holds an article, that article
                // gets its colors and menu state.
                NewsFragmentBase item1 = pagerAdapter.getFragment(visibleItem);
                if (item1 instanceof NewsFragment)
                    showItem(visibleItem);
            }
        }
    }

    /**
     * i must be a valid index into items, whose order matches the pager pages.
     */
    final void showItem(int i) {
        NewsItem item = items.get(i);
        if (item != null) {
            ArticleMeta articleMeta = ArticleInfo.getMeta(item.site , item.section);
            category = CategoryHelper.getCategory(item.site , item.section);
            // The same article color goes to both the status bar and the toolbar.
            animateColors(articleMeta.getColor() , articleMeta.getColor());
            String siteTitle = CategoryHelper.getSiteTitle(item.site , item.section);
            // An empty site title leaves the previous category text in place.
            if (!siteTitle.equals(""))
                categoryText.setText("اخبار " + siteTitle);
            shareVisible = true;
            starVisible = true;
            fontVisible = true;
            // The first view of an article saves a Read row keyed by its id; ids must parse as
            // integers after trimming.
            Read read = Read.findByNewsId(Integer.parseInt(item.id.trim()));
            if (read == null) {
                read = new Read();
                read.newsId = Integer.parseInt(item.id.trim());
                read.save();
            }
            // starred records whether a Star row exists, and the menu is rebuilt to show the
            // matching icon.
            Star star = Star.findByNewsId(Integer.parseInt(item.id.trim()));
            if(star == null) {
                starred =false;
                invalidateOptionsMenu();
            }
            else {
                starred =true;
                invalidateOptionsMenu();
            }

        } else
            categoryText.setText("");

    }

    /**
     * Animates the toolbar to color2 and the status bar tint to color over 500 ms each, starting
     * from the last targets stored in toolbarColor and statusBarColor. The fields change as soon
     * as the animators start, so a second call during a running animation starts from the new
     * target, not from the color on screen.
     */
    public void animateColors(int color , int color2) {

        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), toolbarColor, color2);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                toolbar.setBackgroundColor((Integer) animator.getAnimatedValue());
            }

        });
        colorAnimation.setDuration(500);
        colorAnimation.start();
        this.toolbarColor = color2;

        ValueAnimator colorAnimation2 = ValueAnimator.ofObject(new ArgbEvaluator(), statusBarColor, color);
        colorAnimation2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                tintManager.setTintColor((Integer) animator.getAnimatedValue());
            }

        });
        colorAnimation2.setDuration(500);
        colorAnimation2.start();
        this.statusBarColor = color;
    }

    /**
     * screenBrightness takes a fraction from 0 to 1, so a 0 to 255 level is divided by 255; for
     * example, 128 gives about 0.502.
     */
    private void setBrightness(double brightness) {
        // Apply the given brightness value
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = (float) brightness / 255;
        getWindow().setAttributes(layoutParams);
    }

    private void restoreBrightness() {
        // Restore original values
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = originalBrightness;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Clears bannerPending before the image is requested, which lets the refresher start; nothing
     * happens if the banner view is null. Clicks go to a listener that holds banner1.
     */
    public void showBanner(Banner banner1, Response response) {
        if (banner != null) {
            bannerPending = false;
            h_2.b(App.getContext()).a(banner1.imageUrl).a(new BannerLoadListener(this)).a(banner);
            banner.setOnClickListener(new BannerClickListener(this, banner1));
        }
    }

    /**
     * Retrofit callback for the banner request in registerListener, the only request here that
     * passes the activity itself as callback, so the result is cast to Banner.
     */
    @Override
    public void success(Object o, Response response) {
        showBanner((Banner) o, response);
    }

    @Override
    public void failure(RetrofitError error) {
        banner_layout.setVisibility(View.GONE);
        // After a failure the banner area stays hidden and the auto refresher requests the banner
        // again later.
        bannerPending = false;
        // resumed guards the start so the refresher does not run while the activity is paused; in
        // that case onResume starts it later.
        if (resumed && autoRefresher != null && !autoRefresher.isRunning())
            autoRefresher.start();
    }

    public void registerListener() {
        App.getApi().getAdService().getBanner("DetailActivity", this);
    }

    /**
     * Refreshable hook; it only repeats the banner request.
     */
    @Override
    public void refresh() {
        this.registerListener();
    }

    /**
     * Modes 0, 1 and 2 switch the current page's web view to light styling with different
     * backgrounds, and mode 3 switches it to dark styling. Settings night mode is cleared for 0 to
     * 2 and set for 3, with a toast saying the whole app changes after a restart. Nothing happens
     * when the current page is the loader or the mode is any other value.
     */
    @Override
    public void setColorMode(int mode) {
        NewsFragmentBase item = pagerAdapter.getFragment(pager.getCurrentItem());
        if (item instanceof NewsFragment) {
            NewsFragment f = (NewsFragment) item;
            switch (mode) {
                case 0:
                    if (Settings.isNightMode()) {
                        Toast.makeText(this, "حالت مطالعه در شب غیر فعال شد . با اجرای مجدد برنامه تمامی محیط برنامه روشن خواهد شد .",Toast.LENGTH_LONG).show();
                        Settings.setNightMode(false);
                    }
                    Settings.setNightMode(false);
                    f.webView.loadUrl("javascript:setLight()");
                    f.webView.loadUrl("javascript:setBackgroundColor('#FFFFFF')");
                    break;
                case 1:
                    if (Settings.isNightMode()) {
                        Toast.makeText(this, "حالت مطالعه در شب غیر فعال شد . با اجرای مجدد برنامه تمامی محیط برنامه روشن خواهد شد .",Toast.LENGTH_LONG).show();
                        Settings.setNightMode(false);
                    }
                    Settings.setNightMode(false);
                    f.webView.loadUrl("javascript:setLight()");
                    f.webView.loadUrl("javascript:setBackgroundColor('#f8edce')");
                    break;
                case 2:
                    if (Settings.isNightMode()) {
                        Toast.makeText(this, "حالت مطالعه در شب غیر فعال شد . با اجرای مجدد برنامه تمامی محیط برنامه روشن خواهد شد .",Toast.LENGTH_LONG).show();
                        Settings.setNightMode(false);
                    }
                    f.webView.loadUrl("javascript:setLight()");
                    f.webView.loadUrl("javascript:setBackgroundColor('#EEEEEE')");
                    break;
                case 3:
                    if (!Settings.isNightMode()) {
                        Toast.makeText(this, "حالت مطالعه در شب فعال شد . با اجرای مجدد برنامه تمامی محید برنامه تاریک خواهد شد .",Toast.LENGTH_LONG).show();
                        Settings.setNightMode(true);
                    }
                    f.webView.loadUrl("javascript:setDark()");
                    f.webView.loadUrl("javascript:setBackgroundColor('#303030')");
                    break;
            }
        }
    }

    /**
     * fontName goes unescaped into a JavaScript string literal, so it must not contain a single
     * quote.
     */
    @Override
    public void setFont(String fontName) {
        NewsFragmentBase item = pagerAdapter.getFragment(pager.getCurrentItem());
        if (item instanceof NewsFragment) {
            NewsFragment f = (NewsFragment) item;
            f.webView.loadUrl("javascript:setFont('" + fontName + "')");
        }
    }

    /**
     * Example: a progress of 1.2 produces setFontSize('1.2em') in the page.
     */
    @Override
    public void setFontSize(double progress) {
        NewsFragmentBase item = pagerAdapter.getFragment(pager.getCurrentItem());
        if (item instanceof NewsFragment) {
            NewsFragment f = (NewsFragment) item;
            f.webView.loadUrl("javascript:setFontSize('" + Double.toString(progress) + "em')");
        }
    }

    /**
     * -1 means return to the window brightness saved in onCreate; any other value is treated as a
     * 0 to 255 level.
     */
    @Override
    public void setBrightness(int progress) {
        if (progress == -1) {
            restoreBrightness();
        } else {
            setBrightness((double) progress);
        }
    }

    /**
     * Changes only this window's flag, matching the Settings check made in onCreate.
     */
    @Override
    public void setKeepScreenOn(boolean keepScreenOn) {
        if (!keepScreenOn) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * The transition override comes right after super.finish so it applies to this closing.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2131034126, 2131034127);
    }

    /**
     * Every activity started from here uses the same transition pair as finish.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(2131034126, 2131034127);
    }

    /**
     * The startActivityForResult path gets the same transition as startActivity.
     */
    @Override
    public void startActivityForResult(Intent intent, int i, Bundle bundle) {
        super.startActivityForResult(intent, i, bundle);
        overridePendingTransition(2131034126, 2131034127);
    }

}
