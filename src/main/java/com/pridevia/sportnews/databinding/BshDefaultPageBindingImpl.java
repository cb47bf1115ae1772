/*
 * Binds the scroll-view page layout's views to the parent class's fields, with no data variables
 * involved. The public constructor has mapBindings collect the root and twelve id-mapped views
 * into a 13-slot array, and the private constructor hands those slots to the parent's fields. The
 * dirty-flag methods then track whether a rebind is pending. Because nothing here is bound to
 * data, a rebind only clears that flag.
 */
package com.pridevia.sportnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevia.sportnews.R;

public class BshDefaultPageBindingImpl extends BshDefaultPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // ScrollView, so R.id.rb_home, for example, lands in bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view5, 1);
        sViewsWithIds.put(R.id.textView91, 2);
        sViewsWithIds.put(R.id.rb_home, 3);
        sViewsWithIds.put(R.id.iv_home, 4);
        sViewsWithIds.put(R.id.tv_home, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.rb_videos, 7);
        sViewsWithIds.put(R.id.iv_videos, 8);
        sViewsWithIds.put(R.id.tv_videos, 9);
        sViewsWithIds.put(R.id.rb_football, 10);
        sViewsWithIds.put(R.id.iv_football, 11);
        sViewsWithIds.put(R.id.tv_football, 12);
    }

    public BshDefaultPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BshDefaultPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in index order, and
        // each cast must match the view's real type. The 0 means no observable fields are tracked,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (ImageView) bindings[11], (ImageView) bindings[4], (ImageView) bindings[8], (RadioButton) bindings[10], (RadioButton) bindings[3], (RadioButton) bindings[7], (RecyclerView) bindings[6], (TextView) bindings[2], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[9], (View) bindings[1]);
        // -1 marks every bit dirty until invalidateAll narrows it to the single flag this class
        // uses.
        this.mDirtyFlags = -1L;
        mboundView0 = (ScrollView) bindings[0];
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
