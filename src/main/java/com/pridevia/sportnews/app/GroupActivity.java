/*
 * Shows three tabbed pages for a category, and an optional subcategory, received as parcelables in
 * the launching intent. Each of the three fragments gets both values. The toolbar gets an up arrow
 * chosen by layout direction and a title built from the subcategory name when present, otherwise
 * the category name. The pager opens on the last page. While resumed, the activity is registered
 * on the app event bus, and a RefreshDiscountEvent switches the pager to the second page.
 */
package com.pridevia.sportnews.app;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.sportnews.App;
import com.pridevia.sportnews.R;
import com.pridevia.sportnews.adapters.GroupPagerAdapter;
import com.pridevia.sportnews.events.RefreshDiscountEvent;
import com.pridevia.sportnews.utils.FontHelper;
import com.pridevia.sportnews.fragments.com.AdAroundFragment;
import com.pridevia.sportnews.fragments.com.AdOffFragment;
import com.pridevia.sportnews.fragments.com.CategoryFragment;
import com.pridevia.sportnews.models.Category;
import com.pridevia.sportnews.models.SubCategory;

public class GroupActivity extends BaseActivity {
    @Bind(R.id.viewpager)
    public ViewPager viewPager;

    @Bind(R.id.sliding_tabs)
    public TabLayout tabs;

    @Bind(R.id.toolbar)
    public Toolbar toolbar;

    GroupPagerAdapter pagerAdapter;

    /**
     * category is required, and the screen closes without it. subCategory may stay null; it is
     * then passed as null to each fragment.
     */
    private Category category = null;
    private SubCategory subCategory = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        ButterKnife.bind(this);

        category = getIntent().getExtras().getParcelable("category");
        subCategory = getIntent().getExtras().getParcelable("subcategory");
        // The return stops setup right after finish(); without it the title and fragments would be
        // built from a null category.
        if (category == null) {
            finish();
            return;
        }

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                ActionBar actionBar = getSupportActionBar();
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setDisplayUseLogoEnabled(false);
                actionBar.setHomeButtonEnabled(true);
                if (subCategory != null) {
                    GroupActivity.this.setTitle("برترین های  " + subCategory.getName());
                } else {
                    GroupActivity.this.setTitle("برترین های  " + category.getName());
                }
                // the up arrow icon depends on the layout direction
                if (FontHelper.isRtl()) {
                    actionBar.setHomeAsUpIndicator(
                            new com.github.johnkil.print.PrintDrawable.Builder(GroupActivity.this).iconTextRes(2131099685).iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build()
                    );
                } else {
                    actionBar.setHomeAsUpIndicator(
                            new com.github.johnkil.print.PrintDrawable.Builder(GroupActivity.this).iconTextRes(2131099684).iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build()
                    );
                }
            }
        }

        // Insertion order sets the tab order: index 0 AdOff, 1 AdAround, 2 Category.
        pagerAdapter = new GroupPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(AdOffFragment.newInstance(category, subCategory));
        pagerAdapter.addFragment(AdAroundFragment.newInstance(category, subCategory));
        pagerAdapter.addFragment(CategoryFragment.newInstance(category, subCategory));

        FontHelper.setupPager(viewPager);
        viewPager.setAdapter(pagerAdapter);
        // With exactly three pages, a limit of 3 keeps every page's fragment alive while switching
        // tabs.
        viewPager.setOffscreenPageLimit(3);
        // Runs after setAdapter so the tabs are built from the adapter's pages.
        tabs.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new GroupPageListener(GroupActivity.this));
        // getCount() - 1 is 2 here, so the screen opens on the CategoryFragment page.
        viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
        FontHelper.setupTabs(viewPager, tabs);
        FontHelper.applyTabFont(tabs);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow acts like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so events reach this activity only while it
        // is in the foreground.
        App.getEventBus().register(this);

        // Posted through the toolbar with a 500 ms delay on every resume, not just the first.
        toolbar.postDelayed(new TabSwitchRunnable(this), 500);
    }

    @Override
    protected void onPause() {
        super.onPause();
        App.getEventBus().unregister(this);
    }

    /**
     * Selects index 1, the AdAroundFragment page.
     */
    public void onEvent(RefreshDiscountEvent event) {
        viewPager.setCurrentItem(1);
    }
}
