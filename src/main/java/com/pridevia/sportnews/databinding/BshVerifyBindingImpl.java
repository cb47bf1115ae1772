/*
 * Binds bsh_verify, a layout without variables. mapBindings collects twelve views into slots from
 * the static id table. The private constructor casts and reorders those slots into the
 * superclass's parameter order and keeps slot 0 as the root LinearLayout. mDirtyFlags, guarded by
 * synchronizing on the binding, is the only state: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it.
 */
package com.pridevia.sportnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pridevia.sportnews.R;

public class BshVerifyBindingImpl extends BshVerifyBinding {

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
        // Slots follow this table: imageView21 1, textView23 2, et1 to et6 3 to 8, tv_error 9,
        // textView22 10, anim 11. With the root at 0, the array size is 12.
        sViewsWithIds.put(R.id.imageView21, 1);
        sViewsWithIds.put(R.id.textView23, 2);
        sViewsWithIds.put(R.id.et1, 3);
        sViewsWithIds.put(R.id.et2, 4);
        sViewsWithIds.put(R.id.et3, 5);
        sViewsWithIds.put(R.id.et4, 6);
        sViewsWithIds.put(R.id.et5, 7);
        sViewsWithIds.put(R.id.et6, 8);
        sViewsWithIds.put(R.id.tv_error, 9);
        sViewsWithIds.put(R.id.textView22, 10);
        sViewsWithIds.put(R.id.anim, 11);
    }

    public BshVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BshVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not table order. For example, anim comes
        // first and takes slot 11, et1 to et6 take 3 to 8, imageView21 takes 1, and tvError takes
        // 9. Any change to the table has to be matched here, or a cast fails or a handle points at
        // the wrong view.
        super(bindingComponent, root, 0, (CircularProgressIndicator) bindings[11], (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[5], (EditText) bindings[6], (EditText) bindings[7], (EditText) bindings[8], (ImageView) bindings[1], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[9]);
        this.mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        // The layout tag on the root is cleared, and setRootTag then records this binding on it
        // for later lookups from the view.
        mboundView0.setTag(null);
        setRootTag(root);
        // Swaps the all-ones start value for 0x1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, so the monitor is not held while scheduling.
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
        // Reports every id as set and keeps no value, as there are no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated; the flag reset alone makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
