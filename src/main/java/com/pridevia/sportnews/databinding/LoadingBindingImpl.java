/*
 * Concrete binding for the loading layout that turns a SimpleLoadingState into the visibility of
 * the loading and retry panels. setState, or setVariable with BR.state, stores the value and sets
 * dirty bit 0x1, while invalidateAll sets bit 0x2. Both then call requestRebind. executeBindings
 * takes and clears the flags under the lock and, if either bit is set, recomputes both panels from
 * mState.
 */
package com.pridevia.sportnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pridevia.sportnews.BR;
import com.pridevia.sportnews.R;
import com.pridevia.sportnews.helper.SimpleLoadingState;

public class LoadingBindingImpl extends LoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps child ids to slots: cl_loading goes to index 1 and cl_retry to index 2, while index
        // 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_loading, 1);
        sViewsWithIds.put(R.id.cl_retry, 2);
    }

    public LoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two mapped panels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become clLoading and clRetry in that order, matching the ids registered
        // above.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2]);
        this.mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing; executeBindings tests mask 0x3, so bit 0x2 alone still
            // refreshes both panels.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.state == variableId) {
            setState((SimpleLoadingState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable SimpleLoadingState State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear about the new state at once, while requestRebind defers
        // the visibility change to the next bind pass.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear happen in one locked block, so a setState that arrives in between is
            // kept for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleLoadingState state = mState;
        // Example: after setState(FAILURE) the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // clRetry becomes visible and clLoading gone; a null state hides both.
        if ((dirtyFlags & 0x3L) != 0) {
            // LOADING shows the progress part and FAILURE the retry part; NONE and SUCCESS hide both.
            this.clLoading.setVisibility(state == SimpleLoadingState.LOADING ? View.VISIBLE : View.GONE);
            this.clRetry.setVisibility(state == SimpleLoadingState.FAILURE ? View.VISIBLE : View.GONE);
        }
    }
}
