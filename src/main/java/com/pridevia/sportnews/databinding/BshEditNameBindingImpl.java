/*
 * Connects the name-editing layout's views to BshEditNameBinding's fields for a layout with no
 * data variables. mapBindings fills a nine-slot array with the root ConstraintLayout at index 0
 * and the eight id-mapped views after it. The private constructor then casts those slots in the
 * base constructor's parameter order. The dirty flag follows invalidateAll, requestRebind and
 * executeBindings, and executing only clears the flag because nothing is bound to data.
 */
package com.pridevia.sportnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridevia.sportnews.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class BshEditNameBindingImpl extends BshEditNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // For example, R.id.editTextText is slot 4, which the constructor casts to EditText and
        // passes as the second view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView11, 1);
        sViewsWithIds.put(R.id.view6, 2);
        sViewsWithIds.put(R.id.textView21, 3);
        sViewsWithIds.put(R.id.editTextText, 4);
        sViewsWithIds.put(R.id.tv_error, 5);
        sViewsWithIds.put(R.id.textView22, 6);
        sViewsWithIds.put(R.id.anim, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
    }

    public BshEditNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BshEditNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order does not match argument order: anim (slot 7) goes first because the base
        // constructor lists it first.
        super(bindingComponent, root, 0, (CircularProgressIndicator) bindings[7], (EditText) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[5], (View) bindings[2]);
        this.mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Resets the flags to the single bit and requests a rebind. hasPendingBindings therefore
        // reports true until the first executeBindings pass clears it.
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
        // Accepts any id, stores nothing and always reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
