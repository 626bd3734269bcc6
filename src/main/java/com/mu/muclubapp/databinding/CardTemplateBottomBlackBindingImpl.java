/*
 * Fills the fields of CardTemplateBottomBlackBinding from the card_template_bottom_black view tree
 * and tracks whether a binding pass is pending. mapBindings walks the root into a nine-slot array
 * guided by the id table. The private constructor hands the slots to the superclass in its
 * parameter order. A dirty-flag word is set by invalidateAll and cleared by executeBindings, both
 * under the instance lock.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.R;

public class CardTemplateBottomBlackBindingImpl extends CardTemplateBottomBlackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 holds the root, so these eight ids take slots 1 to 8, which is why mapBindings is
        // asked for 9 slots; adding a view means renumbering these entries and the casts below
        // together.
        sViewsWithIds.put(R.id.viewDot, 1);
        sViewsWithIds.put(R.id.textViewTime, 2);
        sViewsWithIds.put(R.id.layoutShare, 3);
        sViewsWithIds.put(R.id.imageViewShare, 4);
        sViewsWithIds.put(R.id.layoutLike, 5);
        sViewsWithIds.put(R.id.rippleView, 6);
        sViewsWithIds.put(R.id.imageViewLike, 7);
        sViewsWithIds.put(R.id.videoSeparator, 8);
    }

    private long mDirtyFlags = -1L;

    public CardTemplateBottomBlackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CardTemplateBottomBlackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order: slot 7 (imageViewLike) comes second and slot 1
        // (viewDot) last.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (com.lanvivex.customviews.RippleView) bindings[6]
                , (com.lanvivex.customviews.ManuTextView) bindings[2]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[1]
        );
        // Leaves the root layout's tag null once mapping is done.
        this.bottomParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit rather than clearing, so hasPendingBindings reports true until the
            // scheduled pass runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written here; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
