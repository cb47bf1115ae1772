/*
 * Connects the login layout's views to BshLoginBinding's fields for a layout with no data
 * variables. mapBindings fills an eight-slot array with the root ConstraintLayout at index 0 and
 * the seven id-mapped views in slots 1 to 7. The private constructor casts those slots in the base
 * constructor's parameter order. The dirty flag is set by invalidateAll and cleared by
 * executeBindings, which writes nothing to the views.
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
import com.google.android.material.textfield.TextInputLayout;

public class BshLoginBindingImpl extends BshLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // til takes slot 4 and editTextText slot 5, so the constructor casts bindings[5] to
        // EditText and bindings[4] to TextInputLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView11, 1);
        sViewsWithIds.put(R.id.view6, 2);
        sViewsWithIds.put(R.id.textView21, 3);
        sViewsWithIds.put(R.id.til, 4);
        sViewsWithIds.put(R.id.editTextText, 5);
        sViewsWithIds.put(R.id.textView22, 6);
        sViewsWithIds.put(R.id.anim, 7);
    }

    public BshLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BshLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // anim, in slot 7, is passed first and view6, in slot 2, last, to match the base
        // constructor's parameters. The 0 registers no observable fields.
        super(bindingComponent, root, 0, (CircularProgressIndicator) bindings[7], (EditText) bindings[5], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[6], (TextInputLayout) bindings[4], (View) bindings[2]);
        this.mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-set flags from the constructor to the single bit and schedules a rebind,
        // so a pending binding is reported until that pass runs.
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
        // Accepts any id, ignores the value and always reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; hasPendingBindings then returns false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
