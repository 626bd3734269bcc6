/*
 * Concrete binding for the prediction score info layout. The static table maps each child view id
 * to a slot, mapBindings fills a 13-slot array from the inflated tree, and the private constructor
 * casts each slot into a field of the base class. One dirty-flag word, guarded by this binding's
 * monitor, tracks pending work: construction marks it dirty and requests a rebind, and
 * executeBindings clears it, with no variables or observed fields to apply in between.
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

public class PredictionScoreInfoBindingImpl extends PredictionScoreInfoBinding {

    /**
     * null because the layout includes no other layouts for mapBindings to expand.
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

    public PredictionScoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: slot 0 for the root and slots 1 to 12 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PredictionScoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the root's plain tag that came from the inflated layout; setRootTag then attaches
        // this binding to the root so it can be found from the view.
        this.predictionHeaderPlayerInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit used; setting it marks the whole binding for the rebind
            // requested next.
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
        // Reports any variable id as set and stores nothing; executeBindings reads no variables.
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
     * Field initializers run right after super(...) returns, so this all-ones value is in place
     * before the constructor body calls invalidateAll, which lowers it to 0x1; executeBindings
     * later sets it to 0, and from then on hasPendingBindings reports false.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
