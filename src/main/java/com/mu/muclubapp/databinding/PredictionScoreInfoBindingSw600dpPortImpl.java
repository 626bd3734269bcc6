/*
 * Concrete binding for another variant of the prediction score info layout, with the same
 * structure and the same id-to-slot table as PredictionScoreInfoBindingImpl. mapBindings collects
 * the root and twelve children into a 13-slot array, and the private constructor casts each slot
 * into the inherited fields. Pending work is tracked in one dirty-flag word guarded by the
 * binding's monitor: the constructor sets it and requests a rebind, and executeBindings clears it
 * without applying any values.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class PredictionScoreInfoBindingSw600dpPortImpl extends PredictionScoreInfoBinding {

    /**
     * null because this layout variant includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Child view ids mapped to their slots in the bindings array; slot 0 is the root.
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myunitedFanLevel, 1);
        sViewsWithIds.put(R.id.membershipLayout, 2);
        sViewsWithIds.put(R.id.membershipIv, 3);
        sViewsWithIds.put(R.id.memberShipText, 4);
        sViewsWithIds.put(R.id.memberShipId, 5);
        sViewsWithIds.put(R.id.first_header, 6);
        sViewsWithIds.put(R.id.first_score, 7);
        sViewsWithIds.put(R.id.secondHeaderLinear, 8);
        sViewsWithIds.put(R.id.second_header, 9);
        sViewsWithIds.put(R.id.second_score, 10);
        sViewsWithIds.put(R.id.third_header, 11);
        sViewsWithIds.put(R.id.third_score, 12);
    }

    public PredictionScoreInfoBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs 13 slots: the root at 0 and one slot per id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PredictionScoreInfoBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ManuTextView) bindings[6]
            , (ManuTextView) bindings[7]
            , (ManuTextView) bindings[5]
            , (ManuTextView) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (ManuTextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (ManuTextView) bindings[9]
            , (LinearLayout) bindings[8]
            , (ManuTextView) bindings[10]
            , (ManuTextView) bindings[11]
            , (ManuTextView) bindings[12]
            );
        // Clears the root's plain tag left by inflation; setRootTag then records this binding on
        // the root.
        this.predictionHeaderPlayerInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the one flag bit this binding uses before asking for a rebind.
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    /**
     * This all-ones start value is set before the constructor body runs, because initializers
     * follow super(...); invalidateAll replaces it with 0x1 and executeBindings clears it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
