/*
 * Concrete binding for one variant of the prediction score info layout, built the same way as
 * PredictionScoreInfoBindingImpl and using the same id-to-slot table. mapBindings fills a 13-slot
 * array from the inflated tree, and the private constructor casts each slot into a field of the
 * base class. A dirty-flag word guarded by the binding's monitor is set when the object is built
 * and cleared by executeBindings, which has nothing else to apply.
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

public class PredictionScoreInfoBindingSw600dpLandImpl extends PredictionScoreInfoBinding {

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

    public PredictionScoreInfoBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root and slots 1 to 12 hold the children listed in sViewsWithIds, which
        // is 13 in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PredictionScoreInfoBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the plain tag the inflated root carried; setRootTag then attaches this binding to
        // the root so it can be looked up from the view.
        this.predictionHeaderPlayerInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit 0x1 stands for everything; requestRebind then schedules the work that
            // executeBindings will do.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
