/*
 * Connects the detail inner layout to its binding: a ConstraintLayout root, eleven id-mapped child
 * views and one included loading layout. The static block tells mapBindings where each view goes
 * in a 13-slot array, and the private constructor casts each slot into the base class fields. The
 * included binding is registered as a child, observed as local field 0. Invalidation, pending
 * checks, lifecycle owner and executeBindings are forwarded to it, so both refresh in the same
 * pass. The dirty word uses bit 0x1 for a child change and bit 0x2 for a full rebind.
 */
package com.pridevia.sportnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pridevia.sportnews.BR;
import com.pridevia.sportnews.R;

public class FragmentDetailInnerBindingImpl extends FragmentDetailInnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Include table sized for 13 slots; entry 0 says the root holds a "loading" include whose
        // binding goes to slot 12, inflated from R.layout.loading.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"loading"}, new int[] {12}, new int[] {R.layout.loading});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 through 11; for example, R.id.iv_back lands in slot 1 and is passed
        // to super as ivBack.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_comments_off, 2);
        sViewsWithIds.put(R.id.tv_comments_off, 3);
        sViewsWithIds.put(R.id.tv_comment_count, 4);
        sViewsWithIds.put(R.id.iv_ad_comment, 5);
        sViewsWithIds.put(R.id.iv_dark, 6);
        sViewsWithIds.put(R.id.iv_fontSize, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.iv_bookmark, 9);
        sViewsWithIds.put(R.id.anim_bookmark, 10);
        sViewsWithIds.put(R.id.rv, 11);
    }

    public FragmentDetailInnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = root (slot 0) + eleven id-mapped views (1–11) + one include (12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentDetailInnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included loading binding; slot
        // 10 becomes animBookmark and slot 12 becomes clLoading.
        super(bindingComponent, root, 1, (CircularProgressIndicator) bindings[10], (LoadingBinding) bindings[12], (ImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[9], (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (RecyclerView) bindings[11], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Registers clLoading as a child so its changes arrive at onFieldChange and its pending
        // work runs from executeBindings.
        setContainedBinding(this.clLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 (full rebind) rather than ORing it in, so a pending 0x1 child bit is
            // dropped; the full pass covers that bit anyway.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the included layout is redrawn in the same pass.
        clLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the included binding has some, even if this object's own flags
        // are 0.
        if (clLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it; the layout has no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes LiveData with the same lifecycle as
        // this one.
        clLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and it is clLoading; any other id returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeClLoading((LoadingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeClLoading(LoadingBinding ClLoading, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, so flags of 0x2 become 0x3; a
        // specific field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before binding, so an invalidation that arrives
            // during the pass sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // This layout binds nothing itself; running the child's pending bindings is the only work
        // done in the pass.
        executeBindingsOn(clLoading);
    }
}
