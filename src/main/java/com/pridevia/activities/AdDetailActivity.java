/*
 * Shows the detail screen for a single ad. init reads the ad id from the launching intent's "id"
 * extra, backs out when it is missing or "0", and otherwise calls loadDetail, which queues the
 * detail request with this activity as both its success and its error listener. The success
 * callback stores the ad in the shared ad field and then starts the slider, related-gallery and
 * main-image loads, all of which read that field. Favorite state is read from AdStore once at
 * startup and kept in the favorite field, which the options menu uses to choose its icon. Saving
 * and sharing the image go through a local file, and the bitmap is downloaded only when that file
 * does not exist yet.
 */
package com.pridevia.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ai;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.a.b.l;
import com.a.b.n;
import com.a.b.s;
import com.pridevia.AdStore;
import com.pridevia.AppManager;
import com.pridevia.R;
import com.pridevia.RequestFactory;
import com.pridevia.adapters.SliderAdapter;
import com.pridevia.databinding.AdDetailBinding;
import com.pridevia.dialogs.ContactDialog;
import com.pridevia.dialogs.ProgressDialog;
import com.pridevia.items.GalleryItemModel;
import com.pridevia.models.AdDetail;
import com.pridevia.models.AdDetailResponse;
import com.pridevia.models.GalleryItem;
import com.pridevia.models.GalleryResponse;
import com.pridevia.models.SliderResponse;
import com.bumptech.glide.g_2;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;

import ir.pridevia.common.decoration.SpaceItemDecoration;
import ir.pridevia.common.requests.ActionBuilder;
import ir.pridevia.common.utils.Dimens;
import ir.pridevia.common.utils.FileNameUtils;
import ir.pridevia.common.utils.Logger;
import ir.pridevia.common.utils.ShareIntentBuilder;
import ir.pridevia.common.utils.ViewUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Because the activity implements both callback interfaces, loadDetail can pass this as both
 * listeners; the two a(...) overrides further down are their handlers.
 */
public class AdDetailActivity extends BaseActivity2<AdDetailBinding> implements View.OnClickListener,
    n.a_2, n.b_2<AdDetailResponse> {

    /**
     * White icons built once, when the class loads, from the application context, so every
     * instance of the activity reuses the same Drawable objects.
     */
    public static final Drawable arrowForwardIcon = new com.mikepenz.iconics.b_2(AppManager.getContext(),
        GoogleMaterial.a_2.gmd_arrow_forward).h(20).a(Color.WHITE);

    public static final Drawable arrowBackIcon = new com.mikepenz.iconics.b_2(AppManager.getContext(),
        GoogleMaterial.a_2.gmd_arrow_back).h(20).a(Color.WHITE);

    public static final Drawable bookmarkIcon = new com.mikepenz.iconics.b_2(AppManager.getContext(),
        GoogleMaterial.a_2.gmd_bookmark).h(18).a(Color.WHITE);
    public static final Drawable bookmarkBorderIcon = new com.mikepenz.iconics.b_2(AppManager.getContext(),
        GoogleMaterial.a_2.gmd_bookmark_border).h(18).a(Color.WHITE);
    public static final Drawable shareIcon = new com.mikepenz.iconics.b_2(AppManager.getContext(),
        GoogleMaterial.a_2.gmd_share).h(18).a(Color.WHITE);

    /**
     * Stays null until the detail response arrives. loadImage, saveOrShareImage, showImageMenu and
     * the share actions dereference it without a check, so they require that response to have been
     * received first.
     */
    private AdDetail ad;

    /**
     * "0" marks a missing id: init returns to the previous screen instead of loading when the
     * extra is absent or equals "0".
     */
    private String adId = "0";

    private boolean favorite = false;

    /**
     * Requests the related ads for adId. On success it shows the related section in a 3-column
     * grid with 6dp spacing, converting each GalleryItem with GalleryItemModel.create. On failure
     * it logs the error and hides the whole section, and no retry is offered.
     */
    private void loadGallery() {
        l request = RequestFactory.getGallery(
            adId,
            new n.b_2<GalleryResponse>() {
                @Override
                public void a(GalleryResponse response) {
                    getBinding().relatedLayout.setVisibility(View.VISIBLE);
                    com.mikepenz.a.b.a.b_2 galleryAdapter = new com.mikepenz.a.b.a.b_2<>(new com.mikepenz.a.f.b_2<GalleryItem, GalleryItemModel>() {
                        @Override
                        public GalleryItemModel a(GalleryItem galleryItem) {
                            return GalleryItemModel.create(galleryItem);
                        }

                    });

                    galleryAdapter.a(new GalleryItemModel.OnItemClickListener() {
                        @Override
                        public void onClick(View v, int position, com.mikepenz.a.b_2<GalleryItemModel> adapter, GalleryItemModel model) {
                            // A related ad opens another instance of this activity through
                            // newIntent, carrying that item's id.
                            startActivity(newIntent(getContext(), model.k().getId()));
                        }
                    });

                    getBinding().relatedList.setAdapter(galleryAdapter);

                    GridLayoutManager galleryGrid = new GridLayoutManager(getContext(), 3);
                    getBinding().relatedList.setLayoutManager(galleryGrid);
                    getBinding().relatedList.setItemAnimator(new DefaultItemAnimator());
                    getBinding().relatedList.addItemDecoration(new SpaceItemDecoration(Dimens.DP.toPx(6.0F)));

                    // Items are added only after the adapter, layout manager and decoration have
                    // been attached to the list.
                    galleryAdapter.a(response.getItems());
                }
            },
            new n.a_2() {
                @Override
                public void a(s error) {
                    Logger.logError(error);
                    getBinding().relatedLayout.setVisibility(View.GONE);
                }
            }
        );
        request.a(this);
        AppManager.getRequestQueue().a(request);
    }

    /**
     * Fills the header pager with the images from the response. On failure it shows galleryRetry,
     * whose click goes through retryGallery back into this method.
     */
    private void loadSlider() {
        l request = RequestFactory.getSlider(
            adId,
            new n.b_2<SliderResponse>() {
                @Override
                public void a(SliderResponse response) {
                    SliderAdapter adapter = new SliderAdapter(response.getImages());
                    getBinding().sliderPager.setAdapter(adapter);
                    // The indicator is bound only after the pager has its adapter.
                    getBinding().sliderIndicator.setViewPager(getBinding().sliderPager);
                }
            },
            new n.a_2() {
                @Override
                public void a(s error) {
                    Logger.logError(error);
                    ViewUtils.show(getBinding().galleryRetry);
                }
            }
        );
        request.a(this);
        AppManager.getRequestQueue().a(request);
    }

    /**
     * Both listener callbacks hide the progress view, and only the failure callback also shows
     * imageErrorLayout, which retryImage hides again. Each checks that imageProgress is non-null
     * before touching either view.
     */
    private void loadImage() {
        final com.bumptech.glide.g.d<String, com.bumptech.glide.load.resource.a.b_2> targetListener = new com.bumptech.glide.g.d<String, com.bumptech.glide.load.resource.a.b_2>() {
            @Override
            public boolean a(Exception e, String model, com.bumptech.glide.g.b.j<com.bumptech.glide.load.resource.a.b_2> target, boolean isFirstResource) {
                if (getBinding().imageProgress != null) {
                    ViewUtils.show(getBinding().imageErrorLayout);
                    getBinding().imageProgress.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public boolean a(com.bumptech.glide.load.resource.a.b_2 resource, String model, com.bumptech.glide.g.b.j<com.bumptech.glide.load.resource.a.b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
                if (getBinding().imageProgress != null) {
                    getBinding().imageProgress.setVisibility(View.GONE);
                }
                return false;
            }
        };

        // The load is started with the application context rather than the activity, and its
        // result goes into the binding's image view.
        g_2.b(AppManager.getContext())
            .a(ad.getImageUrl())
            .c()
            .a(targetListener)
            .a(getBinding().image);
    }

    /**
     * Reports action 17 for this ad before opening the contact dialog. The contact_info click
     * (through showContactList) and the contact_layout click both arrive here.
     */
    private void showContactDialog() {
        AppManager.getRequestQueue().a(RequestFactory.reportAction(17, adId));
        new ContactDialog(this, ad).show();
    }

    /**
     * Reports action 829 for this ad, then hands the ad's link URL to LinkOpener.
     */
    private void callContact() {
        AppManager.getRequestQueue().a(RequestFactory.reportAction(829, adId));
        LinkOpener.open(this, ad.getLinkUrl());
    }

    private void shareImage() {
        saveOrShareImage(true);
    }

    /**
     * Builds the intent that init expects: the id is placed under the "id" key, which init reads
     * with "0" as its default.
     */
    public static Intent newIntent(Context context, String adId) {
        Intent intent = new Intent(context, AdDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", adId);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Shares the image as a file URI built from the cached file.
     */
    private void sharePictureFile(File file) {
        ShareIntentBuilder.from(this)
            .title("اشتراک تصویر آگهی")
            .file(Uri.fromFile(file))
            .share();
    }

    /**
     * Looks for a local file named after the ad's image. If the file exists, it is rescanned and
     * then either shared or confirmed with a toast, depending on share. Otherwise a progress
     * dialog appears while the bitmap is downloaded, written to that file, and then sent down the
     * same share-or-toast branch.
     */
    private void saveOrShareImage(final boolean share) {
        final File imageFile = AppManager.getImageFile(ad.getImageFileName());
        if (imageFile.exists()) {
            // The media-scanner broadcast makes the saved file visible to gallery apps.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
            if (share) {
                sharePictureFile(imageFile);
            } else {
                Toast.makeText(AdDetailActivity.this.getContext(), "تصویر آگهی با موفقیت ذخیره شد ..." + "\n" + "تصویر از طریق گالری قابل مشاهده می باشد.", Toast.LENGTH_LONG).show();
            }
        } else {
            final ProgressDialog progress = new ProgressDialog(this, "در حال ذخیره عکس ...");
            final com.bumptech.glide.g.b.g<Bitmap> target = new com.bumptech.glide.g.b.g<Bitmap>() {

                @Override
                public void a() {
                    // Shows the progress dialog when the load starts.
                    super.a();
                    progress.show();
                }

                @Override
                public void a(Bitmap resource, com.bumptech.glide.g.a.c_2<? super Bitmap> glideAnimation) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    // PNG is lossless, so Android ignores the quality argument of 0 here.
                    resource.compress(Bitmap.CompressFormat.PNG, 0, bytes);
                    byte[] byteArray = bytes.toByteArray();
                    ByteArrayInputStream inputStream = new ByteArrayInputStream(byteArray);

                    try {
                        // An exception from the write, the broadcast or the share lands in the
                        // catch below, which shows an error toast and dismisses the dialog.
                        FileNameUtils.write(inputStream, imageFile);
                        // Dismissing here also fires the dismiss listener set below, after the
                        // bitmap has already arrived.
                        progress.dismiss();
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
                        if (share) {
                            sharePictureFile(imageFile);
                        } else {
                            Toast.makeText(AdDetailActivity.this.getContext(), "تصویر آگهی با موفقیت ذخیره شد ..." + "\n" + "تصویر از طریق گالری قابل مشاهده می باشد.", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(AdDetailActivity.this.getContext(), "خطا در ذخیره تصویر آگهی ...", Toast.LENGTH_SHORT).show();
                        progress.dismiss();
                    }
                }

                @Override
                public void a(Exception e, Drawable errorDrawable) {
                    super.a(e, errorDrawable);
                    // On download failure the dialog is dismissed and an error toast is shown, and
                    // no file is written.
                    progress.dismiss();
                    Toast.makeText(AdDetailActivity.this.getContext(), "خطا در ذخیره تصویر آگهی ...", Toast.LENGTH_SHORT).show();
                }
            };
            // Cancelling the dialog also cancels the pending download
            progress.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    g_2.a(target);
                }
            });
            g_2.b(AppManager.getContext())
                .a(ad.getImageUrl())
                .h()
                .a(target);
        }
    }

    /**
     * Driven by the scroll listener set up in init. With scrollY at 120 the toolbar shows the ad
     * title, and at 40 it is cleared. While ad is still null, setTitle("") is called and
     * toolbarTitle is left untouched.
     */
    private void updateTitleVisibility(int y) {
        if (ad == null) {
            setTitle("");
        } else if (y >= 90) {
            getBinding().toolbarTitle.setText(ad.getTitle());
        } else {
            getBinding().toolbarTitle.setText("");
        }
    }

    /**
     * Queues an action built from adId, logs a view, queues the detail request and adds the id to
     * AdStore's history. retryDetail calls this again, so each retry repeats all four steps,
     * including the history call.
     */
    private void loadDetail() {
        AppManager.getRequestQueue().a(ActionBuilder.build(adId));
        Logger.logView(adId, "");
        l request = RequestFactory.getAdDetail(
            adId,
            this,
            this);
        request.a(this);
        AppManager.getRequestQueue().a(request);
        AdStore.addToHistory(adId);
    }

    /**
     * Shows the detail error layout. The loading layout stays as it is, and the detail_retry click
     * hides the error layout and calls loadDetail again.
     */
    @Override
    public void a(s error) {
        Logger.logError(error);
        ViewUtils.show(getBinding().detailErrorLayout);
    }

    /**
     * Runs once the detail arrives: it hides the loading layout, stores the ad, and only then
     * starts the secondary loads that read it.
     */
    @Override
    public void a(AdDetailResponse response) {
        ViewUtils.hide(getBinding().loadingLayout);

        ad = response.getAd();

        // An ad without a slider collapses the app bar without animation, and loadSlider is
        // requested only when the ad has one.
        if (!ad.hasSlider()) {
            getBinding().appBar.setExpanded(false, false);
            ai.d(getBinding().scrollView, false);
        } else {
            loadSlider();
        }

        if (!ad.hideRelated()) {
            loadGallery();
        }

        getBinding().title.setText(ad.getTitle());

        // A badge id of "0" means no badge. Otherwise the color string has to be in a format
        // Color.parseColor accepts, for example "#FF8800", or parseColor throws
        // IllegalArgumentException.
        if (!ad.getBadgeId().equals("0")) {
            getBinding().badgeLayout.setVisibility(View.VISIBLE);
            getBinding().badgeText.setText(ad.getBadgeText());
            int color = Color.parseColor(ad.getBadgeColor());
            getBinding().badgeIcon.setColorFilter(new LightingColorFilter(color, color));
        }

        getBinding().description.setText(Html.fromHtml(ad.description));
        // Collapse long descriptions once the text has been laid out
        getBinding().description.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The binding field is checked again when the delayed task runs.
                if (getBinding().description != null) {
                    if (getBinding().description.getLineCount() > 5) {
                        getBinding().description.setMaxLines(5);
                        getBinding().description.setEllipsize(TextUtils.TruncateAt.END);
                        getBinding().showMore.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().showMore.setVisibility(View.GONE);
                    }
                }
            }
        }, 500);

        // Runs after the ad has been stored, because loadImage reads its image URL.
        loadImage();

        getBinding().contactView.setAdDetail(ad);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad_detail;
    }

    /**
     * The binding receives this activity as its handler, so the layout's clicks reach onClick. The
     * action bar uses the forward arrow on API 17 and above and the back arrow below that.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        getBinding().setHandler(this);
        setTitle("");

        final android.support.v7.app.a_2 actionBar = g();

        if (actionBar != null) {
            actionBar.b(true);
            actionBar.a(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                actionBar.a(arrowForwardIcon);
            } else {
                actionBar.a(arrowBackIcon);
            }
        }

        getBinding().scrollView.setOnScrollChangeListener(new NestedScrollView.b_2() {
            @Override
            public void a(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateTitleVisibility(scrollY);
            }
        });

        // With no extras, or with an id of "0", the activity returns through onBackPressed and
        // loadDetail is never called.
        Bundle bundle = getIntent().getExtras();

        if (bundle == null) {
            onBackPressed();
        } else {
            adId = bundle.getString("id", "0");

            if (adId.equals("0")) {
                onBackPressed();
            } else {
                favorite = AdStore.isFavorite(adId);

                // A single refresh drawable is shared by the detail, image and gallery retry
                // buttons.
                com.mikepenz.iconics.b_2 reload = new com.mikepenz.iconics.b_2(this, GoogleMaterial.a_2.gmd_refresh)
                    .h(15).a(Color.WHITE).f(2);

                getBinding().detailRetry.setImageDrawable(reload);
                getBinding().imageRetry.setImageDrawable(reload);
                getBinding().galleryRetry.setImageDrawable(reload);
                loadDetail();
            }
        }
    }

    /**
     * Undoes the 5-line clamp applied after layout and hides the button.
     */
    public void showFullText() {
        getBinding().description.setMaxLines(Integer.MAX_VALUE);
        getBinding().showMore.setVisibility(View.GONE);
    }

    /**
     * With a non-empty link the menu lists three entries: open link, save, share. Without one it
     * lists two: save, share. The click handler chooses its mapping from getLinkUrl. For example,
     * with a link URL, which=0 calls callContact, 1 saves and 2 shares; without one, 0 saves and 1
     * shares.
     */
    public void showImageMenu() {
        android.support.v7.app.b_2.a_2 builder = new android.support.v7.app.b_2.a_2(this);
        builder.a("");

        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                boolean hasPhone = !ad.getLinkUrl().equals("");

                if (which == 0) {
                    if (hasPhone) {
                        callContact();
                    } else {
                        saveOrShareImage(false);
                    }
                } else if (which == 1) {
                    if (hasPhone) {
                        saveOrShareImage(false);
                    } else {
                        shareImage();
                    }
                } else if (which == 2) {
                    shareImage();
                }
            }
        };

        if (!ad.link.equals("")) {
            builder.a(new CharSequence[]{"باز کردن پیوند تصویر", "ذخیره تصویر", "اشتراک تصویر"}, clickListener);
        } else {
            builder.a(new CharSequence[]{"ذخیره تصویر", "اشتراک تصویر"}, clickListener);
        }

        builder.b().show();
    }

    /**
     * Logs a contact-list event for this ad before taking the same path as the contact layout.
     */
    public void showContactList() {
        Logger.logEvent("COM_SHOW_CONTACT_LIST", adId, "");
        showContactDialog();
    }

    /**
     * Dispatches the clicks coming from the data-bound layout by view id. The ids that are not
     * listed are ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.show_more) {
            showFullText();
        } else if (id == R.id.image) {
            showImageMenu();
        } else if (id == R.id.contact_info) {
            showContactList();
        } else if (id == R.id.contact_layout) {
            onContactLayoutClick();
        } else if (id == R.id.detail_retry) {
            retryDetail();
        } else if (id == R.id.image_retry) {
            retryImage();
        } else if (id == R.id.gallery_retry) {
            retryGallery();
        } else if (id == R.id.share) {
            shareAd();
        }
    }

    /**
     * The bookmark icon reflects the favorite field at the time the menu is built.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_ad_detail, menu);
        if (favorite) {
            menu.findItem(R.id.fav).setIcon(bookmarkIcon);
        } else {
            menu.findItem(R.id.fav).setIcon(bookmarkBorderIcon);
        }
        menu.findItem(R.id.share).setIcon(shareIcon);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        g_2.a(getBinding().image);
        super.onDestroy();
    }

    /**
     * Returns true for the home, favorite and share items and defers to super for every other
     * item. The favorite item flips both the in-memory flag and the entry in AdStore before d() is
     * called. The share item logs the share only through the onShare callback.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.fav) {
            if (favorite) {
                favorite = false;
                AdStore.removeFavorite(adId);
            } else {
                favorite = true;
                AdStore.addFavorite(adId);
            }
            d();
        } else if (item.getItemId() == R.id.share) {
            ShareIntentBuilder.from(this).title("اشتراک آگهی").text(ad.getShareText()).onShare(new Runnable() {
                @Override
                public void run() {
                    Logger.logShare(adId);
                }
            }).share();
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public Toolbar getToolbar() {
        return getBinding().toolbar;
    }

    public void onContactLayoutClick() {
        showContactDialog();
    }

    /**
     * Hides the error layout first, so a new failure can show it again.
     */
    public void retryDetail() {
        ViewUtils.hide(getBinding().detailErrorLayout);
        loadDetail();
    }

    /**
     * Hides the image error layout before reloading. On a fresh failure, the image listener shows
     * imageErrorLayout again.
     */
    public void retryImage() {
        ViewUtils.hide(getBinding().imageErrorLayout);
        loadImage();
    }

    /**
     * Hides the retry button and requests the slider again, and loadSlider's error callback shows
     * the button once more if that request fails.
     */
    public void retryGallery() {
        ViewUtils.hide(getBinding().galleryRetry);
        loadSlider();
    }

    /**
     * Does the same as the share menu item, for the share view clicked inside the layout.
     */
    public void shareAd() {
        ShareIntentBuilder.from(this).title("اشتراک آگهی").text(ad.getShareText()).onShare(new Runnable() {
            @Override
            public void run() {
                Logger.logShare(adId);
            }
        }).share();
    }

}
