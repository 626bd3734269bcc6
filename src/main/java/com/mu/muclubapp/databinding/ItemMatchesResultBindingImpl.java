/*
 * Concrete ItemMatchesResultBinding for item_matches_result. A static table maps view ids to 25
 * slot numbers, and the public constructor has mapBindings fill a 26-slot array from the view
 * tree. The private constructor casts each slot into a field of the parent class. No variables or
 * observable fields exist, so the rebind cycle is just a synchronized dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public class ItemMatchesResultBindingImpl extends ItemMatchesResultBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 25; slot 0 is not listed and goes to the tagged root view, which
        // becomes layoutParent.
        sViewsWithIds.put(R.id.textview_header, 1);
        // Several entries use literal id values instead of R.id constants; mapBindings matches
        // them by integer just like the named ones.
        sViewsWithIds.put(2131365351, 2);
        sViewsWithIds.put(2131364987, 3);
        sViewsWithIds.put(R.id.textviewLeagueYoHeader, 4);
        sViewsWithIds.put(2131363425, 5);
        sViewsWithIds.put(R.id.layoutTeamResult, 6);
        sViewsWithIds.put(2131364315, 7);
        sViewsWithIds.put(2131365229, 8);
        sViewsWithIds.put(R.id.imgTeamIconA, 9);
        sViewsWithIds.put(2131364316, 10);
        sViewsWithIds.put(R.id.imgTeamIconB, 11);
        sViewsWithIds.put(2131365230, 12);
        // card_result is slot 13 in this table but slot 7 in ItemMatchesResultBindingLandImpl, and
        // both constructors pass it as cardResult.
        sViewsWithIds.put(R.id.card_result, 13);
        sViewsWithIds.put(2131365231, 14);
        sViewsWithIds.put(2131363029, 15);
        sViewsWithIds.put(R.id.frameLayoutMatchGoalParent, 16);
        sViewsWithIds.put(R.id.textviewPeriod, 17);
        sViewsWithIds.put(R.id.linearlayoutParentPlayerGoal, 18);
        sViewsWithIds.put(R.id.textviewPenalty, 19);
        sViewsWithIds.put(R.id.textviewMatchVenue, 20);
        sViewsWithIds.put(2131363259, 21);
        sViewsWithIds.put(R.id.blank_center_view, 22);
        sViewsWithIds.put(R.id.imgTeamSponserLogo, 23);
        sViewsWithIds.put(2131365195, 24);
        sViewsWithIds.put(2131365232, 25);
    }

    public ItemMatchesResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 26 is one more than the highest slot, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemMatchesResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class used in the layout, or construction throws
        // ClassCastException. The 0 is the observable field count.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.lanvivex.customviews.ManuTextView) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            , (com.lanvivex.customviews.ManuTextView) bindings[20]
            , (com.lanvivex.customviews.ManuTextView) bindings[19]
            , (com.lanvivex.customviews.ManuTextView) bindings[17]
            , (com.lanvivex.customviews.ManuTextView) bindings[24]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[12]
            , (com.lanvivex.customviews.ManuTextView) bindings[14]
            , (com.lanvivex.customviews.ManuTextView) bindings[25]
            , (android.view.View) bindings[2]
            );
        // Clears the tag on the root view, slot 0, once its reference is captured.
        this.layoutParent.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // The field initializer has already set every bit; this narrows the flag to 0x1 and
        // requests the first rebind.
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
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; the id and value are ignored and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is updated, so a rebind leaves the screen unchanged.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
