/*
 * Shows a full-screen, swipeable pager with one page per image path from the launching intent,
 * plus a page counter and floating share and save buttons. onCreate builds the pages, binds views
 * through ButterKnife and dims the system bars. Tapping the layout toggles the buttons and the
 * bars together. Share and save both map the current page's image URL to a local path through
 * DataHelper. If that file exists they use it directly; otherwise they show a non-cancelable
 * progress dialog and hand the link to an h_2 chain with a callback holding the activity, the
 * dialog and the path.
 */
package com.pridevia.sportnews.app;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevia.sportnews.DataHelper;
import com.pridevia.sportnews.R;
import com.pridevia.sportnews.adapters.GalleryPagerAdapter;
import com.pridevia.sportnews.utils.CategoryInfo;
import com.pridevia.sportnews.fragments.ir.GalleryFragment;
import com.pridevia.sportnews.views.HackyViewPager;
import com.bumptech.glide.h_2;

import java.io.File;
import java.util.ArrayList;

public class GalleryActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shared by the show and hide animations in onClick so both toggle directions use the same
     * easing.
     */
    private static final Interpolator interpolator = new FastOutSlowInInterpolator();

    @Bind(R.id.pager)
    public HackyViewPager viewPager;

    @Bind(R.id.save)
    public FloatingActionButton saveButton;

    @Bind(R.id.share)
    public FloatingActionButton shareButton;

    @Bind(R.id.layout)
    public RelativeLayout layout;

    @Bind(R.id.counter)
    public TextView counter;

    /**
     * Filled once in onCreate. The share and save handlers read it to get the fragment for the
     * current page and, from it, the image URL.
     */
    GalleryPagerAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);

        // A missing "images" list leaves the pager with no pages. A missing "position" reads as 0,
        // which selects the first page.
        ArrayList<String> images = getIntent().getExtras().getStringArrayList("images");
        int initialPosition = getIntent().getExtras().getInt("position");

        adapter = new GalleryPagerAdapter(getSupportFragmentManager());
        if (images != null) {
            for (String path : images) {
                adapter.addFragment(GalleryFragment.newInstance(path));
            }
        }
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        viewPager.setPageTransformer(true, new com.a.a.a.b_2());
        // The adapter must be set first; otherwise there are no pages to select.
        viewPager.setCurrentItem(initialPosition);
        // The counter is one-based. For example, position 2 of 5 images gives "3 از 5" before
        // CategoryInfo.localize is applied.
        counter.setText(CategoryInfo.localize((initialPosition + 1) + " از " + (adapter.getCount())));
        viewPager.addOnPageChangeListener(new GalleryPageListener(this));

        //dim the system bars
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);

        //setup buttons
        shareButton.setImageDrawable(
                new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(2131099709).iconColor(Color.parseColor("#ffffff")).iconSizeDp(20.0F).build()
        );

        saveButton.setImageDrawable(
                new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(2131099707).iconColor(Color.parseColor("#ffffff")).iconSizeDp(20.0F).build()
        );

        //listeners
        layout.setOnClickListener(this);
    }

    /**
     * The share button's visibility is the only toggle state: GONE runs the show branch for both
     * buttons, and anything else runs the hide branch.
     */
    @Override
    public void onClick(View v) {
        if (shareButton.getVisibility() == View.GONE) {
            // The button is made visible before animating, since an animation on a GONE view would
            // not be seen.
            shareButton.setVisibility(View.VISIBLE);
            // Clearing the listener keeps a hide listener set earlier on this view's animator from
            // firing when the show animation ends.
            ViewCompat.animate(shareButton)
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .alpha(1.0f)
                    .setInterpolator(interpolator)
                    .withLayer()
                    .setListener(null)
                    .start();

            saveButton.setVisibility(View.VISIBLE);
            ViewCompat.animate(saveButton)
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .alpha(1.0f)
                    .setInterpolator(interpolator)
                    .withLayer()
                    .setListener(null)
                    .start();
            // Brings the system bars back to normal while the buttons are shown.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            // The hide path leaves each button's visibility to the listener given the activity.
            // Nothing in this branch changes visibility directly.
            ViewCompat.animate(shareButton)
                    .scaleX(0.0f)
                    .scaleY(0.0f)
                    .alpha(0.0f)
                    .setInterpolator(interpolator)
                    .setListener(new HideShareListener(this))
                    .start();

            ViewCompat.animate(saveButton)
                    .scaleX(0.0f)
                    .scaleY(0.0f)
                    .alpha(0.0f)
                    .setInterpolator(interpolator)
                    .setListener(new HideSaveListener(this))
                    .start();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }

    @OnClick(R.id.share)
    public void onShareButtonClicked() {
        // Uses the page currently showing, so the share acts on what the user sees.
        String link = adapter.getFragment(viewPager.getCurrentItem()).getImageUrl();
        String path = DataHelper.getImagePath(link);
        File file = new File(path);
        if (!file.exists()) {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            // The dialog cannot be dismissed by the user. It is passed to the callback along with
            // the path where the download is to land.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("در حال دانلود تصویر ...");
            progressDialog.show();

            h_2.a(this)
                    .a(link)
                    .j()
                    .a(new ShareDownloadCallback(this, progressDialog, path));
        } else {
            shareImage(file);
        }
    }

    /**
     * Sends the file as a JPEG stream through the system chooser, so the user picks the receiving
     * app.
     */
    public void shareImage(File file) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/jpeg");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        startActivity(Intent.createChooser(sharingIntent, "Share Image"));
    }

    /**
     * Unlike share, the dialog is shown before the file check and dismissed at once when the file
     * already exists.
     */
    @OnClick(R.id.save)
    public void onSaveButtonClicked() {
        final ProgressDialog progressDialog = new ProgressDialog(GalleryActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("در حال دانلود تصویر ...");
        progressDialog.show();

        String link = adapter.getFragment(viewPager.getCurrentItem()).getImageUrl();
        String path = DataHelper.getImagePath(link);
        File file = new File(path);
        if (file.exists()) {
            progressDialog.dismiss();
            // Asks the media scanner to index the file so it shows up in the device gallery.
            GalleryActivity.this.sendBroadcast(new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            Toast.makeText(this,
                    "تصویر با موفقیت در پوشه ExampleMediaApp در حافظه جانبی شما ذخیره شد .\n\nتصویر از طریق گالری قابل مشاهده می باشد .",
                    Toast.LENGTH_LONG)
                    .show();
        } else {
            h_2.a(this)
                    .a(link)
                    .j()
                    .a(new SaveDownloadCallback(this, progressDialog, path));
        }
    }

    @Override
    public void finish() {
        // overridePendingTransition must follow super.finish() to replace the default exit
        // animation.
        super.finish();
        overridePendingTransition(R.anim.open_from_top, R.anim.close_to_bottom);
    }
}
