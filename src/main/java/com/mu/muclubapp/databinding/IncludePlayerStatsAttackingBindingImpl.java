/*
 * Binds a layout that has no variables and no observed fields. The static table sends ten child
 * view ids to slots 1 through 10 of the array that mapBindings fills, and slot 0 holds the root.
 * The constructor then hands those slots to the superclass as typed view references. Dirty-flag
 * access is synchronized on the instance: invalidateAll marks work as pending, and executeBindings
 * only clears it, because there is no data to push into the views.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class IncludePlayerStatsAttackingBindingImpl extends IncludePlayerStatsAttackingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array that mapBindings fills; the root is not
        // listed here because it always lands in index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.appCompatImageView2, 2);
        sViewsWithIds.put(R.id.txt_arrow_one, 3);
        sViewsWithIds.put(R.id.imagebluearrow, 4);
        sViewsWithIds.put(R.id.txt_arrow_two, 5);
        sViewsWithIds.put(R.id.image_green_arrow, 6);
        sViewsWithIds.put(R.id.txt_circle_one, 7);
        sViewsWithIds.put(R.id.txt_circle_three, 8);
        sViewsWithIds.put(R.id.txt_circle_four, 9);
        sViewsWithIds.put(R.id.txt_circle_two, 10);
    }

    public IncludePlayerStatsAttackingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: one for the root plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludePlayerStatsAttackingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting.
        // The arguments follow the superclass parameter order, not slot order; for example, slot 2
        // comes first and slot 1 second.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (Guideline) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ManuTextView) bindings[3]
            , (ManuTextView) bindings[5]
            , (ManuTextView) bindings[9]
            , (ManuTextView) bindings[7]
            , (ManuTextView) bindings[8]
            , (ManuTextView) bindings[10]
            );
        // Clears the tag the root carried while it was being mapped; setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.incPlayerStatsAttackingRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit; with no variables there is nothing else to mark.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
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
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written, so a rebind leaves every view as it was.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
