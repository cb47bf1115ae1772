/*
 * Builds the comments binding for a LinearLayout root. mapBindings walks the tree once and files
 * the ten views that have ids into an eleven-slot array, and the constructor casts them into the
 * parent's fields. There are no variables or observed fields, so rebinding updates no view.
 * mDirtyFlags only signals a pending pass, from construction until executeBindings sets it to 0.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pridevia.sportnews.R;

public class FragmentCommentsBindingImpl extends FragmentCommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot 0 is the root and these ids take slots 1 to 10, hence the array size of 11 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.anim_connecting, 3);
        sViewsWithIds.put(R.id.rv_chat, 4);
        sViewsWithIds.put(R.id.iv_goBottom, 5);
        sViewsWithIds.put(R.id.cl_reply_to, 6);
        sViewsWithIds.put(R.id.tv_reply_message, 7);
        sViewsWithIds.put(R.id.iv_cancel_reply, 8);
        sViewsWithIds.put(R.id.et_chat_message, 9);
        sViewsWithIds.put(R.id.iv_send, 10);
    }

    public FragmentCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: the progress indicator from
        // slot 3 comes first, then the container from slot 6 and the text field from slot 9, and
        // the four icons come from slots 1, 8, 5 and 10.
        super(bindingComponent, root, 0, (CircularProgressIndicator) bindings[3], (ConstraintLayout) bindings[6], (EditText) bindings[9], (ImageView) bindings[1], (ImageView) bindings[8], (ImageView) bindings[5], (ImageView) bindings[10], (RecyclerView) bindings[4], (TextView) bindings[7], (TextView) bindings[2]);
        // Every bit stays set until invalidateAll narrows the flags to 0x1.
        this.mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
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
