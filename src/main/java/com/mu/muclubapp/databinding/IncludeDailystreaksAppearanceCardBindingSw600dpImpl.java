/*
 * Concrete binding for the Sw600dp variant of the daily streaks and appearance card layout, built
 * slot for slot like the default implementation. mapBindings collects the root and the 23
 * id-tagged views into a 24-entry array, and the private constructor casts each entry to the
 * parameter the abstract parent expects. Construction ends by marking the binding dirty. The
 * dirty-flag long, touched only under the instance lock, is the only state kept: invalidateAll
 * sets it, hasPendingBindings tests it and executeBindings clears it. Because nothing is bound to
 * variables or observed fields, a binding pass never changes the views.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.R;

public class IncludeDailystreaksAppearanceCardBindingSw600dpImpl extends IncludeDailystreaksAppearanceCardBinding {

    /**
     * No nested included layouts are described, so mapBindings gets no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers begin at 1 because index 0 is kept for the root view. The highest number,
        // 23, plus that root slot gives the array size passed to mapBindings.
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

    public IncludeDailystreaksAppearanceCardBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and puts each view whose id is in sViewsWithIds at its
        // slot, then the result is handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private IncludeDailystreaksAppearanceCardBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A zero count of observable local fields goes first, then the views in the parent's
        // alphabetical parameter order. For example, streaksScore reads bindings[14], the slot
        // given to R.id.streaks_score; the table and these indexes must stay in step.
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
        // Index 0 is the layout's root LinearLayout, held so its tag can be reset.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the inflation-time layout tag and then calling setRootTag leaves the root
        // pointing at this binding instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already run, so the flags go from all ones to 1,
        // and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same lock as every other access to mDirtyFlags, so a set here and a clear
        // in executeBindings cannot overlap.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit set. Once executeBindings has run and no invalidation
            // followed, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId yields true and the passed object is discarded; nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered zero local fields, so there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass consists solely of resetting the flags to 0; no setter is called on any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
