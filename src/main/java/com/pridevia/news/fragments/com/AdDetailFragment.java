/*
 * Shows one ad's detail in a two-column grid, followed by premium related ads. When the view is
 * created, it registers on the event bus, posts a visit event, requests related ads for a
 * non-premium ad that has a category code, and adds the detail as row 0. A RefreshEvent that
 * answers that request appends a header and then the premium related ads. Row events come through
 * onViewEvent and lead to sharing, image options, storing share info, opening a premium ad's
 * target, or opening AdActivity on the related ads. Sharing waits for shareInfo, which the detail
 * row supplies with action 8.
 */
package com.pridevia.news.fragments.com;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.news.App2;
import com.pridevia.news.ImageFileHelper;
import com.pridevia.news.R;
import com.pridevia.news.app.AdActivity;
import com.pridevia.news.events.AdVisitEvent;
import com.pridevia.news.events.RelatedAdsRequestEvent;
import com.pridevia.news.events.RefreshEvent;
import com.pridevia.news.events.AdLoadEvent;
import com.pridevia.news.models.AdItem;
import com.pridevia.news.models.NewsDetail;
import com.pridevia.news.models.ShareInfo;
import com.pridevia.news.models.TextItem;
import com.pridevia.news.models.view.AdDetailMoreView;
import com.pridevia.news.models.view.AdGridView;
import com.pridevia.news.models.view.TextView;
import com.pridevia.news.utils.ShareTextBuilder;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdDetailFragment extends PageFragment implements
        ViewEventListener<Object> {
    /**
     * Read from the arguments in onCreate; onViewCreated trims its id, so the id must be non-null.
     */
    AdItem adItem;
    RecyclerMultiAdapter adapter;
    @Bind(R.id.mainList)
    public RecyclerView mainList;
    /**
     * Lets the RefreshEvent handler accept only the answer to this fragment's own request; it
     * stays null for premium ads and for ads without a category code, so those never get related
     * rows.
     */
    private AdLoadEvent relatedRequest;
    /**
     * Null until the detail row reports action 8, and until then every text share only shows a
     * "please wait" toast.
     */
    private ShareInfo shareInfo;
    /**
     * Replaced by the premium related ads, the ones shown in the grid, when they arrive. It is
     * handed to AdActivity as is.
     */
    private ArrayList<AdItem> adItems = new ArrayList<AdItem>();

    public static AdDetailFragment newInstance(AdItem adItem) {
        AdDetailFragment fragment = new AdDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("adItem", adItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adItem = getArguments().getParcelable("adItem");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ad_detail, container,
                false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registering before the related request is posted lets the RefreshEvent that answers it
        // reach onEvent.
        App2.getEventBus().a(this);

        App2.getEventBus().c(new AdVisitEvent(adItem.id.trim()));

        if (adItem.categoryCode != null && !adItem.premium) {
            relatedRequest = new RelatedAdsRequestEvent(adItem.categoryCode.trim(), 1);
            App2.getEventBus().c(relatedRequest);
        }

        adapter = SmartAdapter.empty()
                .map(NewsDetail.class, AdDetailMoreView.class)
                .map(TextItem.class, TextView.class)
                .map(AdItem.class, AdGridView.class)
                .listener(this).recyclerAdapter();
        // The adapter has no stable ids, so rows are told apart by position, and the span lookup
        // and the position - 2 offset depend on that.
        adapter.setHasStableIds(false);
        mainList.setAdapter(adapter);

        GridLayoutManager lLayout = new GridLayoutManager(App2.getContext(), 2);
        // The detail and the header span both columns, related ads use one each
        lLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Rows 0 and 1, the detail and the related-ads header, span both columns; from row
                // 2 each ad takes one column, so rows 2 and 3 share a line.
                if (position > 1)
                    return 1;
                return 2;
            }
        });
        mainList.setLayoutManager(lLayout);
        mainList.setHasFixedSize(true);
        mainList.setItemAnimator(new DefaultItemAnimator());
        // The detail is row 0, so the header added later becomes row 1 and the related ads start
        // at row 2.
        adapter.a(new NewsDetail(adItem));

        Answers.getInstance().logContentView(
                new ContentViewEvent().b(adItem.title).c("Ads-PageView")
                        .a("ad-" + adItem.id));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops bus events from reaching a fragment whose views are being
        // released, and it pairs with the registration in onViewCreated.
        App2.getEventBus().b(this);
        ButterKnife.unbind(this);
    }

    /**
     * A cancelable dialog with one button that only closes it.
     */
    public void showMessage(String text) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setCancelable(true);
        alertDialog.setTitle("");
        alertDialog.setMessage(text);
        alertDialog.setPositiveButton("خب", null);
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    private void showImageOptionsDialog() {
        final CharSequence[] items = {"ذخیره کردن عکس",
                "اشتراک گذاری عکس با دوستان"};
        // The path is worked out when the dialog opens, not when an option is picked.
        final String imagePath = ImageFileHelper.getImagePath(adItem);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // Any option other than the first shares the image file at imagePath.
                if (item != 0) {
                    shareImage(new File(imagePath));
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onViewEvent(int action, Object item, int position, View view) {
        // Action 10 is a share button, told apart by the clicked view's id; the item checks below
        // still run for the same call.
        if (action == 10) {

            if (view.getId() == R.id.viberimageshare) {
                shareToApp("com.viber.voip");
            } else if (view.getId() == R.id.whatsappimageshare) {
                shareToApp("com.whatsapp");
            } else if (view.getId() == R.id.telegramimageshare) {
                shareToApp("org.telegram.messenger");
            } else if (view.getId() == R.id.moreimageshare) {
                shareText();
            }
        }

        if (item instanceof NewsDetail) {
            // Action 3 opens the image options, action 8 stores the share info for later shares,
            // and action 9 opens the target only when the ad is premium.
            if (action == 3) {
                showImageOptionsDialog();
            } else if (action == 8) {
                shareInfo = ((NewsDetail) item).getShareInfo();
            } else if (action == 9 && adItem.premium) {
                ((AdActivity) getActivity()).openTarget(((NewsDetail) item).getTarget());
            }
        } else if (item instanceof AdItem) {
            Intent intent = new Intent(App2.getContext(), AdActivity.class);
            Bundle extras = new Bundle();
            extras.putParcelableArrayList("items", adItems);
            // Rows 0 and 1 are the detail and the header, so adapter position 4 becomes index 2 in
            // adItems; this works because adItems holds the same premium ads in the same order as
            // the rows.
            extras.putInt("visibleItem", position - 2);
            intent.putExtras(extras);
            startActivity(intent);
        }
    }

    /**
     * Looks among the activities that accept a plain-text ACTION_SEND for the first whose package
     * or activity name, lowercased, contains packageName. For example, "com.whatsapp" matches a
     * package with that name, and the callers pass names that are already lowercase.
     */
    public void shareToApp(String packageName) {
        if (shareInfo == null)
            Toast.makeText(
                    App2.getAppContext(),
                    "لطفا تا بارگزاری اطلاعات شکیبا باشید ...",
                    Toast.LENGTH_SHORT).show();
        else {
            Boolean isShared = false;
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            List<android.content.pm.ResolveInfo> resInfo = App2.getContext()
                    .getPackageManager().queryIntentActivities(shareIntent, 0);
            if (!resInfo.isEmpty()) {
                for (ResolveInfo info : resInfo) {
                    if (info.activityInfo.packageName.toLowerCase().contains(
                            packageName)
                            || info.activityInfo.name.toLowerCase().contains(
                            packageName)) {
                        shareIntent.setPackage(info.activityInfo.packageName);
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, adItem.title);
                        shareIntent.putExtra(Intent.EXTRA_TEXT,
                                ShareTextBuilder.build(shareInfo, adItem));
                        // The intent is pinned to the matched package, and it still goes through a
                        // chooser.
                        startActivity(Intent.createChooser(shareIntent,
                                "اشتراک آگهی"));
                        isShared = true;
                        break;
                    }
                }
            }
            // Reached when no handler exists at all or none matched the name.
            if (!isShared)
                Toast.makeText(App2.getAppContext(),
                        "برنامه مورد نظر بر روی دستگاه شما نصب نمی باشد .",
                        Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Like shareToApp but not tied to a package, so the chooser lists every text-sharing app.
     */
    public void shareText() {
        if (shareInfo == null)
            Toast.makeText(
                    App2.getAppContext(),
                    "لطفا تا بارگزاری اطلاعات شکیبا باشید ...",
                    Toast.LENGTH_SHORT).show();
        else {
            final Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, adItem.title);
            shareIntent.putExtra(Intent.EXTRA_TEXT, ShareTextBuilder.build(shareInfo, adItem));
            startActivity(Intent.createChooser(shareIntent, "اشتراک آگهی"));
        }
    }

    public void shareImage(File image) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
        share.putExtra(Intent.EXTRA_TEXT, adItem.title);
        startActivity(Intent.createChooser(share, "Share Image"));
    }

    public void onEvent(RefreshEvent event) {
        // Responses to other requests are ignored because they do not equal relatedRequest.
        if (relatedRequest != null && relatedRequest.equals(event.getRequest())) {
            if (event.getResponse().items.size() > 0) {
                // The header is added whenever the response has items, even if none of them turns
                // out to be premium.
                adapter.a(new TextItem("مشاغل مرتبط :"));
                // The list is replaced, not appended to, and it gets only the premium items, in
                // row order, to match the position - 2 mapping.
                adItems = new ArrayList<AdItem>();
                // The loop variable hides the adItem field, so in this loop adItem is each related
                // ad, not the ad on show.
                for (AdItem adItem : event.getResponse().items) {
                    if (adItem.premium) {
                        adItems.add(adItem);
                        adapter.a(adItem);
                    }
                }
            }

        }
    }
}
