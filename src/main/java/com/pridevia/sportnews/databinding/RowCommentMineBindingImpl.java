/*
 * Fills the user's own comment row from a CommentItem and wires its taps to a CommentsVM. setItem
 * and setVm store the value, set a dirty bit and request a rebind; executeBindings later takes and
 * clears the bits under the lock, then updates only the groups of views those bits affect. Texts
 * and the reply quote depend on item, so they run for the item bit or a full invalidate; the click
 * listeners need both values and run for any bit. The sixteen views with ids are found once by
 * mapBindings and passed to RowCommentMineBinding through the private constructor.
 */
package com.pridevia.sportnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridevia.sportnews.BR;
import com.pridevia.sportnews.R;

/**
 * Concrete binding for row_comment_mine: hands the views to RowCommentMineBinding.
 */
public class RowCommentMineBindingImpl extends RowCommentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 16 go to views with ids and 0 is the root FrameLayout, so mapBindings needs
        // 17 slots.
        sViewsWithIds.put(R.id.v_reply, 1);
        sViewsWithIds.put(R.id.cl_reply_to, 2);
        sViewsWithIds.put(R.id.textView400, 3);
        sViewsWithIds.put(R.id.textView40, 4);
        sViewsWithIds.put(R.id.textView123, 5);
        sViewsWithIds.put(R.id.textView16, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.tv_reply, 8);
        sViewsWithIds.put(R.id.anim_reply, 9);
        sViewsWithIds.put(R.id.anim_sending, 10);
        sViewsWithIds.put(R.id.cl_reacts, 11);
        sViewsWithIds.put(R.id.tv_like_count, 12);
        sViewsWithIds.put(R.id.tv_dislike_count, 13);
        sViewsWithIds.put(R.id.cl_status, 14);
        sViewsWithIds.put(R.id.iv_pending, 15);
        sViewsWithIds.put(R.id.tv_error, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowCommentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RowCommentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must equal the slot given to that id above; for example, anim_reply
        // is 9, so animReply takes bindings[9].
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[9]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit: it lies inside both the 0x5 and 0x7 masks, so one
                // invalidate rebinds texts, visibility and listeners. It also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, and so does the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the BR ids for item and vm; any other id leaves the row untouched and returns
        // false.
        if (BR.item == variableId) {
            setItem((com.pridevia.sportnews.data.model.CommentItem) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.pridevia.sportnews.comments.CommentsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which falls in every mask of executeBindings, so a new item refreshes texts,
     * visibility and listeners.
     */
    public void setItem(@Nullable com.pridevia.sportnews.data.model.CommentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * The row's taps go to the view model: reply, the quoted comment.
     */
    public void setVm(@Nullable com.pridevia.sportnews.comments.CommentsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is only in the 0x7 mask. For example, flags 0x2 give 0x2 & 0x5 = 0, so texts
            // are skipped, while 0x2 & 0x7 = 2 re-creates the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, since the constructor passes 0, so no field change
        // causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are taken and zeroed under one lock, a setter that runs after this
            // still leaves a bit for the next pass.
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every block below works from the same item and
        // vm even if a setter runs meanwhile.
        com.pridevia.sportnews.data.model.CommentItem item = mItem;
        com.pridevia.sportnews.comments.CommentsVM vm = mVm;
        com.pridevia.sportnews.data.model.Commenter itemCommenter = null;
        java.lang.String itemCommenterName = null;
        java.lang.String itemMessage = null;
        java.lang.String itemBeautyDate = null;
        java.util.ArrayList<com.pridevia.sportnews.data.model.CommentItem> itemReplies = null;
        com.pridevia.sportnews.data.model.CommentItem itemRepliesGet0 = null;
        com.pridevia.sportnews.data.model.Commenter itemRepliesGet0Commenter = null;
        java.lang.String itemRepliesGet0CommenterName = null;
        java.lang.String itemRepliesGet0Message = null;
        int itemRepliesGet0JavaLangObjectNullViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves every read as null, so the texts below are cleared and the
                // quote is hidden.
                if (item != null) {
                    // read item.commenter
                    itemCommenter = item.getCommenter();
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.getBeautyDate()
                    itemBeautyDate = item.getBeautyDate();
                    // read item.replies
                    itemReplies = item.getReplies();
                }
                // A comment without a commenter shows no name.
                if (itemCommenter != null) {
                    // read item.commenter.getName()
                    itemCommenterName = itemCommenter.getName();
                }
                // The comment this one answers comes as the first of item.replies; the quote shows
                // only then.
                if (itemReplies != null && !itemReplies.isEmpty()) {
                    // read item.replies[0]
                    itemRepliesGet0 = itemReplies.get(0);
                }
                // A null first reply is treated like no reply: its fields stay null and the quote
                // block is gone.
                if (itemRepliesGet0 != null) {
                    // read item.replies[0].commenter
                    itemRepliesGet0Commenter = itemRepliesGet0.getCommenter();
                    // read item.replies[0].message
                    itemRepliesGet0Message = itemRepliesGet0.getMessage();
                }
                if (itemRepliesGet0Commenter != null) {
                    // read item.replies[0].commenter.getName()
                    itemRepliesGet0CommenterName = itemRepliesGet0Commenter.getName();
                }
                // For example, replies that are null or [] give GONE, and replies [c] with c
                // non-null give VISIBLE.
                itemRepliesGet0JavaLangObjectNullViewVISIBLEViewGONE = itemRepliesGet0 != null ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.clReplyTo.setVisibility(itemRepliesGet0JavaLangObjectNullViewVISIBLEViewGONE);
            // Name, message and date of this comment; the next two lines show the quoted reply's
            // message and author.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView123, itemCommenterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, itemMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, itemBeautyDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView40, itemRepliesGet0Message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView400, itemRepliesGet0CommenterName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Final copies let the lambdas capture the values as they were at this pass.
            final com.pridevia.sportnews.data.model.CommentItem clickItem = item;
            final com.pridevia.sportnews.comments.CommentsVM clickVm = vm;
            // With vm or item null the listener is removed, so a tap does nothing until both are
            // set.
            this.tvReply.setOnClickListener(clickVm == null || clickItem == null ? null : v -> clickVm.reply(clickItem));
            this.clReplyTo.setOnClickListener(clickVm == null || clickItem == null ? null : v -> clickVm.onQuoteClick(clickItem));
        }
        // Runs with the text block, since it reads only item.
        if ((dirtyFlags & 0x5L) != 0) {
            // Only an accepted comment (one with a date) takes replies.
            this.tvReply.setVisibility(item != null && item.getDate() != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
