/*
 * Shows search results for a keyword passed in the launching intent. It puts either a news search
 * fragment or a service search fragment in the container, depending on the boolean "com" extra,
 * and takes toolbar and tint colours from the matching ArticleMeta. The activity is its own
 * Retrofit callback for a banner request: subscribe sends it, success hands the Banner2 to
 * showBanner, which loads the image with Glide, and failure hides the banner area and sets
 * bannerRetry so onResume sends it again. The showBanner flag turns false once a banner image
 * starts loading, and onResume resumes the ad controller only after that.
 */
package com.pridevia.news.app;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.news.App;
import com.pridevia.news.R;
import com.pridevia.news.fragments.com.NewsSearchFragment;
import com.pridevia.news.fragments.ir.ServiceSearchFragment;
import com.pridevia.news.models.Banner2;
import com.pridevia.news.util.AdController;
import com.pridevia.news.util.AdControllerFactory;
import com.pridevia.news.util.ArticleInfo;
import com.pridevia.news.util.ArticleMeta;
import com.pridevia.news.util.Refreshable;
import com.pridevia.news.util.SessionUtil;
import com.pridevia.news.util.Settings;
import com.bumptech.glide.Glide;
import com.github.johnkil.print.PrintDrawable;
import com.systembar.tint.TintManager;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SearchActivity extends BaseActivity implements Refreshable, Callback {

  @Bind(R.id.toolbar) public Toolbar toolbar;
  @Bind(R.id.banner) public ImageView banner;
  @Bind(R.id.banner_layout) public FrameLayout banner_layout;
  public TintManager tracker;
  /**
   * These hold the search parameters and are overwritten in onCreate from the intent extras with
   * the same names.
   */
  String keyword = "";
  String service = "";
  String category = "";
  private SearchView searchView;
  AdController adController;
  /**
   * This stays true until showBanner starts loading an image; onResume resumes the ad controller
   * only once it is false.
   */
  private Boolean showBanner = true;
  /**
   * failure sets this flag and onResume clears it, and onResume then resends the banner request.
   */
  private boolean bannerRetry = false;

  /**
   * The callback is raw, so the body arrives as Object and is cast here; the banner service must
   * deliver a Banner2 or the cast throws.
   */
  @Override public void success(Object o, Response response) {
    showBanner( (Banner2)o , response);
  }

  /**
   * A failure hides the banner area; the request is sent again the next time the screen resumes.
   */
  @Override public void failure(RetrofitError error) {
    banner_layout.setVisibility(View.GONE);
    bannerRetry = true;
  }

  public void subscribe() {
    // This activity is passed as the callback, so the result lands in success or failure.
    App.getApi().getBannerService().getBanner("SearchActivity",this);
  }

  @Override public void reload() {
    subscribe();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (Settings.isDarkTheme()) {
      setTheme(R.style.Dark_NoActionBar_TranslucentDecor);
    }
    setContentView(R.layout.activity_search);
    ButterKnife.bind(this);

    SessionUtil.init(this);
    tracker = new TintManager(this);
    tracker.setTintEnabled(true);

    // The intent must carry extras, because getExtras() returns null otherwise and these calls
    // throw. A missing string key gives null.
    keyword = getIntent().getExtras().getString("keyword");
    service = getIntent().getExtras().getString("service");
    category = getIntent().getExtras().getString("category");

    // getBoolean yields false when the key is absent, so a missing "com" selects the service
    // search.
    Boolean com = getIntent().getExtras().getBoolean("com");
    // searchView is assigned only in onCreateOptionsMenu, which sets the same query itself, so
    // this applies only when the menu already exists.
    if (searchView != null) {
      searchView.setQuery(keyword, false);
    }

    // "com" searches use the fixed PRIDEVIA colours; other searches take their colours from the
    // service and category pair.
    ArticleMeta meta =
        com ? ArticleMeta.PRIDEVIA : ArticleInfo.find(service, category);
    tracker.setTintColor(meta.getTintColor());
    if (toolbar != null) {
      toolbar.setBackgroundColor(meta.getToolbarColor());
      setSupportActionBar(toolbar);

      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
        // The title is a fixed label followed by the keyword in double quotes.
        actionBar.setTitle("نتایج جستجو \"" + keyword + "\"");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setHomeButtonEnabled(true);
        // Right-to-left sessions get the mirrored back-arrow glyph; both variants are white and
        // 25dp.
        if (SessionUtil.isRtl())
          actionBar.setHomeAsUpIndicator(
              new PrintDrawable.Builder(this).iconTextRes(R.string.md_arrow_back_rtl)
                  .iconColor(Color.parseColor("#ffffff"))
                  .iconSizeDp(25.0F).build());
        else
          actionBar.setHomeAsUpIndicator(
              new PrintDrawable.Builder(this).iconTextRes(R.string.md_arrow_back)
                  .iconColor(Color.parseColor("#ffffff"))
                  .iconSizeDp(25.0F).build());
      }
    }

    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    // A "com" search passes only the keyword, with empty strings for the other two arguments.
    // Otherwise keyword, service and category all go to the fragment.
    if (com) {
      NewsSearchFragment fragment =
          NewsSearchFragment.newInstance("", keyword, "");
      ft.add(R.id.container, fragment);
    } else {
      ServiceSearchFragment fragment =
          ServiceSearchFragment.newInstance(keyword, service, category);
      ft.add(R.id.container, fragment);
    }
    ft.commit();

    adController = AdControllerFactory.create(this);
    // This sends the first banner request; its callbacks use banner and banner_layout, which
    // ButterKnife has already bound at this point.
    subscribe();
  }

  @Override protected void onPause() {
    super.onPause();
    if (adController != null && adController.isRunning()) adController.pause();
  }

  @Override protected void onResume() {
    super.onResume();
    // Ads are resumed only after a banner has started loading (showBanner is false) and only if
    // they are not already running.
    if (adController != null && !showBanner && !adController.isRunning()) adController.resume();
    if (bannerRetry) {
      // The flag is cleared before resending, so a new failure can set it again for the next
      // resume.
      bannerRetry = false;
      subscribe();
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_search, menu);
    MenuItem action_search = menu.findItem(R.id.action_search);
    action_search.setIcon(new PrintDrawable.Builder(this).iconTextRes(R.string.md_search)
        .iconColor(Color.parseColor("#ffffff"))
        .iconSizeDp(20.0F).build());
    searchView = (SearchView) MenuItemCompat.getActionView(action_search);
    searchView.setQueryHint("جستجو ...");
    // The search action is expanded at once so the field shows the current keyword instead of a
    // collapsed icon. clearFocus then leaves the field unfocused.
    MenuItemCompat.expandActionView(action_search);
    searchView.setQuery(keyword, false);
    searchView.clearFocus();
    // search_src_text is the inner text field of the support SearchView. The hint colour
    // 0xCCFFFFFF is white at alpha 0xCC, which is 204 of 255, or about 80% opaque.
    EditText searchTextView = (EditText) searchView.findViewById(R.id.search_src_text);
    searchTextView.setTextColor(Color.WHITE);
    searchTextView.setHintTextColor(0xCCFFFFFF);
    searchView.setOnQueryTextListener(new SearchQueryTextListener(this));
    MenuItemCompat.setOnActionExpandListener(action_search, new SearchExpandListener(this));
    return true;
  }

  public void showBanner(Banner2 model, Response response) {
    // This does nothing when the banner view is not bound. Otherwise it clears the showBanner flag
    // before the image arrives, and the click listener keeps the model for a later tap.
    if(banner != null) {
      showBanner = false;
      Log.e("TAG", "OK !");
      Glide.with(App.getContext())
          .load(model.imageUrl)
          .listener(new BannerLoadListener(this))
          .into(banner);
      banner.setOnClickListener(new BannerClickListener(this, model));
    }
  }

  @Override
  public void finish() {
    // The exit animation is set right after finish, so the closing screen slides down while the
    // one below holds.
    super.finish();
    overridePendingTransition(R.anim.hold, R.anim.slide_down);
  }
}
