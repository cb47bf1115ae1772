/*
 * Concrete binding for activity_main. It maps every view in the inflated tree into an array and
 * casts each slot into the matching field of ActivityMainBinding. It then tags the root so the
 * binding can be found again from the view. The layout has no variables or expressions, so the
 * rebind machinery reduces to one dirty-flag word: invalidateAll sets it and executeBindings
 * clears it. Every read and write of mDirtyFlags sits inside synchronized(this), so a flag change
 * and a binding pass never interleave on that field.
 */
package com.pridevia.sportnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridevia.sportnews.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are indexes into the array that mapBindings fills. For example,
     * R.id.iv_weather maps to 3, so the view with that id lands in bindings[3] and is passed on as
     * ivWeather.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes run from 1 to 43 without gaps. Slot 0 is not in the map, and the constructor
        // reads the root ConstraintLayout cl from bindings[0].
        sViewsWithIds.put(R.id.cl_toolbar, 1);
        sViewsWithIds.put(R.id.cl_weather, 2);
        sViewsWithIds.put(R.id.iv_weather, 3);
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.tv_weather_temp, 5);
        sViewsWithIds.put(R.id.tv_weather_city, 6);
        sViewsWithIds.put(R.id.textView63, 7);
        sViewsWithIds.put(R.id.iv_alerts, 8);
        sViewsWithIds.put(R.id.iv_bookmark, 9);
        sViewsWithIds.put(R.id.iv_search, 10);
        sViewsWithIds.put(R.id.view4, 11);
        sViewsWithIds.put(R.id.cl_search, 12);
        sViewsWithIds.put(R.id.et_search, 13);
        sViewsWithIds.put(R.id.iv_mic, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.view40, 16);
        sViewsWithIds.put(R.id.iv_clear, 17);
        sViewsWithIds.put(R.id.status_bar_spacer, 18);
        sViewsWithIds.put(R.id.nav_bar_spacer, 19);
        sViewsWithIds.put(R.id.cl_update, 20);
        sViewsWithIds.put(R.id.iv_close_update, 21);
        sViewsWithIds.put(R.id.textView50, 22);
        sViewsWithIds.put(R.id.tv_update, 23);
        sViewsWithIds.put(R.id.navigationBar, 24);
        sViewsWithIds.put(R.id.view3, 25);
        sViewsWithIds.put(R.id.cl_videoBox, 26);
        sViewsWithIds.put(R.id.iv_intro, 27);
        sViewsWithIds.put(R.id.playerView, 28);
        sViewsWithIds.put(R.id.tv_ad_click, 29);
        sViewsWithIds.put(R.id.v_ad, 30);
        sViewsWithIds.put(R.id.iv_back_video, 31);
        sViewsWithIds.put(R.id.anim, 32);
        sViewsWithIds.put(R.id.animIntro, 33);
        sViewsWithIds.put(R.id.cl_retry, 34);
        sViewsWithIds.put(R.id.iv_cover_retry, 35);
        sViewsWithIds.put(R.id.textView65, 36);
        sViewsWithIds.put(R.id.iv_refresh, 37);
        sViewsWithIds.put(R.id.tv_suggest_desc, 38);
        sViewsWithIds.put(R.id.rv_video_suggest, 39);
        sViewsWithIds.put(R.id.cl_avatar, 40);
        sViewsWithIds.put(R.id.tv_avatar, 41);
        sViewsWithIds.put(R.id.iv_avatar, 42);
        sViewsWithIds.put(R.id.imageView19, 43);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized at 44, one more than the highest index in sViewsWithIds, so index 43
        // (imageView19) fits. Adding a view means raising this count and extending the map
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing here is observed. The casts follow the
        // parent constructor's parameter order, so the indexes jump around: anim comes first from
        // bindings[32], then animIntro from bindings[33], then the root cl from bindings[0].
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[32]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[19]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[24]
            , (androidx.media3.ui.PlayerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            );
        // Clears the tag that cl carried from the inflated layout. setRootTag then stores this
        // binding on root, so a later lookup on that view returns this instance instead of
        // building another.
        this.cl.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first binding pass is scheduled as
        // soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever value is there, including the all-ones starting value, with a
                // single bit, the only one this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so a fresh binding reports pending work until
            // executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so no value is stored for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change
        // notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a binding pass only clears the flags, after which
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
