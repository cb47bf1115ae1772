/*
 * Shows one category, optionally narrowed to a subcategory, as three pager tabs. The category must
 * arrive as a parcelable extra or the activity finishes at once. Both values feed the title and
 * each of the three fragments. The pager opens on its last page, the activity is registered with
 * the app event bus only between onResume and onPause, and a CategoryEvent switches the pager to
 * the second page.
 */
package com.pridevia.news.app;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.news.App2;
import com.pridevia.news.R;
import com.pridevia.news.adapters.GroupPagerAdapter;
import com.pridevia.news.events.CategoryEvent;
import com.pridevia.news.utils.SessionUtil;
import com.pridevia.news.fragments.com.AdAroundFragment;
import com.pridevia.news.fragments.com.AdOffFragment;
import com.pridevia.news.fragments.com.TabFragment;
import com.pridevia.news.models.Category2;
import com.pridevia.news.models.Subcategory;
import com.github.johnkil.print.PrintDrawable;

public class GroupActivity extends BaseActivity {
    GroupPagerAdapter pagerAdapter;
    @Bind(R.id.toolbar)
    public Toolbar toolbar;
    @Bind(R.id.viewpager)
    public ViewPager viewPager;
    @Bind(R.id.group_tabs)
    public TabLayout tabs;

    private Category2 category = null;
    private Subcategory subcategory = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        ButterKnife.bind(this);

        // getExtras() must be non-null here. A missing "subcategory" stays null and means the
        // whole category is shown.
        category = getIntent().getExtras().getParcelable("category");
        subcategory = getIntent().getExtras().getParcelable("subcategory");
        if (category == null) {
            finish();
        } else {
            if (toolbar != null) {
                setSupportActionBar(toolbar);
                if (getSupportActionBar() != null) {
                    ActionBar actionBar = getSupportActionBar();
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setDisplayShowHomeEnabled(true);
                    actionBar.setDisplayUseLogoEnabled(false);
                    actionBar.setHomeButtonEnabled(true);
                    if (subcategory != null)
                        setTitle("برترین های  " + subcategory.getTitle());
                    else
                        setTitle("برترین های  " + category.getTitle());
                    // The home-as-up icon is a white 25dp PrintDrawable whose glyph depends on
                    // whether the session is logged in.
                    if (SessionUtil.isLoggedIn())
                        actionBar.setHomeAsUpIndicator(new PrintDrawable.Builder(this).iconTextRes(2131099685).iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());
                    else
                        actionBar.setHomeAsUpIndicator(new PrintDrawable.Builder(this).iconTextRes(2131099684).iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());
                }
            }

            pagerAdapter = new GroupPagerAdapter(getSupportFragmentManager());
            // Page order sets the indices used elsewhere: AdOffFragment is 0, AdAroundFragment is
            // 1 and TabFragment is 2.
            pagerAdapter.addFragment(AdOffFragment.newInstance(category, subcategory));
            pagerAdapter.addFragment(AdAroundFragment.newInstance(category, subcategory));
            pagerAdapter.addFragment(TabFragment.newInstance(category, subcategory));

            SessionUtil.setupViewPager(viewPager);
            viewPager.setAdapter(pagerAdapter);
            // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
            // tear down the other fragments.
            viewPager.setOffscreenPageLimit(3);

            tabs.setupWithViewPager(viewPager);
            viewPager.addOnPageChangeListener(new GroupPageChangeListener(this));
            // getCount() - 1 is 2, so the screen opens on the TabFragment page.
            viewPager.setCurrentItem(pagerAdapter.getCount() - 1);

            SessionUtil.setupViewPagerWithTabs(viewPager, tabs);
            SessionUtil.setupTabs(tabs);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with the unregister in onPause, so CategoryEvents reach this
        // activity only while it is resumed.
        App2.getBus().register(this);
        // Runs DelayedTabSelector, given this activity, 500 ms after resuming, posted through the
        // toolbar's handler.
        toolbar.postDelayed(new DelayedTabSelector(this), 500);
    }

    @Override
    protected void onPause() {
        super.onPause();
        App2.getBus().unregister(this);
    }

    // EVENT BUS
    public void onEvent(CategoryEvent event) {
        // Index 1 is the AdAroundFragment page, from the order in which the pages were added in
        // onCreate.
        viewPager.setCurrentItem(1);
    }
}
