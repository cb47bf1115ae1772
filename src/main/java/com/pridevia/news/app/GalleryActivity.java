/*
 * Full-screen image gallery that builds one pager page per image URL passed in the launching
 * intent, opens at the passed position and shows a position-of-total counter. Tapping the layout
 * toggles the floating share and save buttons with scale and alpha animations, and switches the
 * system bars between dimmed and visible. Share and save both map the current page's image URL to
 * a local path through ImageFileHelper. If that file already exists they use it at once; otherwise
 * they show a non-cancelable progress dialog and hand a Glide bitmap download to a callback that
 * receives the dialog and the output path.
 */
package com.pridevia.news.app;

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

import com.viewpager.transforms.effects.PageTransformer;
import com.pridevia.news.ImageFileHelper;
import com.pridevia.news.R;
import com.pridevia.news.adapters.GalleryPagerAdapter;
import com.pridevia.news.utils.CategoryHelper;
import com.pridevia.news.fragments.ir.GalleryFragment;
import com.pridevia.news.views.GalleryViewPager;
import com.bumptech.glide.Glide;
import com.github.johnkil.print.PrintDrawable;

import java.io.File;
import java.util.ArrayList;

public class GalleryActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shared by every show and hide animation of both buttons.
     */
    private static final Interpolator interpolator = new FastOutSlowInInterpolator();
    GalleryPagerAdapter pagerAdapter;
    @Bind(R.id.gallery_view_pager)
    public GalleryViewPager viewPager;
    @Bind(R.id.gallery_save_button)
    public FloatingActionButton saveButton;
    @Bind(R.id.gallery_share_button)
    public FloatingActionButton shareButton;
    @Bind(R.id.gallery_layout)
    public RelativeLayout layout;
    @Bind(R.id.gallery_count)
    public TextView counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);

        // The launching intent must carry extras. A missing "images" list leaves the pager empty,
        // and a missing "position" reads as 0.
        ArrayList<String> images = getIntent().getExtras().getStringArrayList("images");
        int position = getIntent().getExtras().getInt("position");


        pagerAdapter = new GalleryPagerAdapter(getSupportFragmentManager());
        if (images != null) {
            for (String image : images) {
                pagerAdapter.addFragment(GalleryFragment.newInstance(image));
            }
        }

        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        viewPager.setPageTransformer(true, new PageTransformer());
        viewPager.setCurrentItem(position);

        // position is zero-based, so opening the third of five images (position 2) passes "3 از 5"
        // to CategoryHelper.localize.
        counter.setText(CategoryHelper.localize((position + 1) + " از " + pagerAdapter.getCount()));

        // Page changes after start-up are handed to GalleryPageChangeListener, which is given this
        // activity.
        viewPager.addOnPageChangeListener(new GalleryPageChangeListener(this));

        // Starts with the system bars dimmed; onClick switches between this flag and
        // SYSTEM_UI_FLAG_VISIBLE.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);

        shareButton.setImageDrawable(new PrintDrawable.Builder(this).iconTextRes(2131099709).iconColor(Color.parseColor("#ffffff")).iconSizeDp(20.0F).build());
        saveButton.setImageDrawable(new PrintDrawable.Builder(this).iconTextRes(2131099707).iconColor(Color.parseColor("#ffffff")).iconSizeDp(20.0F).build());

        // The activity is its own listener for taps on the layout, which is why it implements
        // View.OnClickListener.
        layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // tapping the image toggles the action buttons and the system UI
        if (shareButton.getVisibility() == View.GONE) {
            shareButton.setVisibility(View.VISIBLE);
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
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            // Visibility is not changed in this branch. The GONE check above depends on what
            // ShareAnimationListener and SaveAnimationListener do with this activity once the
            // scale-down runs.
            ViewCompat.animate(shareButton)
                    .scaleX(0.0f)
                    .scaleY(0.0f)
                    .alpha(0.0f)
                    .setInterpolator(interpolator)
                    .setListener(new ShareAnimationListener(this))
                    .start();
            ViewCompat.animate(saveButton)
                    .scaleX(0.0f)
                    .scaleY(0.0f)
                    .alpha(0.0f)
                    .setInterpolator(interpolator)
                    .setListener(new SaveAnimationListener(this))
                    .start();

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }

    @OnClick(R.id.gallery_share_button)
    public void onShareButtonClicked() {
        // Uses the fragment of the page currently shown, so a share always refers to the visible
        // image.
        String url = pagerAdapter.getFragment(viewPager.getCurrentItem()).getImageUrl();
        String output = ImageFileHelper.getFilePath(url);

        File shareFile = new File(output);
        if (!shareFile.exists()) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("در حال دانلود تصویر ...");
            progressDialog.show();
            // The dialog and target path go to the callback with the bitmap request, so the
            // callback handles dismissing and sharing once the download finishes.
            Glide.with(this).load(url).asBitmap().into(new ShareDownloadCallback(this, progressDialog, output));
        } else
            shareFile(shareFile);
    }

    public void shareFile(File file) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        startActivity(Intent.createChooser(share, "Share Image"));
    }

    @OnClick(R.id.gallery_save_button)
    public void onSaveButtonClicked() {
        // Unlike share, the dialog is shown before the existence check and is dismissed right away
        // when the file is already on disk.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("در حال دانلود تصویر ...");
        progressDialog.show();

        String url = pagerAdapter.getFragment(viewPager.getCurrentItem()).getImageUrl();
        String output = ImageFileHelper.getFilePath(url);
        if (new File(output).exists()) {
            progressDialog.dismiss();
            // Asks the media scanner to index the file so it shows up in the device gallery, then
            // shows a long success toast.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(output))));
            Toast.makeText(this, "تصویر با موفقیت در پوشه DailyPress در حافظه جانبی شما ذخیره شد .\n\nتصویر از طریق گالری قابل مشاهده می باشد .", Toast.LENGTH_LONG).show();
        } else
            Glide.with(this).load(url).asBitmap().into(new SaveDownloadCallback(this, progressDialog, output));
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition has to follow finish() so that closing plays the fade_in and
        // slide_down animations.
        overridePendingTransition(R.anim.fade_in, R.anim.slide_down);
    }
}
