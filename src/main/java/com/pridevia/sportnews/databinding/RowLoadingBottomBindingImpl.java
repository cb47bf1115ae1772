/*
 * Concrete binding for row_loading_bottom, which nests the binding of an included loading layout.
 * mapBindings fills a three-slot array: slot 0 is the root LinearLayout, slot 1 the included
 * LoadingBinding and slot 2 tv_end. The child binding is registered as local field 0, so
 * invalidation, pending-state checks, lifecycle owner changes and rebinding all pass through to
 * it. Flag 0x1 records a change reported by the child, and 0x2 records a full invalidation.
 * executeBindings clears both and then runs the child's bindings.
 */
package com.pridevia.sportnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridevia.sportnews.R;

import com.pridevia.sportnews.BR;

/**
 * Concrete binding for row_loading_bottom: hands the views to RowLoadingBottomBinding and binds the included layout.
 */
public class RowLoadingBottomBindingImpl extends RowLoadingBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(3) matches the three-slot array. The setIncludes call below states that
        // the root, index 0, contains an include tagged loading whose binding goes to slot 1,
        // built from the loading layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {1},
            new int[] {com.pridevia.sportnews.R.layout.loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_end takes slot 2, after the root at 0 and the include at 1.
        sViewsWithIds.put(R.id.tv_end, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowLoadingBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 3 covers the root, the included binding and tv_end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowLoadingBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which here is the single included loading
        // binding.
        super(bindingComponent, root, 1
            , (com.pridevia.sportnews.databinding.LoadingBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers loading as a contained binding, so this binding acts as its parent when the
        // child's bindings are run.
        setContainedBinding(this.loading);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the bit for a full refresh. Invalidating the child as well makes both
                // bindings re-run on the next pass.
                mDirtyFlags = 0x2L;
        }
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding is dirty, even though this
        // binding's own flags are clear.
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes on the same lifecycle as this one.
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included loading binding, the only field tracked, so any other id
        // yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.pridevia.sportnews.databinding.LoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.pridevia.sportnews.databinding.LoadingBinding Loading, int fieldId) {
        // Only a notification for all properties, BR._all, marks this binding dirty. It sets bit
        // 0x1, so after a full invalidation the flags are 0x2 | 0x1 = 0x3 until the next
        // executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets both bits under the lock. This binding writes nothing to its own views, so the
        // copied flags are unused.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(loading);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
