/*
 * Connects the home layout to its binding: a ConstraintLayout root and six id-mapped children are
 * gathered into a seven-slot array and handed to the base class. The layout has no variables,
 * includes or observed fields, so the binding only tracks one dirty bit. invalidateAll sets that
 * bit and requests a rebind, and executeBindings later clears it.
 */
package com.pridevia.sportnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.pridevia.sportnews.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot: rv_top_cats in 1 through rv in 6, with slot 0 reserved for
        // the root.
        sViewsWithIds.put(R.id.rv_top_cats, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sort, 3);
        sViewsWithIds.put(R.id.v_sort, 4);
        sViewsWithIds.put(R.id.srl_main_news, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 = root + six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parameter order; for example, slot 6 (R.id.rv) is
        // passed first as rv, and slot 1 becomes rvTopCats.
        super(bindingComponent, root, 0, (RecyclerView) bindings[6], (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[4]);
        // Starts fully dirty; invalidateAll then narrows the value to 0x1.
        this.mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has found it.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues a rebind instead of running one now, so several invalidations produce one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check happens under the same lock as the writers, so a concurrent reset is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is accepted and discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this is never a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views; resetting the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
}
