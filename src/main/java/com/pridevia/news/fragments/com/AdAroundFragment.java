/*
 * Lists ads near the device, filtered either to all ads or to discounted ones. Location arrives as
 * event bus events: the first non-null fix becomes currentLocation and starts a load if the list
 * already asked for one, and a later change may prompt the user once to reload. markLoading posts
 * an AroundAdsRequestEvent built from the coordinates, category, page and discount flag, and
 * results come back through the list events handled by the base class. Changing the filter or
 * accepting a new location resets paging and empties the adapter and the lists before reloading.
 * Location failures swap in the no-GPS layer only while no location is known.
 */
package com.pridevia.news.fragments.com;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.pridevia.news.App2;
import com.pridevia.news.R;
import com.pridevia.news.events.AdListLoadedEvent;
import com.pridevia.news.events.AroundAdsRequestEvent;
import com.pridevia.news.events.AdListFailedEvent;
import com.pridevia.news.events.ListUpdatedEvent;
import com.pridevia.news.events.CategoryEvent;
import com.pridevia.news.events.LocationUpdatedEvent;
import com.pridevia.news.events.LocationFailedEvent;
import com.pridevia.news.events.LocationSearchingEvent;
import com.pridevia.news.events.LocationUnavailableEvent;
import com.pridevia.news.models.Category2;
import com.pridevia.news.models.Subcategory;
import com.pridevia.news.utils.LocationUtils;
import com.pridevia.news.utils.Preferences;

public class AdAroundFragment extends AdListFragmentBase {

    /**
     * Stays null until a LocationUpdatedEvent carries a location, and while it is null markLoading
     * posts no request.
     */
    protected Location currentLocation;
    protected Boolean promptOnLocationChange = Boolean.TRUE;
    /**
     * Once set to true, the location-change prompt is not shown again by this class.
     */
    protected Boolean locationDialogShown = false;

    public static AdAroundFragment newInstance(Category2 category2,Subcategory subcategory) {
        AdAroundFragment fragment = new AdAroundFragment();
        Bundle args = new Bundle();
        args.putParcelable("category",category2);
        args.putParcelable("subcategory", subcategory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        aroundLayer.setVisibility(View.VISIBLE);

        // sortType 0 is the "all" filter, so the all button starts selected.
        if (sortType == 0)
            allButton.setSelected(true);
        else if (sortType == 1)
            discountButton.setSelected(true);
    }

    @Override
    public void markLoading() {
        // Without a location, no request is posted; the user sees a message, the spinner stops,
        // and the list keeps whatever it showed.
        if (currentLocation != null) {
            super.markLoading();
            // The flag is sent as a string: sortType 1 gives "true", and every other sortType
            // gives "false".
            String discount = "false";
            if (sortType == 1)
                discount = "true";
            // Coordinates are read when the request is built, so a reload after the dialog uses
            // the location the user accepted.
            loadEvent = new AroundAdsRequestEvent(currentLocation.getLatitude(), currentLocation.getLongitude(), categoryId, page, discount);
            App2.getEventBus().c(loadEvent);
        } else {
            showMessage("امکان شناسایی موقعیت شما وجود ندارد .");
            showProgress(false);
        }
    }

    @Override
    public CharSequence getTitle() {
        return "اطراف من";
    }

    public void onEvent(LocationUpdatedEvent event) {
        if(event.getLocation() == null)
            return;
        // The first fix is adopted without asking, and it starts a load only if
        // initialLoadRequested is set, so a fix that arrives before the list wants data sends
        // nothing.
        if (currentLocation == null) {
            currentLocation = event.getLocation();
            if (initialLoadRequested)
                markLoading();
        } else if (LocationUtils.hasChanged(currentLocation, event.getLocation()) && promptOnLocationChange && !locationDialogShown && !Preferences.isLocationPromptDisabled()) {
            // Ask once whether the ads should be reloaded for the new location
            locationDialogShown = true;
            // Choosing "yes" adopts the new location and reloads from page 1, while either "no"
            // button only closes the dialog and keeps the old location.
            new AlertDialog.Builder(getActivity())
                    .setTitle("")
                    .setMessage("موقعیت مکانی شما ٬ به نسبت موقعیت قبلی تغییر کرده است ٬ آیا مایل هستید آگهی های اطراف شما بروز شود ؟")
                    .setPositiveButton("بله", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            currentLocation = event.getLocation();
                            // Paging and both lists are reset so that results for the new location
                            // do not get appended to the old ones.
                            page = 1;
                            adapter.a();
                            items.clear();
                            ads.clear();
                            markLoading();
                        }
                    })
                    .setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setNeutralButton("خیر ٬ لطفا دیگر نپرس", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            })
                    .show();
        }
    }

    public void onEvent(LocationFailedEvent event) {
        // Once a location is known, a later failure leaves the current list on screen.
        if (currentLocation == null) {
            mainLayer.setVisibility(View.GONE);
            noGPSLayer.setVisibility(View.VISIBLE);
            showProgress(false);
        }
    }

    public void onEvent(LocationUnavailableEvent event) {
        if (currentLocation == null) {
            mainLayer.setVisibility(View.GONE);
            noGPSLayer.setVisibility(View.VISIBLE);
            showProgress(false);
        }
    }

    public void onEvent(LocationSearchingEvent event) {
        // The searching spinner and the main layer are shown only while the list is empty, so it
        // never hides ads that are already shown.
        if (items.size() == 0) {
            mainLayer.setVisibility(View.VISIBLE);
            noGPSLayer.setVisibility(View.GONE);
            showProgress(true, "در حال دریافت موقعیت مکانی شما ...");
        }
    }

    public void onEvent(ListUpdatedEvent event) {
        super.onEvent(event);
    }

    public void onEvent(AdListLoadedEvent event) {
        super.onEvent(event);
    }

    public void onEvent(AdListFailedEvent event) {
        super.onEvent(event);
    }

    @OnClick(R.id.categoryofferbutton)
    public void onDiscountButtonClicked() {
        // sortType 1 makes markLoading send discount "true"; the reset starts the discounted
        // results from page 1 in an empty list.
        sortType = 1;
        page = 1;
        adapter.a();
        items.clear();
        ads.clear();
        allButton.setSelected(false);
        discountButton.setSelected(true);
        markLoading();
    }

    public void onEvent(CategoryEvent event) {
        // Every CategoryEvent switches to the discount filter, whatever the event holds.
        onDiscountButtonClicked();
    }

    @OnClick(R.id.allbtnaround)
    public void onAllButtonClicked() {
        sortType = 0;
        page = 1;
        adapter.a();
        items.clear();
        ads.clear();
        allButton.setSelected(true);
        discountButton.setSelected(false);
        markLoading();
    }

    @OnClick(R.id.tryAgainButton)
    public void onTryAgainButtonClicked() {
        // The new location, or another failure, comes back through the location events handled
        // above.
        App2.requestLocation();
    }
}
