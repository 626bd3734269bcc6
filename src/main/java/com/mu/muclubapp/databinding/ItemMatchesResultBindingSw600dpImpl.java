/*
 * Binds the wide-screen match result item layout to the view fields declared by
 * ItemMatchesResultBinding. mapBindings fills a 26-entry array from the inflated tree, using a
 * static table that maps each child view id to a slot. The constructor then casts each slot and
 * passes it to the superclass in a fixed order. No variables or observable fields exist here, so
 * the dirty flag only records whether a pass is pending, and executeBindings writes nothing to the
 * views.
 */
package com.mu.muclubapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public class ItemMatchesResultBindingSw600dpImpl extends ItemMatchesResultBinding  {

    /**
     * Null because the layout has no included layouts that need their own binding objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slots 1 to 25 are listed here, and slot 0
     * holds the root, which the constructor reads as layoutParent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textview_header, 1);
        sViewsWithIds.put(2131365351, 2);
        sViewsWithIds.put(R.id.textviewLeagueYoHeader, 3);
        sViewsWithIds.put(2131364987, 4);
        sViewsWithIds.put(2131363425, 5);
        sViewsWithIds.put(R.id.layoutTeamResult, 6);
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

    /**
     * Starts with every bit set so a pass is pending before the first bind. invalidateAll narrows
     * it to 0x1 and executeBindings clears it to zero, always under this object's lock because a
     * long field is not written atomically without it.
     */
    private long mDirtyFlags = -1L;

    public ItemMatchesResultBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 26 slots, one per table index plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemMatchesResultBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameter order. For example, card_result is put in
        // slot 7 by the table and passed second, cast to AnimatedCardView. If a slot holds a view
        // of another type, this cast fails with ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[22]
            , (AnimatedCardView) bindings[7]
            , (FrameLayout) bindings[16]
            , (ImageView) bindings[15]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[23]
            , (RelativeLayout) bindings[21]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[12]
            , (ManuTextView) bindings[1]
            , (ManuTextView) bindings[3]
            , (ManuTextView) bindings[4]
            , (ManuTextView) bindings[20]
            , (ManuTextView) bindings[19]
            , (ManuTextView) bindings[17]
            , (ManuTextView) bindings[24]
            , (ManuTextView) bindings[10]
            , (ManuTextView) bindings[14]
            , (ManuTextView) bindings[8]
            , (ManuTextView) bindings[25]
            , (View) bindings[2]
            );
        // Clears the root layout's tag once its view has been captured from slot 0.
        this.layoutParent.setTag(null);

        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass, which here only resets the flag.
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

    /**
     * Reports no change for every field, since the binding observes none.
     */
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
}
