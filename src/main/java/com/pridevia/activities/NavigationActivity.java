/*
 * Hosts one fragment chosen by the "page" extra and sends back presses to it first. createIntent
 * sets the extra, and init picks RecentFragment or FavoritesFragment and places it in the
 * container under the tag "CONTAINER". onBackPressed looks that tag up again, so the tag string
 * must match in both places.
 */
package com.pridevia.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.b.q;
import android.view.MenuItem;

import com.pridevia.AppManager;
import com.pridevia.AppResources;
import com.pridevia.fragments.FavoritesFragment;
import com.pridevia.fragments.RecentFragment;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import ir.pridevia.common.fragments.BackPressHandler;

public class NavigationActivity extends BaseActivity {

    /**
     * Same icon pair and API 17 rule as FormActivity, built once per class load.
     */
    public static final Drawable forwardIcon = new IconicsDrawable(AppManager.getContext(), GoogleMaterial.Icon.gmd_arrow_forward).h(20).a(Color.WHITE);
    public static final Drawable backIcon = new IconicsDrawable(AppManager.getContext(), GoogleMaterial.Icon.gmd_arrow_back).h(20).a(Color.WHITE);

    public static Intent createIntent(Context context, String page) {

        Bundle bundle = new Bundle();
        bundle.putString("page", page);
        Intent intent = new Intent(context, NavigationActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        BackPressHandler fragment = null;
        setTitle("");
        android.support.v7.app.a_2 actionBar = g();
        if (actionBar != null) {
            actionBar.b(true);
            actionBar.a(true);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                actionBar.a(backIcon);
            } else {
                actionBar.a(forwardIcon);
            }
        }

        // With no extras, a_() is called and no fragment is added. An unknown page value leaves
        // fragment null and backs out; since nothing is under the tag yet, this falls through to
        // the default back action.
        Bundle extras = getIntent().getExtras();
        if (extras == null) a_();
        else {
            String page = extras.getString("page", "");

            if (page.equals("recent"))
                fragment = RecentFragment.newInstance();
            else if (page.equals("favorites"))
                fragment = FavoritesFragment.newInstance();

            if (fragment != null)
                f().a().a(AppResources.id.container, fragment, "CONTAINER").b();
            else
                onBackPressed();
        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.activity_com_navigation;
    }

    /**
     * A fragment that implements BackPressHandler and returns true from handleBackPress keeps the
     * activity open. If it returns false, or the fragment doesn't implement the interface, the
     * default back behavior runs.
     */
    @Override
    public void onBackPressed() {
        q fragment = f().a("CONTAINER");
        if (fragment != null && fragment instanceof BackPressHandler) {
            if (!((BackPressHandler) fragment).handleBackPress()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }
}
