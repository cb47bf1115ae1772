/*
 * Ad list that turns markLoading into a real request by posting an AdOffLoadEvent built from
 * categoryId, page and sortType. Two buttons switch sortType between 1 and 0, and each switch
 * restarts from page 1 with emptied lists.
 */
package com.pridevia.news.fragments.com;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.pridevia.news.App2;
import com.pridevia.news.R;
import com.pridevia.news.events.AdOffLoadEvent;
import com.pridevia.news.events.CategoryEvent;
import com.pridevia.news.models.Category2;
import com.pridevia.news.models.Subcategory;

public class AdOffFragment extends AdListFragmentBase {

	public static AdOffFragment newInstance(Category2 category, Subcategory subcategory) {
		AdOffFragment adListFragment = new AdOffFragment();

		Bundle extras = new Bundle();
		extras.putParcelable("category", category);
		extras.putParcelable("subcategory", subcategory);
		adListFragment.setArguments(extras);

		return adListFragment;
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		discountLayer.setVisibility(View.VISIBLE);

		// sortType outlives the view, so the matching button is reselected when the view is
		// rebuilt.
		if (sortType == 0) {
			newButton.setSelected(true);
		} else if (sortType == 1) {
			mostDiscountButton.setSelected(true);
		}
	}

	@Override
	public void markLoading() {
		super.markLoading();
		// A new event is stored on every call, and the base handlers compare replies against this
		// latest one; for example, after onMostDiscountButtonClicked it carries page 1 and
		// sortType 1.
		loadEvent = new AdOffLoadEvent(categoryId, page, sortType);
		App2.getBus().post(loadEvent);
	}

	@Override
	public CharSequence getTitle() {
		return "تخفیف ها";
	}

	@OnClick(R.id.mostDiscountButton)
	public void onMostDiscountButtonClicked() {
		sortType = 1;
		page = 1;
		// The lists are emptied before markLoading so the first page in the new order is not
		// appended to rows of the old order.
		adapter.a();
		items.clear();
		ads.clear();
		mostDiscountButton.setSelected(true);
		newButton.setSelected(false);
		markLoading();
	}

	@OnClick(R.id.newButton)
	public void onNewButtonClicked() {
		sortType = 0;
		page = 1;
		adapter.a();
		items.clear();
		ads.clear();
		mostDiscountButton.setSelected(false);
		newButton.setSelected(true);
		markLoading();
	}

	@OnClick(R.id.aroundButton)
	public void onAroundButtonClicked() {
		// Posts a CategoryEvent with no data; this fragment has no handler for it.
		App2.getBus().post(new CategoryEvent());
	}
}
