/*
 * Binds the reward card item: mapBindings fills a 12-slot array from the id table below, and the
 * private constructor hands those views to the base class fields. No variables, includes or
 * observed fields exist, so the dirty state is a single bit. invalidateAll sets that bit, and
 * executeBindings clears it without touching any view.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AllRewardItemListBindingImpl extends AllRewardItemListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null.
        sIncludes = null;
        // Each id maps to a fixed slot from 1 to 11. Slot 0 is the root itself, read back as
        // mainViewReward.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.mainCard, 1);
        sViewsWithIds.put(com.mu.muclubapp.R.id.rewardTopView, 2);
        sViewsWithIds.put(com.mu.muclubapp.R.id.cardImageView, 3);
        sViewsWithIds.put(com.mu.muclubapp.R.id.frameExpire, 4);
        sViewsWithIds.put(com.mu.muclubapp.R.id.expireCard, 5);
        sViewsWithIds.put(com.mu.muclubapp.R.id.rewardBottomView, 6);
        sViewsWithIds.put(com.mu.muclubapp.R.id.cardTitle, 7);
        sViewsWithIds.put(com.mu.muclubapp.R.id.cardDesc, 8);
        sViewsWithIds.put(com.mu.muclubapp.R.id.rewardButtonView, 9);
        sViewsWithIds.put(com.mu.muclubapp.R.id.primaryCta, 10);
        sViewsWithIds.put(com.mu.muclubapp.R.id.secondaryCtaBtn, 11);
    }

    public AllRewardItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AllRewardItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is watched and onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lanvivex.customviews.ManuButtonView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.lanvivex.customviews.ManuButtonView) bindings[11]
            );
        this.mainViewReward.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so that the first bind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only between invalidateAll and the next executeBindings, because nothing
            // else sets the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any input, since no field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole bind; no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
