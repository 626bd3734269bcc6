/*
 * Concrete binding for the shooting stats item layout that maps eight slots: the LinearLayout root
 * in slot 0 and seven views found by id in slots 1 to 7. The constructor passes those views to
 * ItemPlayerStatsShootingBinding in its parameter order, clears the root's tag and schedules a
 * first rebind. It has no variables and no observed fields, so a rebind only resets one dirty
 * flag.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPlayerStatsShootingBindingImpl extends ItemPlayerStatsShootingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout declares no includes.
        sIncludes = null;
        // Each id in the table is a raw number mapped to one slot from 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365256, 1);
        sViewsWithIds.put(2131363943, 2);
        sViewsWithIds.put(2131362488, 3);
        sViewsWithIds.put(2131365083, 4);
        sViewsWithIds.put(2131364543, 5);
        sViewsWithIds.put(2131364542, 6);
        sViewsWithIds.put(2131362025, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPlayerStatsShootingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPlayerStatsShootingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parameters: slot 7 becomes blockedShots, slot 3 the
        // donut chart, slot 2 the frame and slot 1 the heading.
        super(bindingComponent, root, 0
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.chart.DonutProgress) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            , (com.lanvivex.customviews.ManuTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed to find it while mapping, so it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, and setting it marks a full rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so a rebind only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
