/*
 * Shows a swipeable pager of ad detail pages, starting from the ad list or single ad passed in the
 * launching intent, and appends more pages when results for a stored paging request arrive over
 * the app event bus. Selecting a page updates the toolbar title, the call button and the share
 * menu item, and records the ad as read in local storage. A trailing loading page stands in for
 * the next batch, and ads, adCount, loadingPosition and the adapter's fragments must stay aligned
 * so that a pager position below ads.size() indexes the matching ad. The floating call button
 * opens a dialog of call, SMS, form and website entries whose clicks come back through onClick.
 */
package com.pridevia.sportnews.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevia.sportnews.App;
import com.pridevia.sportnews.R;
import com.pridevia.sportnews.adapters.AdPagerAdapter;
import com.pridevia.sportnews.events.AdDetailEvent;
import com.pridevia.sportnews.events.AdErrorEvent;
import com.pridevia.sportnews.events.AdListEvent;
import com.pridevia.sportnews.events.AdUpdateEvent;
import com.pridevia.sportnews.events.CallRequestEvent;
import com.pridevia.sportnews.events.GroupRequestBase;
import com.pridevia.sportnews.events.LoadResultEvent;
import com.pridevia.sportnews.fragments.com.AdDetailFragment;
import com.pridevia.sportnews.fragments.com.BaseFragment;
import com.pridevia.sportnews.fragments.com.LoadingFragment;
import com.pridevia.sportnews.models.Ad;
import com.pridevia.sportnews.models.Read2;
import com.pridevia.sportnews.views.FormView;
import com.pridevia.sportnews.views.PhoneView;
import com.pridevia.sportnews.views.SmsView;
import com.pridevia.sportnews.views.WebsiteView;
import com.melnykov.fab.FloatingActionButton;

import java.util.ArrayList;

public class AdActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.toolbar)
    public Toolbar     toolbar;

    @Bind(R.id.pager)
    public ViewPager   pager;

    @Bind(R.id.callButton)
    public FloatingActionButton callButton;

    /**
     * Shared by the show and hide animations of the call button.
     */
    private static final Interpolator               interpolator    = new FastOutSlowInInterpolator();
    /**
     * Holds one ad per detail page in pager order; the loading page, when present, sits at
     * position ads.size().
     */
    private ArrayList<Ad> ads                                             = new ArrayList<Ad>();
    AdPagerAdapter        pagerAdapter;
    /**
     * Request reposted to fetch further ads and matched against incoming result events; null means
     * no paging and no loading page.
     */
    GroupRequestBase      loadEvent                                       = null;
    /**
     * Counts detail pages only, so it equals ads.size() after onCreate and after each load.
     */
    int                   adCount                                         = 0;
    /**
     * Pager position currently on screen, seeded from the intent and updated on every page
     * selection.
     */
    int                   visibleItem                                     = 0;

    /**
     * Index of the loading page, which is always placed right after the last detail page.
     */
    private int loadingPosition = 0;

    @Override protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ad);

        ButterKnife.bind(this);

        // Registering lets the onEvent handlers receive load results; onDestroy unregisters.
        App.getBus().register(this);

        // GET PASSED AD ARRAY LIST
        this.ads = getIntent().getExtras().getParcelableArrayList("items");
        // The intent must carry extras, since each lookup here dereferences getExtras() directly.
        this.loadEvent = getIntent().getExtras().getParcelable("loadEvent");
        this.visibleItem = getIntent().getExtras().getInt("visibleItem", 0);
        // Without an "items" list the activity falls back to a single "item", and finishes if
        // neither is present.
        if (this.ads == null) {

            Ad ad = getIntent().getExtras().getParcelable("item");
            if (ad == null) {

                finish();
                // Returning stops setup from continuing with a null ads list.
                return;
            }

            this.ads = new ArrayList<Ad>();
            this.ads.add(ad);
        }
        // END GET PASSED AD

        // SETUP TOOLBAR - ONLY 1 TOOLBAR FOR THE ENTIRE ACTIVITY
        if (toolbar != null) {

            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {

                actionBar.setHomeButtonEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
                // Replaces the default up arrow with a white 25dp icon drawable built from an icon
                // text resource.
                actionBar.setHomeAsUpIndicator(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(2131099692).iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());
            }
        }
        // END SETUPTING TOOLBAR

        // INSTANTIATE DETAIL FRAGMENTS FOR ALL ADS AND STORE THEM IN AN ARRAY
        // LIST TO SUPPORT SWIPING
        pagerAdapter = new AdPagerAdapter(getSupportFragmentManager());

        // START WITH PASSED ADS
        for (int i = 0; i < ads.size(); i++) {

            adCount++;

            AdDetailFragment fragment = AdDetailFragment.newInstance(ads.get(i));
            pagerAdapter.addFragment(fragment);
        }
        // END INSTANTIATING AD DETAILS

        // IF THERE IS MORE ADS ARE GOING TO BE LOADED
        if (loadEvent != null) {

            // With 3 passed ads the detail pages occupy positions 0 to 2 and the loading page goes
            // to position 3.
            loadingPosition = adCount;
            pagerAdapter.addFragment(LoadingFragment.newInstance());
        }

        pagerAdapter.notifyDataSetChanged();

        // ADD ADAPTER TO PAGER
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override public void onPageSelected(int position) {

                visibleItem = position;
                // Positions past the last ad can only be the loading page, which has no ad to
                // show, so the call button and share item are hidden.
                if (position < ads.size()) {

                    showItem(position);
                }
                else {

                    hideCallButton();
                    setMenuVisible(false);
                }

                // With adCount 5, selecting position 3 gives 5 > 5, false, while position 4 gives
                // 6 > 5 and posts, so the request goes out on reaching the last detail page or the
                // loading page, again on each such selection.
                if (position + 2 > adCount && loadEvent != null)
                    App.getBus().post(loadEvent);
            }

            @Override public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override public void onPageScrollStateChanged(int arg0) {

            }
        });
        // END SETTING UP THE PAGER

        pager.setCurrentItem(visibleItem);

        // SHOW THE FIRST AD IN THE LIST

        assert getSupportActionBar() != null;
        // visibleItem from the intent must be a valid index into ads, or this lookup throws.
        getSupportActionBar().setTitle(ads.get(visibleItem).title);
        showItem(visibleItem);
    }

    /**
     * Sets the title, shows the call button and share item, and stores a Read2 row for the ad;
     * ad.id must parse as an integer after trimming.
     */
    private void showItem(int position) {

        Ad ad = ads.get(position);

        if (ad != null) {

            assert getSupportActionBar() != null;
            getSupportActionBar().setTitle(ad.title);
            showCallButton();
            setMenuVisible(true);

            // A row is inserted only when none exists for the id, so revisiting an ad adds no
            // duplicate.
            if (Read2.findById(Integer.parseInt(ad.id.trim())) == null) {

                Read2 read2 = new Read2();
                read2.id = Integer.parseInt(ad.id.trim());
                read2.save();
            }
        }
    }

    @Override protected void onDestroy() {

        super.onDestroy();

        // Stops bus delivery to the destroyed activity.
        App.getBus().unregister(this);
    }

    // /////////////////////////
    // EVENT HANDLERS //
    // /////////////////////////

    private void onItemsLoaded(LoadResultEvent event) {

        // ANALYZE THE LOAD EVENT
        if (event.getRequest().equals(loadEvent)) {

            // IF A LOADING FRAGMENT WAS THERE BEFORE REMOVE IT
            BaseFragment fragment = pagerAdapter.getFragment(loadingPosition);
            // The loading page is removed first so new detail pages take its slot: 3 ads with
            // loading at 3 and 2 new items give detail pages 3 and 4 and a new loading page at 5.
            if (fragment != null && fragment instanceof LoadingFragment)
                pagerAdapter.removeFragment(loadingPosition);

            // With null or empty items no detail pages and no new loading page are added, so the
            // pager ends at the last ad while loadEvent stays set.
            if (event.getResult().items != null && event.getResult().items.size() > 0) {

                for (int i = 0; i < event.getResult().items.size(); i++) {
                    adCount++;

                    AdDetailFragment f = AdDetailFragment.newInstance(event.getResult().items.get(i));
                    pagerAdapter.addFragment(f);
                    // Ads are appended in the same order as their fragments so pager positions
                    // keep indexing into ads.
                    ads.add(event.getResult().items.get(i));
                }

                // IF THERE IS MORE ADS ARE GOING TO BE LOADED
                if (loadEvent != null) {

                    loadingPosition = adCount;
                    pagerAdapter.addFragment(LoadingFragment.newInstance());
                }
            }

            pagerAdapter.notifyDataSetChanged();
            // If the user was waiting on the loading page, that position now holds a new detail
            // page, so its title, button and menu are refreshed.
            fragment = pagerAdapter.getFragment(visibleItem);
            if (fragment instanceof AdDetailFragment) {

                showItem(visibleItem);
            }
        }
    }

    /**
     * All four handlers filter on the same request and share onItemsLoaded, so error events pass
     * through the same removal and append steps as success events.
     */
    public void onEvent(AdListEvent event) {

        if (event.getRequest().equals(loadEvent)) {

            onItemsLoaded(event);
        }
    }

    public void onEvent(AdDetailEvent event) {

        if (event.getRequest().equals(loadEvent)) {

            onItemsLoaded(event);
        }
    }

    public void onEvent(AdUpdateEvent event) {

        if (event.getRequest().equals(loadEvent)) {

            onItemsLoaded(event);
        }
    }

    public void onEvent(AdErrorEvent event) {

        if (event.getRequest().equals(loadEvent)) {

            onItemsLoaded(event);
        }
    }

    // //////////////////////
    // SMS/CALL DIALOG //
    // //////////////////////
    public void showContactDialog(Ad item) {

        // Both fields may hold several numbers separated by the Arabic comma, and each part is
        // trimmed before use.
        String phone = item.phone;
        String mobiles = item.mobiles;

        View dialogView = App.getInflater().inflate(R.layout.call_number_dialog, null);
        LinearLayout numbersContainer = (LinearLayout) dialogView.findViewById(R.id.numbers_container);
        // Each mobile number gets both a call entry and an SMS entry.
        if (mobiles != null && !mobiles.trim().equals("")) {
            String[] numbers = mobiles.split("،");
            for (String number : numbers) {
                PhoneView phoneView = new PhoneView(this);
                phoneView.setNumber(number.trim());
                phoneView.setPadding(0, 0, 0, 8);
                phoneView.setOnClickListener(this);

                SmsView smsView = new SmsView(this);
                smsView.setNumber(number.trim());
                smsView.setPadding(0, 0, 0, 8);
                smsView.setOnClickListener(this);

                numbersContainer.addView(phoneView);
                numbersContainer.addView(smsView);
            }
        }

        // Numbers from phone get only a call entry.
        if (phone != null && !phone.trim().equals("")) {
            String[] numbers = phone.split("،");
            for (String number : numbers) {
                PhoneView phoneView = new PhoneView(this);
                phoneView.setPadding(0, 0, 0, 8);
                phoneView.setNumber(number.trim());
                phoneView.setOnClickListener(this);
                numbersContainer.addView(phoneView);
            }
        }

        // Only featured ads offer the form entry, plus a website entry when the website is not
        // blank.
        if (item.isfeatured) {
            FormView formView = new FormView(this);
            formView.setPadding(0, 0, 0, 8);
            formView.setOnClickListener(this);
            numbersContainer.addView(formView);

            if (item.website != null && !item.website.trim().equals("")) {
                WebsiteView websiteView = new WebsiteView(this);
                websiteView.setURL(item.website);
                websiteView.setPadding(0, 0, 0, 8);
                websiteView.setOnClickListener(this);
                numbersContainer.addView(websiteView);
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        // The dialog's content is the container filled above; no buttons are added, so entries are
        // the only actions.
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The ad is taken from visibleItem rather than from the clicked view, so entries act on the ad
     * whose page is on screen.
     */
    @Override public void onClick(View view) {

        Ad ad = ads.get(visibleItem);

        if (view instanceof PhoneView) {

            // A call request event for the ad id is posted before the dialer opens; the dialer
            // only prefills the number.
            App.getBus().post(new CallRequestEvent(ad.id.trim()));

            Uri uri2 = Uri.parse("tel://" + ((PhoneView) view).getNumber());
            Intent intent2 = new Intent(Intent.ACTION_DIAL, uri2);
            startActivity(intent2);

        }
        else if (view instanceof SmsView) {

            // fromParts builds an sms URI for the number so a messaging app opens with that
            // recipient.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", ((SmsView) view).getNumber(), null));
            startActivity(intent);
        }
        else if (view instanceof FormView) {

            // FormActivity receives the trimmed ad id under the "id" key.
            Intent intent = new Intent(App.getContext(), FormActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", ad.id.trim());
            intent.putExtras(bundle);
            startActivity(intent);
        }
        else if (view instanceof WebsiteView) {

            // Website entries exist only when the website was non-blank at dialog build time, so
            // the field is set here.
            String url = ad.website.trim();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
    }

    /**
     * The button is hidden on the loading page, where visibleItem would be past the end of ads.
     */
    @OnClick(R.id.callButton) public void onCallButtonClicked() {

        Ad ad = ads.get(visibleItem);
        if (ad != null) {

            showContactDialog(ads.get(visibleItem));
        }
    }

    public void showCallButton() {

        callButton.setVisibility(View.VISIBLE);
        // Clearing the listener drops any pending hide listener, so an interrupted hide cannot set
        // the button invisible after it is shown again.
        ViewCompat.animate(callButton).scaleX(1.0F).scaleY(1.0F).alpha(1.0F).setInterpolator(interpolator).withLayer().setListener(null).start();
    }

    public void hideCallButton() {

        // The button stays visible while shrinking and becomes INVISIBLE only when the animation
        // ends, keeping its layout space.
        ViewCompat.animate(callButton).scaleX(0.0F).scaleY(0.0F).alpha(0.0F).setInterpolator(interpolator).setListener(new ViewPropertyAnimatorListener() {

            public void onAnimationStart(View view) {

            }

            public void onAnimationEnd(View view) {

                callButton.setVisibility(View.INVISIBLE);
            }

            public void onAnimationCancel(View view) {

            }
        }).start();
    }

    /**
     * Read by onPrepareOptionsMenu to decide whether the share item appears.
     */
    private boolean menuVisible = false;

    /**
     * Runs after each invalidateOptionsMenu, so the share item tracks menuVisible for the current
     * page.
     */
    @Override public boolean onPrepareOptionsMenu(Menu menu) {

        if (menuVisible)
            menu.findItem(R.id.share).setVisible(true);
        else
            menu.findItem(R.id.share).setVisible(false);

        return true;
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_ad_activity, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            finish();
            return true;
        }
        // Sharing is delegated to the visible page only when it is a detail fragment; on the
        // loading page nothing is shared.
        if (item.getItemId() == R.id.share) {

            BaseFragment fragment = pagerAdapter.getFragment(visibleItem);
            if (fragment instanceof AdDetailFragment)
                ((AdDetailFragment) fragment).shareAd();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Invalidating forces onPrepareOptionsMenu to run again with the new flag.
     */
    public void setMenuVisible(boolean b) {

        menuVisible = b;
        invalidateOptionsMenu();
    }
}
