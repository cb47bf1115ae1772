/*
 * Lists ads near the device's position within a category, with a toggle between all ads and
 * discounted ones. Location events from the bus drive it. The first fix triggers loading, and a
 * later noticeable move offers a reload dialog. A missing or disabled location swaps the list for
 * a retry layer. Each toggle or refresh resets paging and the collected items, then startLoading
 * posts a request built from the current position, page and mode.
 */
package com.pridevia.sportnews.fragments.com;

import android.app.AlertDialog;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.pridevia.sportnews.App;
import com.pridevia.sportnews.R;
import com.pridevia.sportnews.events.AdsAroundRequest;
import com.pridevia.sportnews.events.AdsErrorEvent;
import com.pridevia.sportnews.events.AdDetailEvent;
import com.pridevia.sportnews.events.AdsResultEvent;
import com.pridevia.sportnews.events.RefreshDiscountEvent;
import com.pridevia.sportnews.events.LocationChangedEvent;
import com.pridevia.sportnews.events.LocationUnavailableEvent;
import com.pridevia.sportnews.events.LocationPendingEvent;
import com.pridevia.sportnews.events.LocationDisabledEvent;
import com.pridevia.sportnews.utils.LocationUtils;
import com.pridevia.sportnews.utils.NetworkUtils;
import com.pridevia.sportnews.models.Category;
import com.pridevia.sportnews.models.SubCategory;

public class AdAroundFragment extends AdListFragmentBase {

    /**
     * Stays null until the first non-null fix arrives; while it is null, startLoading shows a
     * message instead of sending a request.
     */
    protected Location location;
    protected Boolean alertEnabled = true;
    /**
     * Set just before the move dialog opens, so further move events raise no second dialog while
     * it stays true.
     */
    protected Boolean alertShown = false;

    public static AdAroundFragment newInstance(Category category, SubCategory subcategory) {
        AdAroundFragment fragment = new AdAroundFragment();
        Bundle args = new Bundle();
        args.putParcelable("category", category);
        args.putParcelable("subcategory", subcategory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        aroundLayer.setVisibility(View.VISIBLE);
        // sortMode 0 selects the all button and 1 the discount button; any other value leaves both
        // unselected.
        if (sortMode == 0)
            allButton.setSelected(true);
        else if (sortMode == 1)
            discountButton.setSelected(true);
    }

    @Override
    public void startLoading() {
        if (location != null) {
            super.startLoading();
            // The discount filter travels as the text "true" only for sortMode 1 and "false" for
            // any other mode.
            String discountOnly = (sortMode == 1) ? "true" : "false";
            loadEvent = new AdsAroundRequest(location.getLatitude(), location.getLongitude(), categoryId, page, discountOnly);
            App.getEventBus().post(loadEvent);
        } else {
            showMessage("امکان شناسایی موقعیت شما وجود ندارد .");
            showProgress(false);
        }
    }

    @Override
    public CharSequence getTitle() {
        return "اطراف من";
    }

    public void onEvent(LocationChangedEvent e) {
        if (e.getLocation() != null) {
            // The first fix loads the list; a later move asks before reloading
            if (location == null) {
                location = e.getLocation();
                // If loading has not started yet, the stored fix is used later when startLoading
                // is called.
                if (loadStarted) {
                    startLoading();
                }
            } else {
                if (LocationUtils.hasMoved(location, e.getLocation())) {
                    // The prompt needs all three conditions: the fragment-level switch is on, no
                    // dialog has been shown yet, and the app-wide prompt setting is not turned
                    // off.
                    if (alertEnabled && !alertShown && !NetworkUtils.isLocationPromptDisabled()) {
                        alertShown = true;
                        new AlertDialog.Builder(getActivity())
                                .setTitle("")
                                .setMessage("موقعیت مکانی شما ٬ به نسبت موقعیت قبلی تغییر کرده است ٬ آیا مایل هستید آگهی های اطراف شما بروز شود ؟")
                                .setPositiveButton("بله", new PositiveClickListener(this, e))
                                .setNegativeButton("خیر", new NegativeClickListener(this))
                                .setNeutralButton("خیر ٬ لطفا دیگر نپرس", new NeutralClickListener(this)).show();
                    }
                }
            }
        }
    }

    public void onEvent(LocationUnavailableEvent e) {
        // This only matters before the first fix; once a position is known, the list stays up even
        // if location later becomes unavailable.
        if (location == null) {
            mainLayer.setVisibility(View.GONE);
            noGPSLayer.setVisibility(View.VISIBLE);
            showProgress(false);
        }
    }

    public void onEvent(LocationDisabledEvent e) {
        if (location == null) {
            mainLayer.setVisibility(View.GONE);
            noGPSLayer.setVisibility(View.VISIBLE);
            showProgress(false);
        }
    }

    public void onEvent(LocationPendingEvent e) {
        // The waiting indicator replaces the content only while nothing has been listed, so a
        // pending fix during browsing leaves the list in place.
        if (listItems.size() == 0) {
            mainLayer.setVisibility(View.VISIBLE);
            noGPSLayer.setVisibility(View.GONE);
            showProgressWithText(true, "در حال دریافت موقعیت مکانی شما ...");
        }
    }

    public void onEvent(AdDetailEvent e) {
        super.onEvent(e);
    }

    public void onEvent(AdsResultEvent e) {
        super.onEvent(e);
    }

    public void onEvent(AdsErrorEvent e) {
        super.onEvent(e);
    }

    /**
     * An outside refresh request is handled exactly like a tap on the discount button.
     */
    public void onEvent(RefreshDiscountEvent e) {
        onDiscountButtonClicked();
    }

    @OnClick(R.id.discount_button)
    public void onDiscountButtonClicked() {
        sortMode = 1;
        // Paging restarts at 1 and every collected item is cleared before loading, so results of
        // the new mode do not append to the old list. If no location is known, the list still ends
        // up empty, with a message.
        page = 1;
        adapter.reset();
        listItems.clear();
        loadedAds.clear();
        allButton.setSelected(false);
        discountButton.setSelected(true);
        startLoading();
    }

    @OnClick(R.id.try_again_location_button)
    public void onTryAgainButtonClicked() {
        App.retryLocation();
    }

    @OnClick(R.id.all_button)
    public void onAllButtonClicked() {
        sortMode = 0;
        page = 1;
        adapter.reset();
        listItems.clear();
        loadedAds.clear();
        allButton.setSelected(true);
        discountButton.setSelected(false);
        startLoading();
    }

}
