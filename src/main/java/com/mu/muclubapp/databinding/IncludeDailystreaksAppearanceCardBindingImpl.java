/*
 * Default concrete binding for the daily streaks and appearance card layout. On construction it
 * walks the inflated tree once with mapBindings, placing each view whose id is listed in
 * sViewsWithIds into a 24-slot array. It then passes those slots to the parent constructor in that
 * constructor's parameter order. A single long of dirty flags, read and written under the instance
 * lock, tracks whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it. No variables or observed fields are
 * handled, so a rebind changes no view.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.R;

public class IncludeDailystreaksAppearanceCardBindingImpl extends IncludeDailystreaksAppearanceCardBinding {

    /**
     * Null, so mapBindings fills no slots from nested included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // 23 ids take slots 1 through 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myunited_animate_card, 1);
        sViewsWithIds.put(R.id.myunited_card, 2);
        sViewsWithIds.put(R.id.myunited_score, 3);
        sViewsWithIds.put(R.id.myunited_title, 4);
        sViewsWithIds.put(R.id.myunited_description, 5);
        sViewsWithIds.put(R.id.myunited_animate_total_score_card, 6);
        sViewsWithIds.put(R.id.myunited_total_card, 7);
        sViewsWithIds.put(R.id.myunited_total_score, 8);
        sViewsWithIds.put(R.id.myunited_total_title, 9);
        sViewsWithIds.put(R.id.myunited_total_description, 10);
        sViewsWithIds.put(R.id.myunited_view_button, 11);
        sViewsWithIds.put(R.id.myunited_animate_daily_streaks_card, 12);
        sViewsWithIds.put(R.id.daily_streaks_card, 13);
        sViewsWithIds.put(R.id.streaks_score, 14);
        sViewsWithIds.put(R.id.streaks_title, 15);
        sViewsWithIds.put(R.id.streaks_description, 16);
        sViewsWithIds.put(R.id.streaks_view_button, 17);
        sViewsWithIds.put(R.id.myunited_animate_appearance_card, 18);
        sViewsWithIds.put(R.id.match_appearance_card, 19);
        sViewsWithIds.put(R.id.appearance_score, 20);
        sViewsWithIds.put(R.id.appearance_title, 21);
        sViewsWithIds.put(R.id.appearance_description, 22);
        sViewsWithIds.put(R.id.appearance_view_button, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeDailystreaksAppearanceCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the root in slot 0 plus the 23 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private IncludeDailystreaksAppearanceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Each cast reads the slot recorded for that
        // view's id. For example, appearanceDescription is the first view parameter and reads
        // bindings[22] because R.id.appearance_description was put at 22. Renumbering a slot in
        // sViewsWithIds requires the matching index here to change too.
        super(bindingComponent, root, 0
            , (com.lanvivex.customviews.ManuTextView) bindings[22]
            , (com.lanvivex.customviews.ManuTextView) bindings[20]
            , (com.lanvivex.customviews.ManuTextView) bindings[21]
            , (com.lanvivex.customviews.ManuButtonView) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[18]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[1]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[12]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            , (com.lanvivex.customviews.ManuButtonView) bindings[11]
            , (com.lanvivex.customviews.ManuTextView) bindings[16]
            , (com.lanvivex.customviews.ManuTextView) bindings[14]
            , (com.lanvivex.customviews.ManuTextView) bindings[15]
            , (com.lanvivex.customviews.ManuButtonView) bindings[17]
            );
        // Slot 0 holds the root LinearLayout itself; it is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root arrived carrying a layout tag. That tag is cleared and replaced by setRootTag,
        // which stores this binding on the root so later binding lookups on that view find this
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It narrows the flags
        // to 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The value is all ones during construction, 1 after
            // invalidateAll and 0 after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true whatever variableId is passed; the variable itself is
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since with zero local fields no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. No view property is set, so the views keep whatever values
        // callers give them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
