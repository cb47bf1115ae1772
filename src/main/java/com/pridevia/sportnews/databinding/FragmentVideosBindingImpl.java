/*
 * Binds the layout behind FragmentVideosBinding by mapping its CoordinatorLayout root and seven
 * id-tagged views into an eight-slot array and passing the seven views to the superclass. It binds
 * no variables, so a single dirty bit, guarded by the instance lock, tracks whether invalidateAll
 * has asked for a rebind that executeBindings has not yet run.
 */
package com.pridevia.sportnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pridevia.sportnews.R;

public class FragmentVideosBindingImpl extends FragmentVideosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slots 1 to 7 follow the order of these puts, and slot 0 holds the root, giving the count
        // of 8 used by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.textView5, 2);
        sViewsWithIds.put(R.id.imageView4, 3);
        sViewsWithIds.put(R.id.tv_sort, 4);
        sViewsWithIds.put(R.id.tl_cats, 5);
        sViewsWithIds.put(R.id.srl_main_news, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }

    public FragmentVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot, not in id order: bindings[1] is the app bar, bindings[3]
        // the image, bindings[7] the RecyclerView, bindings[6] the SwipeRefreshLayout, bindings[5]
        // the TabLayout, and bindings[2] and bindings[4] the text views. Swapping the two TextView
        // indices would still compile.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ImageView) bindings[3], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[6], (TextView) bindings[2], (TabLayout) bindings[5], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        mboundView0 = (CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true whatever the id, without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no view properties are bound.
            mDirtyFlags = 0;
        }
    }
}
