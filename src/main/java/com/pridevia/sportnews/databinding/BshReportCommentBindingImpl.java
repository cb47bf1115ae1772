/*
 * Binds bsh_report_comment, a layout with no variables. mapBindings collects five views into slots
 * using the static id table. The private constructor gives slots 1 to 4 to the superclass as the
 * four TextViews and keeps slot 0 as the root LinearLayout. mDirtyFlags, synchronized on the
 * binding, is the sole state: invalidateAll sets it and asks for a rebind, and executeBindings
 * resets it.
 */
package com.pridevia.sportnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pridevia.sportnews.R;

public class BshReportCommentBindingImpl extends BshReportCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers: textView11 1, textView21 2, textView22 3, tv_cancel 4, and the root 0,
        // giving the array size 5 used below.
        sViewsWithIds.put(R.id.textView11, 1);
        sViewsWithIds.put(R.id.textView21, 2);
        sViewsWithIds.put(R.id.textView22, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }

    public BshReportCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BshReportCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the superclass expects, in parameter order; a slot holding a
        // different view type would throw ClassCastException here.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is removed from the root, and setRootTag then records this binding on it
        // for later lookups from the view.
        mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-ones starting value into the single bit 0x1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, so the monitor is not held during scheduling.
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
        // Reports success for every id while storing nothing; no variable fields exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A rebind writes nothing to the views and only clears the flag, so hasPendingBindings
            // becomes false.
            mDirtyFlags = 0;
        }
    }
}
