/*
 * Shows advertisement details in a swipeable pager, built from an intent that carries either a
 * list of items or a single item, plus an optional load event naming the list they came from.
 * While that load event is set, a loading page sits after the last detail page, and bus events
 * matching it replace that page with newly loaded items. showItem updates the title, call button
 * and share action for one position and records the ad as read. The call button opens a dialog of
 * call, SMS, form and link views, and onClick handles their clicks against the item at
 * visibleItem. The activity registers with the bus through a in onCreate and calls b in onDestroy.
 */
package com.pridevia.news.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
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

import com.pridevia.news.App2;
import com.pridevia.news.R;
import com.pridevia.news.adapters.DetailPagerAdapter;
import com.pridevia.news.events.AdLoadEvent;
import com.pridevia.news.events.CallClickedEvent;
import com.pridevia.news.events.ErrorEvent;
import com.pridevia.news.events.ItemsLoadedEvent;
import com.pridevia.news.events.ListUpdatedEvent;
import com.pridevia.news.events.RefreshEvent;
import com.pridevia.news.events.SearchResultsEvent;
import com.pridevia.news.fragments.com.AdDetailFragment;
import com.pridevia.news.fragments.com.LoadingFragment;
import com.pridevia.news.fragments.com.PageFragment;
import com.pridevia.news.models.AdItem;
import com.pridevia.news.models.Read2;
import com.pridevia.news.views.FormView;
import com.pridevia.news.views.LinkView3;
import com.pridevia.news.views.PhoneCallView;
import com.pridevia.news.views.SmsView;
import com.github.johnkil.print.PrintDrawable;
import com.melnykov.fab.FloatingActionButton;

import java.util.ArrayList;

public class AdActivity extends BaseActivity implements View.OnClickListener {

    /**
     * One shared interpolator, so the call button's show and hide animations use the same easing
     * curve.
     */
    private static final Interpolator interpolator = new FastOutSlowInInterpolator();
    @Bind(R.id.toolbar)
    public Toolbar toolbar;
    @Bind(R.id.pager)
    public ViewPager pager;
    @Bind(R.id.callButton)
    public FloatingActionButton callButton;
    /**
     * Holds the detail pages first and the loading page, if any, after them, so detail page
     * positions match indices in items.
     */
    DetailPagerAdapter pagerAdapter;
    private ArrayList<AdItem> items = new ArrayList<>();
    /**
     * Bus events count only when their load event equals this one; null means no more items will
     * arrive, so no loading page is added.
     */
    AdLoadEvent loadEvent = null;
    /**
     * Number of detail pages added so far, which is also the position where the next loading page
     * goes.
     */
    int detailCount = 0;
    /**
     * Position shared by items and the pager; it must be below items.size() because title, dialog
     * and onClick all index items with it.
     */
    int visibleItem = 0;
    // Pager position of the loading fragment appended after the loaded items
    private int loadingIndex = 0;
    /**
     * Read by onPrepareOptionsMenu to decide whether the share action shows.
     */
    private boolean menuItemVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);

        // Registration comes before the early finish below; finish still leads to onDestroy, where
        // b is called.
        App2.getBus().a(this);

        // A list under "items" wins; the single "item" extra is read only when that list is
        // missing.
        items = getIntent().getExtras().getParcelableArrayList("items");
        loadEvent = getIntent().getExtras().getParcelable("loadEvent");
        visibleItem = getIntent().getExtras().getInt("visibleItem", 0);

        // With neither extra present there is nothing to show, so the activity closes before any
        // view setup.
        if (items == null) {
            AdItem item = getIntent().getExtras().getParcelable("item");
            if (item == null) {
                finish();
                return;
            }
            items = new ArrayList<>();
            items.add(item);

        }


        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setHomeButtonEnabled(true);
                ab.setDisplayHomeAsUpEnabled(true);

                // Replaces the default up arrow with a white 25dp icon that PrintDrawable draws
                // from an icon text resource.
                Drawable drawable = new PrintDrawable.Builder(this)
                        .iconTextRes(2131099692)
                        .iconColor(Color.parseColor("#ffffff"))
                        .iconSizeDp(25.0f)
                        .build();
                ab.setHomeAsUpIndicator(drawable);
            }
        }


        pagerAdapter = new DetailPagerAdapter(getSupportFragmentManager());
        // One detail page per item, in order; with 3 items the pages are 0, 1 and 2 and
        // detailCount ends at 3.
        for (int i = 0; i < items.size(); i++) {
            detailCount++;
            pagerAdapter.addFragment(AdDetailFragment.newInstance(items.get(i)));
        }

        // Continuing the example, loadingIndex becomes 3 and the loading page takes position 3.
        if (loadEvent != null) {
            loadingIndex = detailCount;
            pagerAdapter.addFragment(LoadingFragment.newInstance());
        }

        pagerAdapter.notifyDataSetChanged();

        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new PageChangeListener(this));
        pager.setCurrentItem(visibleItem);

        // If visibleItem is not below items.size(), this line throws IndexOutOfBoundsException
        // before showItem runs.
        assert getSupportActionBar() != null;
        getSupportActionBar().setTitle(items.get(visibleItem).title);

        showItem(visibleItem);
    }

    /**
     * Any call with a position past the last item throws, because items.get runs before the null
     * check.
     */
    private void showItem(int position) {
        AdItem item = items.get(position);
        if (item != null) {
            assert getSupportActionBar() != null;
            getSupportActionBar().setTitle(item.title);

            showCallButton();
            setMenuItemVisible(true);

            //Add item to read list
            Read2 read = Read2.findByAdId(Integer.parseInt(item.id.trim()));
            if (read == null) {
                read = new Read2();
                read.adId = Integer.parseInt(item.id.trim());
                read.save();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App2.getBus().b(this);
    }

    /**
     * Worked example: with 3 items and the loading page at 3, that page is removed, 2 new items
     * become pages 3 and 4, detailCount reaches 5 and a new loading page goes at 5. An empty or
     * null result removes the loading page without adding a new one, so the pager then ends at the
     * last item.
     */
    private void appendItems(ItemsLoadedEvent event) {
        if (event.getLoadEvent().equals(loadEvent)) {
            //Remove loading fragment
            PageFragment fragment = pagerAdapter.getFragment(loadingIndex);
            // The instanceof check makes sure only a loading page is removed, never a detail page
            // that sits at that index.
            if (fragment != null)
                if (fragment instanceof LoadingFragment) {
                    pagerAdapter.removeFragment(loadingIndex);
                }

            if (event.getResult().items != null && event.getResult().items.size() > 0) {

                for (int i = 0; i < event.getResult().items.size(); i++) {
                    detailCount++;
                    pagerAdapter.addFragment(AdDetailFragment.newInstance(event.getResult().items.get(i)));
                    items.add(event.getResult().items.get(i));
                }

                if (loadEvent != null) {
                    loadingIndex = detailCount;
                    pagerAdapter.addFragment(LoadingFragment.newInstance());
                }
            }

            pagerAdapter.notifyDataSetChanged();
            // If the visible position was the loading page and now holds a new detail page, this
            // refreshes its title, button and read record.
            if (pagerAdapter.getFragment(visibleItem) instanceof AdDetailFragment) {
                showItem(visibleItem);
            }

        }
    }

    /**
     * All four event types go through the same path, so an ErrorEvent or RefreshEvent matching
     * this load event is handled exactly like loaded results.
     */
    public void onEvent(SearchResultsEvent event) {
        if (event.getLoadEvent().equals(loadEvent)) {
            appendItems(event);
        }
    }

    public void onEvent(ListUpdatedEvent event) {
        if (event.getLoadEvent().equals(loadEvent)) {
            appendItems(event);
        }
    }

    public void onEvent(ErrorEvent event) {
        if (event.getLoadEvent().equals(loadEvent)) {
            appendItems(event);
        }
    }

    public void onEvent(RefreshEvent event) {
        if (event.getLoadEvent().equals(loadEvent)) {
            appendItems(event);
        }
    }

    /**
     * Both number fields are lists split on the Arabic comma "،" and trimmed, so "a، b" gives two
     * numbers. Each call-and-SMS number gets a call view and an SMS view, and each call-only
     * number gets a call view. A form view is added only when hasForm is set, and a link view only
     * when there is also a non-blank link. Each view's click goes to onClick.
     */
    public void showContactDialog(AdItem item) {
        String callAndSmsNumbers = item.callAndSmsNumbers;
        String justCallNumbers = item.callNumbers;

        View view = App2.getInflater().inflate(R.layout.call_sms_view2, null);

        LinearLayout buttons = (LinearLayout) view.findViewById(R.id.buttons);

        if (callAndSmsNumbers != null)
            if (!callAndSmsNumbers.trim().equals("")) {
                String[] splitted = callAndSmsNumbers.split("،");

                for (String aSplitted : splitted) {
                    PhoneCallView callView = new PhoneCallView(this);
                    callView.setNumber(aSplitted.trim());
                    callView.setPadding(0, 0, 0, 8);
                    callView.setOnClickListener(this);
                    SmsView smsView = new SmsView(this);
                    smsView.setNumber(aSplitted.trim());
                    smsView.setPadding(0, 0, 0, 8);
                    smsView.setOnClickListener(this);
                    buttons.addView(callView);
                    buttons.addView(smsView);
                }
            }

        if (justCallNumbers != null) {
            if (!justCallNumbers.trim().equals("")) {
                String[] splitted = justCallNumbers.split("،");

                for (String aSplitted : splitted) {
                    PhoneCallView callView = new PhoneCallView(this);
                    callView.setPadding(0, 0, 0, 8);
                    callView.setNumber(aSplitted.trim());
                    callView.setOnClickListener(this);
                    buttons.addView(callView);
                }
            }
        }

        if (item.hasForm) {
            FormView formView = new FormView(this);
            formView.setPadding(0, 0, 0, 8);
            formView.setOnClickListener(this);
            buttons.addView(formView);

            if (item.link != null) {
                if (!item.link.trim().equals("")) {
                    LinkView3 linkView = new LinkView3(this);
                    linkView.setURL(item.link);
                    linkView.setPadding(0, 0, 0, 8);
                    linkView.setOnClickListener(this);
                    buttons.addView(linkView);
                }
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // An empty title leaves the inflated button list as the only content.
        builder.setTitle("");
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Chooses the action from the type of the clicked view and always reads the item at
     * visibleItem, not the item the dialog was built for.
     */
    @Override
    public void onClick(View view) {
        final AdItem item = items.get(visibleItem);

        if (view instanceof PhoneCallView) {

            // Posts a CallClickedEvent with the trimmed ad id through c before opening the dialer;
            // ACTION_DIAL only fills in the number and does not place the call.
            App2.getBus().c(new CallClickedEvent(item.id.trim()));

            Uri uri = Uri.parse("tel://" + ((PhoneCallView) view).getNumber());
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);

        } else if (view instanceof SmsView) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.fromParts("sms", ((SmsView) view).getNumber(), null)));
        } else if (view instanceof FormView) {

            // FormActivity receives the trimmed ad id under the "id" extra.
            Intent intent = new Intent(App2.getContext(), FormActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", item.id.trim());
            intent.putExtras(bundle);

            startActivity(intent);

        } else if (view instanceof LinkView3) {

            // A LinkView3 is only added when the link is non-blank, so item.link is set here.
            String url = item.link.trim();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }


    }

    @OnClick(R.id.callButton)
    public void onCallButtonClicked() {
        AdItem item = items.get(visibleItem);
        if (item != null)
            showContactDialog(items.get(visibleItem));
    }

    /**
     * setListener(null) removes the CallButtonHideListener that hideCallButton attaches;
     * ViewCompat.animate returns the same animator for a view, so that listener would otherwise
     * still be attached.
     */
    public void showCallButton() {
        callButton.setVisibility(View.VISIBLE);
        ViewCompat.animate(callButton)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .alpha(1.0f)
                .setInterpolator(interpolator)
                .withLayer()
                .setListener(null)
                .start();
    }

    /**
     * Shrinks and fades the button to zero without changing its visibility here; what happens when
     * the animation ends is up to CallButtonHideListener.
     */
    public void hideCallButton() {
        ViewCompat.animate(callButton)
                .scaleX(0.0f)
                .scaleY(0.0f)
                .alpha(0.0f)
                .setInterpolator(interpolator)
                .setListener(new CallButtonHideListener(this))
                .start();
    }

    /**
     * invalidateOptionsMenu in setMenuItemVisible makes the system call this again, so the share
     * action follows menuItemVisible.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (menuItemVisible)
            menu.findItem(R.id.action_share).setVisible(true);
        else
            menu.findItem(R.id.action_share).setVisible(false);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes this activity instead of going to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.action_share) {
            // Sharing works only when the visible page is a detail page, so selecting it on the
            // loading page does nothing here before the call falls through to super.
            if (pagerAdapter.getFragment(visibleItem) instanceof AdDetailFragment)
                ((AdDetailFragment) (pagerAdapter.getFragment(visibleItem))).shareText();
        }
        return super.onOptionsItemSelected(item);
    }

    public void setMenuItemVisible(boolean visible) {
        this.menuItemVisible = visible;
        invalidateOptionsMenu();
    }
}
