/*
 * A second concrete ItemMatchesResultBinding for item_matches_result. It matches
 * ItemMatchesResultBindingImpl except that its id-to-slot table numbers several views differently.
 * The private constructor compensates, so every field still receives the view with the same id.
 * The rebind cycle is a synchronized dirty flag that invalidateAll sets, executeBindings clears
 * and hasPendingBindings reads, with no variables or observable fields behind it.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public class ItemMatchesResultBindingLandImpl extends ItemMatchesResultBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is not listed; it goes to the tagged root view, which becomes layoutParent, as in
        // the other subclass.
        sViewsWithIds.put(R.id.textview_header, 1);
        sViewsWithIds.put(2131365351, 2);
        // textviewLeagueYoHeader is slot 3 here but slot 4 in ItemMatchesResultBindingImpl; the
        // constructor below reads slot 3, so the field still gets this view.
        sViewsWithIds.put(R.id.textviewLeagueYoHeader, 3);
        sViewsWithIds.put(2131364987, 4);
        sViewsWithIds.put(2131363425, 5);
        sViewsWithIds.put(R.id.layoutTeamResult, 6);
        // card_result is slot 7 here versus 13 in the other subclass, and both pass it to
        // cardResult. Changing a number in this table without changing the matching index below
        // would put the wrong view, or a ClassCastException, in that field.
        sViewsWithIds.put(R.id.card_result, 7);
        sViewsWithIds.put(2131365231, 8);
        sViewsWithIds.put(2131364315, 9);
        sViewsWithIds.put(2131365229, 10);
        sViewsWithIds.put(R.id.imgTeamIconA, 11);
        sViewsWithIds.put(2131364316, 12);
        sViewsWithIds.put(R.id.imgTeamIconB, 13);
        sViewsWithIds.put(2131365230, 14);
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

    public ItemMatchesResultBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 26 covers slots 0 through 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemMatchesResultBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices differ from the other subclass to follow this table; the argument order
        // itself is the same alphabetical field order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[7]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.lanvivex.customviews.ManuTextView) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            , (com.lanvivex.customviews.ManuTextView) bindings[20]
            , (com.lanvivex.customviews.ManuTextView) bindings[19]
            , (com.lanvivex.customviews.ManuTextView) bindings[17]
            , (com.lanvivex.customviews.ManuTextView) bindings[24]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (com.lanvivex.customviews.ManuTextView) bindings[14]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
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
