/*
 * Fills the match-prediction binding by mapping the inflated hierarchy into a nine-slot array and
 * casting each slot to its field. sViewsWithIds fixes the slot each view id lands in, and the
 * private constructor must read the slots with the same numbers. The class declares no variables
 * or observed fields. As a result, the dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears one flag and writes nothing to the views.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.R;

public class IncludeMyunitedMatchPredictionsBindingImpl extends IncludeMyunitedMatchPredictionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 are the indexes the constructor reads, and slot 0 is the root, which is why
        // mapBindings is given 9. For example, match_prediction_bg_img goes to slot 3, so
        // bindings[3] becomes matchPredictionBgImg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.match_prediction_parent, 1);
        sViewsWithIds.put(R.id.prediction_home_top_signed_frame, 2);
        sViewsWithIds.put(R.id.match_prediction_bg_img, 3);
        sViewsWithIds.put(R.id.match_prediction_img, 4);
        sViewsWithIds.put(R.id.match_prediction_sponsor_logo, 5);
        sViewsWithIds.put(R.id.match_prediction_header, 6);
        sViewsWithIds.put(R.id.match_predictions_subtext, 7);
        sViewsWithIds.put(R.id.match_prediction_score, 8);
    }
    /**
     * Starts nonzero. The constructor then calls invalidateAll, which sets it to 1 until
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeMyunitedMatchPredictionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeMyunitedMatchPredictionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Slot 0 is the root LinearLayout, which has no public field and is kept here. Its tag is
        // cleared once mapping no longer needs it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can be looked up later from the
        // view alone.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on the binding so a flag change cannot interleave with hasPendingBindings or
        // executeBindings running on another thread.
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
        // The field count passed to super is 0, so no observable is registered and there is never
        // a change to handle.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, since no view receives a value;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
