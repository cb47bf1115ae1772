/*
 * Binds fragment_profile by mapping its LinearLayout root and 13 id-tagged views into a 14-slot
 * array and handing the views to the superclass fields. No variables or expressions are bound, so
 * the only state is one dirty bit. invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it, each under the instance lock.
 */
package com.pridevia.sportnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pridevia.sportnews.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Ids map to slots 1 through 13 and slot 0 is kept for the root, which is why mapBindings
        // is given 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_login, 1);
        sViewsWithIds.put(R.id.imageView17, 2);
        sViewsWithIds.put(R.id.iv_profile_edit_avatar, 3);
        sViewsWithIds.put(R.id.anim_avatar, 4);
        sViewsWithIds.put(R.id.textView13, 5);
        sViewsWithIds.put(R.id.textView19, 6);
        sViewsWithIds.put(R.id.textView20, 7);
        sViewsWithIds.put(R.id.cl_not_login, 8);
        sViewsWithIds.put(R.id.til_number, 9);
        sViewsWithIds.put(R.id.editTextText, 10);
        sViewsWithIds.put(R.id.textView18, 11);
        sViewsWithIds.put(R.id.anim, 12);
        sViewsWithIds.put(R.id.rv, 13);
    }

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id was given; for example R.id.anim maps to 12, so
        // bindings[12] becomes anim, and R.id.til_number maps to 9, so bindings[9] becomes
        // tilNumber.
        super(bindingComponent, root, 0, (CircularProgressIndicator) bindings[12], (CircularProgressIndicator) bindings[4], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[8], (TextInputEditText) bindings[10], (ImageView) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[13], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[7], (TextInputLayout) bindings[9]);
        // -1L is an all-dirty start that invalidateAll then replaces with 0x1L.
        this.mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag once the root has been placed in slot 0.
        mboundView0.setTag(null);
        // Stores this binding on the root so that bind(view) and DataBindingUtil.getBinding can
        // find it later.
        setRootTag(root);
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
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; nothing is written to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
