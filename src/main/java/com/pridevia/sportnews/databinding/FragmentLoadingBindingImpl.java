/*
 * Binds fragment_loading: it maps the id-tagged views and an included loading layout into an
 * 11-slot array, hands them to the superclass fields and keeps the included binding in step with
 * this one. Two dirty bits are used, 0x2L for a full invalidation and 0x1L for a change reported
 * by the included binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the included binding, so it rebinds, reports pending work and
 * observes a lifecycle together with its parent.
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
import com.pridevia.sportnews.BR;
import com.pridevia.sportnews.R;

public class FragmentLoadingBindingImpl extends FragmentLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Slot 0 is the root; setIncludes states that the view in slot 0 holds an include tagged
        // loading, whose binding goes into slot 1 and is built from R.layout.loading.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"loading"}, new int[] {1}, new int[] {R.layout.loading});
        // Ids map to slots 2 to 10, which the constructor reads back by index; for example
        // R.id.cl_force_update lands in slot 4 and becomes clForceUpdate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_report, 2);
        sViewsWithIds.put(R.id.tv_report, 3);
        sViewsWithIds.put(R.id.cl_force_update, 4);
        sViewsWithIds.put(R.id.textView52, 5);
        sViewsWithIds.put(R.id.textView53, 6);
        sViewsWithIds.put(R.id.textView51, 7);
        sViewsWithIds.put(R.id.cl_maintenance, 8);
        sViewsWithIds.put(R.id.textView520, 9);
        sViewsWithIds.put(R.id.textView530, 10);
    }

    public FragmentLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the included loading binding be observed as local field 0;
        // each cast picks the slot the static block assigned.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[8], (ImageView) bindings[2], (LoadingBinding) bindings[1], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Registers this as the containing binding of the included one, so the included binding's
        // rebinds are driven from here.
        setContainedBinding(this.loading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit 0x2L; bit 0x1L is kept for changes reported by the
            // included binding.
            mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so a full refresh reaches its views too.
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes the same lifecycle.
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included loading binding, matching the count of 1 given to
                // the superclass.
                return onChangeLoading((LoadingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(LoadingBinding Loading, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1L; for example, with 0x2L already
        // pending the flags become 0x3L. Other field ids return false and leave the flags as they
        // are.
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
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so after clearing its flags it runs the
        // included binding's pending bindings.
        executeBindingsOn(loading);
    }
}
