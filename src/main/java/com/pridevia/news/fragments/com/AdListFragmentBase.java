/*
 * Shows a paged list of ads in a RecyclerView and renders the replies to page requests that arrive
 * over the bus from App2.getBus(). markLoading sets the loading flag, and AdOffFragment's override
 * also posts the request. Each bus handler compares the event's load event with the stored
 * loadEvent before it touches the list, progress, message or retry views. ads holds only loaded
 * AdItem objects, while items holds everything handed to the adapter. Both are fields, so they
 * outlive a destroyed view and are fed to the new adapter when the view is rebuilt. The bus
 * registration spans onViewCreated to onDestroyView, so no replies are received while there is no
 * view.
 */
package com.pridevia.news.fragments.com;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevia.news.App2;
import com.pridevia.news.R;
import com.pridevia.news.app.AdActivity;
import com.pridevia.news.events.AdLoadEvent;
import com.pridevia.news.events.ItemsLoadedEvent;
import com.pridevia.news.events.LoadMoreEvent2;
import com.pridevia.news.events.LoadingEvent;
import com.pridevia.news.events.ResetEvent;
import com.pridevia.news.utils.SessionUtil;
import com.pridevia.news.models.AdGroup;
import com.pridevia.news.models.AdItem;
import com.pridevia.news.models.Category2;
import com.pridevia.news.models.Category3;
import com.pridevia.news.models.Subcategory;
import com.pridevia.news.models.view.AdGroupView;
import com.pridevia.news.models.view.AdView;

import io.nlopez.smartadapters.a.b_2;
import io.nlopez.smartadapters.a_2;
import io.nlopez.smartadapters.c.d;

import java.util.ArrayList;

abstract public class AdListFragmentBase extends Fragment implements d < Object > {
	public View rootView;

	@Bind(R.id.list)
	public RecyclerView list;

	@Bind(R.id.pbHeaderProgress)
	public LinearLayout progressBar;

	@Bind(R.id.progressText)
	public TextView progressText;

	@Bind(R.id.listMessage)
	public TextView listMessage;

	@Bind(R.id.retryLayout)
	public FrameLayout retryLayout;

	@Bind(R.id.retryButton)
	public FloatingActionButton retryButton;

	@Bind(R.id.noGPSLayer)
	public FrameLayout noGPSLayer;

	@Bind(R.id.mainLayer)
	public LinearLayout mainLayer;

	@Bind(R.id.newButton)
	public Button newButton;

	@Bind(R.id.mostDiscountButton)
	public Button mostDiscountButton;

	@Bind(R.id.allButton)
	public Button allButton;

	@Bind(R.id.discountButton)
	public Button discountButton;

	@Bind(R.id.discountLayer)
	public LinearLayout discountLayer;

	@Bind(R.id.aroundLayer)
	public LinearLayout aroundLayer;

	public b_2 adapter;
	public LinearLayoutManager layoutManager;
	// Footer row appended after the last loaded page
	public AdGroup adGroup = null;
	/**
	 * Set by markLoading and cleared by an ItemsLoadedEvent or ResetEvent for the current request;
	 * while it is set, LoadMoreEvent2 does not advance the page.
	 */
	public boolean loading = false;
	/**
	 * Page numbers start at 1; LoadMoreEvent2 advances this by one, and AdOffFragment's sort
	 * buttons reset it to 1.
	 */
	public int page = 1;
	/**
	 * ads feeds the ad pager opened from a row click, while items also holds category children and
	 * is what a rebuilt view gets back.
	 */
	public ArrayList < AdItem > ads = new ArrayList < AdItem > ();
	public ArrayList < Object > items = new ArrayList < Object > ();

	public Category2 category;
	public Subcategory subcategory;
	public AdLoadEvent loadEvent = null;
	public Category2 pendingCategory = null;
	public Subcategory pendingSubcategory = null;
	/**
	 * Keeps "0" when neither a category nor a subcategory argument is passed.
	 */
	public String categoryId = "0";
	public int sortType = 0;
	public boolean initialLoadRequested = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		category = (Category2) getArguments().getParcelable("category");
		subcategory = (Subcategory) getArguments().getParcelable("subcategory");

		if (category != null) {
			categoryId = ((Category3) category.getChildren().get(0)).getId();
		}

		// Checked after category, so a subcategory takes precedence: with both arguments set,
		// categoryId ends up as subcategory.getId() and not the id of the category's first child.
		if (subcategory != null) {
			categoryId = subcategory.getId();
		}
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_ad_list, container, false);
		SessionUtil.prepareView(view);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
		App2.getBus().unregister(this);
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		App2.getBus().register(this);
		rootView = view;

		adapter = a_2.a()
				.a(AdItem.class, AdView.class)
				.a(AdGroup.class, AdGroupView.class)
				.a(this)
				.a(list);


		layoutManager = new LinearLayoutManager(App2.getContext());
		list.setLayoutManager(layoutManager);
		list.setHasFixedSize(true);
		list.setItemAnimator(new DefaultItemAnimator());

		// A non-empty items means the view is being recreated, so the rows already loaded are
		// given back to the new adapter instead of being fetched again.
		if (items.size() > 0) {
			adapter.a(items);
		} else {
			// Category children are put in items but not in ads, so they never count in the index
			// passed to the ad pager.
			if (category != null && subcategory == null) {
				if (shouldLoadInitial()) {
					adapter.a(category.getChildren());
					items.addAll(category.getChildren());
				}
			}
		}
		// A page that was still loading when the previous view went away had its reply missed, so
		// it is requested again.
		if (loading) {
			markLoading();
		}

	}

	public CharSequence getTitle() {
		return null;
	}

	public void onEvent(final LoadingEvent event) {
		// Progress is shown only for the first page; loading events for later pages change nothing
		// here.
		if (event.getLoadEvent().equals(loadEvent) && event.getLoadEvent().getPage() == 1) {
			showProgress(true);
		}
	}

	public void onEvent(final ItemsLoadedEvent event) {
		// Replies whose load event does not equal the one stored by the latest request are skipped
		// entirely.
		if (event.getLoadEvent().equals(loadEvent)) {
			if (adGroup != null) {
				adapter.b(adGroup);
			}

			showProgress(false);
			loading = false;

			if (event.getResult() != null && event.getResult().ads != null) {

				// Example: a first page of 10 ads on an empty list gives ads and items 10 entries
				// each plus a new adGroup. An empty page shows the no-ads message only when items
				// is still empty, so an empty page 3 leaves the list as it is.
				if (event.getResult().ads.size() > 0) {
					ads.addAll(event.getResult().ads);
					items.addAll(event.getResult().ads);

					adapter.a(event.getResult().ads);

					adGroup = new AdGroup(event.getLoadEvent());
					adapter.a(adGroup);
				} else {
					if (items.size() == 0)
						showMessage("در این قسمت آگهی برای نمایش وجود ندارد .");
				}
			} else {
				if (items.size() == 0)
					showMessage("در این قسمت آگهی برای نمایش وجود ندارد .");
			}
		}
	}

	public void onEvent(final ResetEvent event) {
		if (event.getLoadEvent().equals(loadEvent)) {
			if (adGroup != null) {
				adapter.b(adGroup);
			}

			// Cleared so the next ItemsLoadedEvent has no old footer to hand to adapter.b. page is
			// left unchanged, so pressing retry requests the same page again.
			adGroup = null;
			showProgress(false);
			loading = false;
			setRetryVisible(true);
		}
	}

	public void onEvent(LoadMoreEvent2 event) {
		if (event.getLoadEvent().equals(loadEvent)) {
			// Example: on page 1 with nothing loading, a LoadMoreEvent2 moves to page 2 and
			// requests it. A second one that arrives before the reply finds loading set, so the
			// page stays at 2.
			if (!loading) {
				page = page + 1;
				markLoading();
			}
		}
	}

	public void markLoading() {
		loading = true;
	}

	/**
	 * Requests only on the first call; initialLoadRequested is never reset in this class.
	 */
	public void loadOnce() {
		if (!initialLoadRequested) {
			markLoading();
			initialLoadRequested = true;
		}
	}


	/**
	 * The message is hidden first so it never shows beside the progress bar; text is applied only
	 * when non-null, and progressText is never hidden here.
	 */
	public void showProgress(boolean show, String text) {

		hideMessage();

		if (progressBar != null) {
			if (show) {
				progressBar.setVisibility(View.VISIBLE);
			} else {
				progressBar.setVisibility(View.GONE);
			}

			if (text != null) {
				progressText.setVisibility(View.VISIBLE);
				progressText.setText(text);
			}
		}

	}

	public void showProgress(boolean show) {
		showProgress(show, "در حال بارگذاری ...");
	}

	/**
	 * Each change fades over 200 ms, and the visibility is set as the animation starts so the
	 * final state holds once it ends.
	 */
	public void setRetryVisible(Boolean value) {
		if (retryLayout != null) {
			if (value) {
				AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
				fadeInAnimation.setDuration(200);

				retryLayout.startAnimation(fadeInAnimation);
				retryLayout.setVisibility(View.VISIBLE);
			} else {
				AlphaAnimation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
				fadeOutAnimation.setDuration(200);

				retryLayout.startAnimation(fadeOutAnimation);
				retryLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Hides progress and retry so the message is the only status shown.
	 */
	public void showMessage(String text) {
		if (listMessage != null) {
			listMessage.setText(text);
			listMessage.setVisibility(View.VISIBLE);

			progressBar.setVisibility(View.GONE);
			retryLayout.setVisibility(View.GONE);
		}
	}

	public void hideMessage() {
		if (listMessage != null) {
			listMessage.setVisibility(View.GONE);
		}

	}

	/**
	 * Re-requests with the unchanged page and sort type.
	 */
	@OnClick(R.id.retryButton)
	public void onRetryButtonClicked() {
		setRetryVisible(false);
		markLoading();
	}


	@OnClick(R.id.gpsSettingsButton)
	public void onGPSSettingsButtonClicked() {
		Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		startActivity(intent);
	}

	@Override
	public void onResume() {
		super.onResume();

		if (loadEvent != null) {}

		adapter.notifyDataSetChanged();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	public Boolean shouldLoadInitial() {
		return false;
	}

	/**
	 * Receives actions from the adapter's rows; only id 2111 on an AdItem is handled. ads is
	 * passed instead of items so the index counts only AdItems.
	 */
	@Override
	public void a(int id, Object object, int position, View view) {
		switch (id) {

		// Click on an ad row opens the ad pager at that position
		case 2111:
			if (object instanceof AdItem) {
				Intent intent = new Intent(App2.getContext(), AdActivity.class);

				Bundle extras = new Bundle();
				extras.putParcelableArrayList("items", ads);
				extras.putParcelable("loadEvent", loadEvent);
				extras.putInt("visibleItem", ads.indexOf(object));
				intent.putExtras(extras);

				startActivity(intent);
			}
			break;

		}
	}
}
