/*
 * Fills the player goal stats binding by mapping the inflated hierarchy into a nine-slot array and
 * casting each slot to the matching field. Slot 0 is the ConstraintLayout root and slots 1 to 8
 * come from sViewsWithIds. The constructor's index for each view must therefore match that table.
 * There are no variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a single flag.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.R;

public class IncludePlayerGoalStatsBindingImpl extends IncludePlayerGoalStatsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child id to its slot in the mapped array. For example, bottom_left_text is 4,
        // so bindings[4] becomes bottomLeftText, the first view argument to super. The root takes
        // slot 0, giving 9 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_left_text, 1);
        sViewsWithIds.put(R.id.high_centre_text, 2);
        sViewsWithIds.put(R.id.top_right_text, 3);
        sViewsWithIds.put(R.id.bottom_left_text, 4);
        sViewsWithIds.put(R.id.low_centre_text, 5);
        sViewsWithIds.put(R.id.bottom_right_text, 6);
        sViewsWithIds.put(R.id.txt_circle_one, 7);
        sViewsWithIds.put(R.id.txt_circle_two, 8);
    }
    /**
     * Nonzero from the start. invalidateAll in the constructor sets it to 1 until executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public IncludePlayerGoalStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludePlayerGoalStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so indexes jump: 4, 6,
        // 2, 0, 5, 1, 3, 7, 8.
        super(bindingComponent, root, 0
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (com.lanvivex.customviews.ManuTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (com.lanvivex.customviews.ManuTextView) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            );
        // The root is reached through its field because it was passed into super from slot 0. Its
        // tag is cleared after mapping.
        this.incPlayerGoalStatsRootView.setTag(null);
        // Records this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with a field count of 0, so there is no change to react to.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Locks as invalidateAll does. Resetting the flag to 0 is the entire binding step, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
