/*
 * Concrete binding for highlight_spotlight_card. The static table maps fifteen view ids to slots 1
 * to 15, mapBindings fills a sixteen-slot array from the inflated tree, and the private
 * constructor casts each slot into its field, keeping the root LinearLayout from slot 0. Most
 * table keys are raw integers, so the slot number is the only link between a key and a field. No
 * variables are bound, so the dirty-flag methods just mark, schedule and clear a single bit.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

@SuppressWarnings("unused")
public class HighlightSpotlightCardBindingImpl extends HighlightSpotlightCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These raw keys must equal the id values the inflated views carry, or mapBindings leaves
        // their slots null and the casts below store null in @NonNull fields.
        sViewsWithIds.put(2131362152, 1);
        sViewsWithIds.put(2131365165, 2);
        sViewsWithIds.put(2131365164, 3);
        sViewsWithIds.put(2131365166, 4);
        sViewsWithIds.put(2131362956, 5);
        // Only slots 6 and 7 are keyed by named ids; the constructor reads the two team logos from
        // exactly these slots.
        sViewsWithIds.put(R.id.imageViewFirstTeamLogo, 6);
        sViewsWithIds.put(R.id.imageViewSecondTeamLogo, 7);
        sViewsWithIds.put(2131362884, 8);
        sViewsWithIds.put(2131365159, 9);
        sViewsWithIds.put(2131365158, 10);
        sViewsWithIds.put(2131361979, 11);
        sViewsWithIds.put(2131365122, 12);
        sViewsWithIds.put(2131365121, 13);
        sViewsWithIds.put(2131365112, 14);
        sViewsWithIds.put(2131364589, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HighlightSpotlightCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 is the fifteen table slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HighlightSpotlightCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: awayLayout is read from
        // slot 11, cardView from slot 1 and spotlightBtn from slot 15.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.lanvivex.customviews.ManuButtonView) bindings[15]
            , (com.lanvivex.customviews.ManuTextView) bindings[14]
            , (com.lanvivex.customviews.ManuTextView) bindings[13]
            , (com.lanvivex.customviews.ManuTextView) bindings[12]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            , (com.lanvivex.customviews.ManuTextView) bindings[2]
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            );
        // Slot 0 holds the root LinearLayout, which the base type does not expose.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then links the root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Begins dirty so that the first rebind is requested immediately.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses only bit 0x1L, since no variables exist to need more bits.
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
        // Reports every variable id as accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Applies nothing to the views; clearing the flag makes hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
