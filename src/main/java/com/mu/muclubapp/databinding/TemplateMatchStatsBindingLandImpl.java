/*
 * Binds the template_match_stats layout from fifteen slots that mapBindings collects from the view
 * tree. Thirteen slots are handed to the base class, while a container and an optional
 * TemplateMatchStatsCtaLayoutBinding are kept privately. Having no variables, this binding only
 * relays to the nested incCardTempTop. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to it. onFieldChange sets bit 0 when that binding reports a
 * catch-all change, and bit 1 stands for the binding as a whole.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TemplateMatchStatsBindingLandImpl extends TemplateMatchStatsBinding {

    /**
     * One include is declared, under parent slot 1: the card top layout, with its binding placed
     * in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top"},
            new int[] {4},
            new int[] {com.mu.muclubapp.R.layout.card_template_top});
        // Views located by id rather than by binding tag fill slots 5 through 14. The entries with
        // literal numeric keys fill slots 11 and 14, passed on below as viewLine and layoutMood.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.pieChart, 5);
        sViewsWithIds.put(com.mu.muclubapp.R.id.pieChartSinglestat, 6);
        sViewsWithIds.put(com.mu.muclubapp.R.id.linearlayout_topdetails, 7);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textview_matchmin, 8);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textviewSource, 9);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textview_teamdetails, 10);
        sViewsWithIds.put(2131365356, 11);
        sViewsWithIds.put(com.mu.muclubapp.R.id.center_layout, 12);
        sViewsWithIds.put(com.mu.muclubapp.R.id.mBottomLayout, 13);
        sViewsWithIds.put(2131363315, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Left null when slot 3 holds no view, so callers must test it before use.
     */
    @Nullable
    private final com.mu.muclubapp.databinding.TemplateMatchStatsCtaLayoutBinding mboundView21;

    public TemplateMatchStatsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 equals the highest slot, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TemplateMatchStatsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the card top, matches the single case of onFieldChange. Arguments
        // follow parameter order, not slot order: slot 13 is passed first as bottomLayout, and
        // slot 9, found by id textviewSource, is passed as textviewHeading.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lanvivex.customviews.PieGraph) bindings[5]
            , (com.lanvivex.customviews.PieGraph) bindings[6]
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Only views that were located by binding tag, in slots 0, 1 and 2, get their tags cleared
        // after lookup.
        this.cardView.setTag(null);
        setContainedBinding(this.incCardTempTop);
        this.layoutParent.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 3 is a plain view, so bind gives that section its own binding; an empty slot leaves
        // the field null.
        this.mboundView21 = (bindings[3] != null) ? com.mu.muclubapp.databinding.TemplateMatchStatsCtaLayoutBinding.bind((android.view.View) bindings[3]) : null;
        // Records this binding on the root view, so binding the same view again returns this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) covers the whole binding. The assignment drops the starting all-ones
                // value and any include bit, because the include is invalidated next.
                mDirtyFlags = 0x2L;
        }
        incCardTempTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No own bits set still leaves pending work possible in the nested card top.
        if (incCardTempTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested card top observes LiveData under the same owner as this binding.
        incCardTempTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncCardTempTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncCardTempTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTempTop, int fieldId) {
        // BR._all is the only id that marks bit 0 and returns true; finer ids stay with the nested
        // binding.
        if (fieldId == com.mu.muclubapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before the nested binding runs means a change reported
            // during the run sets a fresh bit for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incCardTempTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incCardTempTop
        flag 1 (0x2L): null
    flag mapping end*/
}
