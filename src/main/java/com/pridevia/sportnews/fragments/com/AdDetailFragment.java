/*
 * Shows one ad in a two-column grid: first a detail row, then, for grouped non-featured ads, a
 * heading and the featured ads of the same group. onViewCreated posts a detail request, and
 * possibly a group request, on the event bus, then builds the adapter. onEvent(LoadResultEvent)
 * appends the related rows, and onViewEvent reacts to taps inside rows. Sharing text needs the
 * AdDetail that a row reports through onViewEvent, so a share tap before that only shows a wait
 * toast.
 */
package com.pridevia.sportnews.fragments.com;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.sportnews.App;
import com.pridevia.sportnews.DataHelper;
import com.pridevia.sportnews.R;
import com.pridevia.sportnews.app.AdActivity;
import com.pridevia.sportnews.events.AdDetailRequest;
import com.pridevia.sportnews.events.GroupAdsRequest;
import com.pridevia.sportnews.events.GroupRequestBase;
import com.pridevia.sportnews.events.LoadResultEvent;
import com.pridevia.sportnews.utils.ShareTextBuilder;
import com.pridevia.sportnews.models.Ad;
import com.pridevia.sportnews.models.AdDetail;
import com.pridevia.sportnews.models.AdDetailMore;
import com.pridevia.sportnews.models.Text;
import com.pridevia.sportnews.models.view.AdDetailMoreView;
import com.pridevia.sportnews.models.view.AdGridView;
import com.pridevia.sportnews.models.view.TextView;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdDetailFragment extends BaseFragment implements ViewEventListener<Object> {

    /**
     * Read from the arguments in onCreate under the key newInstance uses; onViewCreated
     * dereferences it, so the fragment must be created with an ad.
     */
    Ad ad;
    RecyclerMultiAdapter adapter;
    @Bind(R.id.main_list)
    public RecyclerView mainList;
    /**
     * Kept so that onEvent(LoadResultEvent) can tell its own group result from others by equals.
     * It stays null for featured or ungrouped ads, which then never get related rows.
     */
    private GroupRequestBase groupRequest;
    /**
     * Holds exactly the ads added as related rows, in the same order, which is what lets a row
     * position map to an index here.
     */
    private ArrayList<Ad> relatedAds = new ArrayList<>();
    /**
     * Null until a row reports it through view event type 8; both text-sharing methods refuse
     * while it is null.
     */
    private AdDetail adDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = getArguments().getParcelable("adItem");
    }

    public static AdDetailFragment newInstance(Ad ad) {
        AdDetailFragment fragment = new AdDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("adItem", ad);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(2130968625, container, false);
        ButterKnife.bind(this, result);
        return result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        // Registration comes before the requests are posted, since onEvent(LoadResultEvent) only
        // receives events while registered; onDestroyView undoes it.
        App.getEventBus().register(this);
        App.getEventBus().post(new AdDetailRequest(ad.id.trim()));
        if (ad.group != null && !ad.isfeatured) {
            groupRequest = new GroupAdsRequest(ad.group.trim(), 1);
            App.getEventBus().post(groupRequest);
        }
        adapter = SmartAdapter.empty()
                .map(AdDetailMore.class, AdDetailMoreView.class)
                .map(Text.class, TextView.class)
                .map(Ad.class, AdGridView.class)
                .listener(this)
                .recyclerAdapter();
        adapter.setHasStableIds(false);
        mainList.setAdapter(adapter);
        // Two spans per row; DetailSpanSizeLookup decides how many spans each row takes.
        final android.support.v7.widget.GridLayoutManager layoutManager = new android.support.v7.widget.GridLayoutManager(App.getAppContext(), 2);
        layoutManager.setSpanSizeLookup(new DetailSpanSizeLookup(this));
        mainList.setLayoutManager(layoutManager);
        mainList.setHasFixedSize(true);
        mainList.setItemAnimator(new DefaultItemAnimator());

        // The detail row goes in first, at position 0, ahead of the heading and related rows added
        // later.
        adapter.addItem(new AdDetailMore(ad));
        // Logs one content view each time the view is created, keyed by the ad's id with an "ad-"
        // prefix.
        Answers.getInstance().logContentView(new ContentViewEvent().putContentName(ad.title).putContentType("Ads-PageView").putContentId("ad-" + ad.id));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        App.getEventBus().unregister(this);
        // Unbinding clears mainList, matching the binder's unbind.
        ButterKnife.unbind(this);
    }

    public void showMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        builder.setTitle("");
        builder.setMessage(message);
        builder.setPositiveButton("خب", null);
        builder.create().show();
    }

    private void showShareOptions() {
        CharSequence[] items = {"ذخیره کردن عکس", "اشتراک گذاری عکس با دوستان"};
        // The value handed to ShareChooserListener comes from DataHelper.getImageUrl(ad), not from
        // the ad's title, whatever the variable is called.
        final String title = DataHelper.getImageUrl(ad);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("");
        builder.setItems(items, new ShareChooserListener(this, title));
        builder.create().show();
    }

    @Override
    public void onViewEvent(int type, Object itemView, int position, View view) {

        // Type 10 comes from the share icons. The tapped view's id picks a messaging app, or the
        // generic chooser for the other icon.
        if (type == 10) {
            if (view.getId() == R.id.share_viber_icon)
                shareToApp("com.viber.voip");
            else
            if (view.getId() == R.id.share_whatsapp_icon)
                shareToApp("com.whatsapp");
            else
            if (view.getId() == R.id.share_telegram_icon)
                shareToApp("org.telegram.messenger");
            else
            if (view.getId() == R.id.share_other_icon)
                shareAd();
        }

        if (itemView instanceof AdDetailMore) {
            if (type == 3) {
                showShareOptions();
            } else

            if (type == 8) {
                adDetail = ((AdDetailMore)itemView).getAdDetailItem();
            } else

            if (type == 9) {
                // The contact dialog is offered only for featured ads and needs the host activity
                // to be an AdActivity.
                if (ad.isfeatured) {
                    ((AdActivity)getActivity()).showContactDialog(((AdDetailMore)itemView).getAdItem());
                }
            }
        } else
        if (itemView instanceof Ad) {
            // Opens the related-ads screen on the tapped ad. With the detail row at 0 and the
            // heading at 1, a tap on position 3 opens index 1 of relatedAds.
            Intent intent = new Intent(App.getAppContext(), AdActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("items", relatedAds);
            // Related ads follow the detail row and the header row
            bundle.putInt("visibleItem", position - 2);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    public void shareToApp(String apkName) {
        if (adDetail == null)
            Toast.makeText(App.getContext(),"لطفا تا بارگزاری اطلاعات شکیبا باشید ...", Toast.LENGTH_SHORT).show();
        else {
            final Boolean[] shared = {false};
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            final PackageManager pm = App.getAppContext().getPackageManager();
            // Lists every activity that accepts plain-text sends and takes the first whose package
            // or activity name, lowercased, contains apkName. apkName itself is not lowercased, so
            // callers must pass it in lowercase.
            List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);
            if (!matches.isEmpty()) {
                ResolveInfo info = null;
                for (final ResolveInfo match : matches) {
                    if (match.activityInfo.packageName.toLowerCase().contains(apkName) || match.activityInfo.name.toLowerCase().contains(apkName)) {
                        info = match;
                        // Pinning the package makes the chooser offer only that app, with the
                        // subject and text built from the loaded detail.
                        intent.setPackage(info.activityInfo.packageName);
                        intent.putExtra(Intent.EXTRA_SUBJECT, ad.title);
                        intent.putExtra(Intent.EXTRA_TEXT, ShareTextBuilder.build(adDetail, ad));
                        startActivity(Intent.createChooser(intent, "اشتراک آگهی"));
                        shared[0] = true;
                        break;
                    }
                }
            }
            // Still false when no installed handler matched, including when no plain-text handler
            // exists at all.
            if (shared[0] == false)
                Toast.makeText(App.getContext(), "برنامه مورد نظر بر روی دستگاه شما نصب نمی باشد ." , Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the same text as shareToApp, but any app that accepts plain text may be chosen.
     */
    public void shareAd() {
        if (adDetail == null)
            Toast.makeText(App.getContext(),"لطفا تا بارگزاری اطلاعات شکیبا باشید ...", Toast.LENGTH_SHORT).show();
        else {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, ad.title);
            sendIntent.putExtra(Intent.EXTRA_TEXT, ShareTextBuilder.build(adDetail, ad));
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "اشتراک آگهی"));
        }
    }

    /**
     * Sends the given JPEG file through a chooser as a file Uri, with the ad title as accompanying
     * text.
     */
    public void shareImage(File imageFile) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("image/jpeg");
        sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile));
        sendIntent.putExtra(Intent.EXTRA_TEXT, ad.title);
        startActivity(Intent.createChooser(sendIntent, "Share Image"));
    }

    /**
     * Only the result for this fragment's own group request is used. An empty result, or an error
     * without items, adds nothing, not even the heading.
     */
    public void onEvent(LoadResultEvent e) {
        if (groupRequest != null) {
            if (groupRequest.equals(e.getRequest())) {
                if (e.getResult() != null && e.getResult().items != null && e.getResult().items.size() > 0) {
                    adapter.addItem(new Text("مشاغل مرتبط :"));
                    // relatedAds is replaced by the featured items of the result, and each gets
                    // a row below.
                    relatedAds = new ArrayList<>();
                    // Non-featured items are skipped, so a result holding only non-featured ads
                    // still adds the heading, with no rows under it.
                    for (Ad item : e.getResult().items) {
                        if (item.isfeatured) {
                            // Adding to relatedAds and to the adapter together keeps each list
                            // index exactly two below its row position.
                            relatedAds.add(item);
                            adapter.addItem(item);
                        }
                    }
                }
            }
        }
    }

}
