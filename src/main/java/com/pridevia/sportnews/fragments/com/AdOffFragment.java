/*
 * Shows discounted ads. Each load posts a DiscountAdsRequest built from categoryId, page and
 * sortMode, and the two sort buttons reset paging and clear both lists before requesting page 1
 * again.
 */
package com.pridevia.sportnews.fragments.com;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.pridevia.sportnews.App;
import com.pridevia.sportnews.R;
import com.pridevia.sportnews.events.DiscountAdsRequest;
import com.pridevia.sportnews.events.RefreshDiscountEvent;
import com.pridevia.sportnews.models.Category;
import com.pridevia.sportnews.models.SubCategory;

public class AdOffFragment extends AdListFragmentBase {
    /**
     * The base onCreate reads these arguments, and either may be null.
     */
    public static AdOffFragment newInstance(Category category, SubCategory subCategory) {
        AdOffFragment fragment = new AdOffFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("category", category);
        bundle.putParcelable("subcategory", subCategory);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        discountLayer.setVisibility(View.VISIBLE);
        // sortMode outlives the view, so a recreated view re-selects the button for the current
        // sort.
        if (sortMode == 0) {
            newButton.setSelected(true);
        } else if (sortMode == 1) {
            mostDiscountButton.setSelected(true);
        }
    }

    @Override
    public void startLoading() {
        super.startLoading();
        // Each call posts a new request object, so loadEvent names the latest page, and the base
        // ignores replies to earlier requests.
        loadEvent = new DiscountAdsRequest(categoryId, page, sortMode);
        App.getEventBus().post(loadEvent);
    }

    @Override
    public CharSequence getTitle() {
        return "تخفیف ها";
    }

    @OnClick(R.id.most_discount_button)
    public void onMostDiscountButtonClicked() {
        // Example: on page 3 under sortMode 0, tapping here sets sortMode 1 and page 1, empties
        // both lists and requests page 1 sorted the new way.
        sortMode = 1;
        page = 1;
        adapter.a();
        listItems.clear();
        loadedAds.clear();
        mostDiscountButton.setSelected(true);
        newButton.setSelected(false);
        startLoading();
    }

    @OnClick(R.id.new_button)
    public void onNewButtonClicked() {
        sortMode = 0;
        page = 1;
        adapter.a();
        listItems.clear();
        loadedAds.clear();
        mostDiscountButton.setSelected(false);
        newButton.setSelected(true);
        startLoading();
    }

    @OnClick(R.id.around_button)
    public void onAroundButtonClicked() {
        // Only posts RefreshDiscountEvent; sort mode and page are left unchanged here.
        App.getEventBus().post(new RefreshDiscountEvent());
    }
}
