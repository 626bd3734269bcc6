/*
 * Binds the live-table modal layout for the sw720dp portrait configuration. The static tables let
 * mapBindings fill a 21-slot array in one walk of the view tree, and the private constructor casts
 * those slots into the fields of CardLiveTableModalBinding. Three included layouts (table CTA,
 * card top and black card bottom) each get a child binding, which is registered as contained and
 * observed as local fields 0 to 2, and a change in any of them sets a bit in mDirtyFlags.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to those
 * three children, and this binding applies no expressions of its own.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardLiveTableModalBindingSw720dpPortImpl extends CardLiveTableModalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 21 slots, the same size later passed to mapBindings, so every
        // index used below must stay under 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The root RelativeLayout at slot 0 includes card_template_top and
        // card_template_bottom_black, and their child bindings are stored in slots 3 and 4.
        sIncludes.setIncludes(0, 
            new String[] {"card_template_top", "card_template_bottom_black"},
            new int[] {3, 4},
            new int[] {com.mu.muclubapp.R.layout.card_template_top,
                com.mu.muclubapp.R.layout.card_template_bottom_black});
        // The view at slot 1, which becomes linearlayoutParent, includes table_cta_layout, and its
        // child binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"table_cta_layout"},
            new int[] {2},
            new int[] {com.mu.muclubapp.R.layout.table_cta_layout});
        // Each view id maps to the slot where mapBindings stores the view it finds. The
        // constructor reads slots 5 to 20 by these indices, so an id, its index and the cast that
        // reads that index must stay together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.mTextViewTeamDetails, 5);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textviewGroupname, 6);
        sViewsWithIds.put(com.mu.muclubapp.R.id.linearLayoutHeaderRow, 7);
        sViewsWithIds.put(com.mu.muclubapp.R.id.viewTeamLastRanking, 8);
        sViewsWithIds.put(com.mu.muclubapp.R.id.liveTablePos, 9);
        sViewsWithIds.put(com.mu.muclubapp.R.id.liveTableTeam, 10);
        sViewsWithIds.put(com.mu.muclubapp.R.id.liveTableP, 11);
        sViewsWithIds.put(com.mu.muclubapp.R.id.liveTableW, 12);
        sViewsWithIds.put(com.mu.muclubapp.R.id.liveTableL, 13);
        sViewsWithIds.put(com.mu.muclubapp.R.id.liveTableD, 14);
        sViewsWithIds.put(com.mu.muclubapp.R.id.UpsellData, 15);
        sViewsWithIds.put(com.mu.muclubapp.R.id.liveTablePts, 16);
        sViewsWithIds.put(com.mu.muclubapp.R.id.liveTableLast5Games, 17);
        sViewsWithIds.put(com.mu.muclubapp.R.id.viewHomeLiveTableViewDivider, 18);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layoutHomeLiveTableContainer, 19);
        sViewsWithIds.put(2131363315, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Walks the root view tree once through mapBindings to fill the 21-entry array, then hands the
     * array to the private constructor, which casts each slot.
     */
    public CardLiveTableModalBindingSw720dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CardLiveTableModalBindingSw720dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count for the three child bindings that onFieldChange handles.
        // The null fills a base-class field that has no view in this layout, and each cast depends
        // on the slot indices set in the static block.
        super(bindingComponent, root, 3
            , (com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , null
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[3]
            , (com.mu.muclubapp.databinding.TableCtaLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[14]
            , (com.lanvivex.customviews.ManuTextView) bindings[15]
            , (com.lanvivex.customviews.ManuTextView) bindings[13]
            , (com.lanvivex.customviews.ManuTextView) bindings[17]
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            , (com.lanvivex.customviews.ManuTextView) bindings[16]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (com.lanvivex.customviews.ManuTextView) bindings[12]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[8]
            );
        // Links each included binding to this one as its container, so a rebind request from a
        // child is routed through this parent.
        setContainedBinding(this.bottomLayoutModal);
        setContainedBinding(this.incCardTemplateTop);
        setContainedBinding(this.incTableCtaLayout);
        // Clears the binding tag that the layout put on the view, because the view is now held in
        // a field.
        this.linearlayoutParent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Must come after the three child bindings are assigned, because invalidateAll calls each
        // of them. It marks this binding dirty and schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets only flag 3 (0x8), the full-rebind bit, and clears the three child bits. It then
     * invalidates every child so they rebind too, and schedules a rebind here.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        incTableCtaLayout.invalidateAll();
        incCardTemplateTop.invalidateAll();
        bottomLayoutModal.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any dirty bit is set here. Otherwise it asks the table CTA, card top and
     * bottom children in that order and stops at the first one that reports pending work.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incTableCtaLayout.hasPendingBindings()) {
            return true;
        }
        if (incCardTemplateTop.hasPendingBindings()) {
            return true;
        }
        if (bottomLayoutModal.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Sets the owner here and then on all three included bindings, so their lifecycle-aware
     * observers follow the same owner.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incTableCtaLayout.setLifecycleOwner(lifecycleOwner);
        incCardTemplateTop.setLifecycleOwner(lifecycleOwner);
        bottomLayoutModal.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true for every variable id and stores nothing; no method here reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Dispatches by local field id: 0 is the table CTA binding, 1 the black bottom and 2 the card
     * top. Any other id returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncTableCtaLayout((com.mu.muclubapp.databinding.TableCtaLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomLayoutModal((com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) object, fieldId);
            case 2 :
                return onChangeIncCardTemplateTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the change id for the whole binding, sets flag 0x1; any other id returns
     * false.
     */
    private boolean onChangeIncTableCtaLayout(com.mu.muclubapp.databinding.TableCtaLayoutBinding IncTableCtaLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as the table CTA handler, but it sets flag 0x2 for the black bottom binding.
     */
    private boolean onChangeBottomLayoutModal(com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding BottomLayoutModal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern again; it sets flag 0x4 for the card top binding.
     */
    private boolean onChangeIncCardTemplateTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTemplateTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears every dirty bit under the lock before binding, so a change that arrives mid-bind sets
     * fresh bits and causes another pass. It then runs the pending bindings of each child in the
     * same order as hasPendingBindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(incTableCtaLayout);
        executeBindingsOn(incCardTemplateTop);
        executeBindingsOn(bottomLayoutModal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incTableCtaLayout
        flag 1 (0x2L): bottomLayoutModal
        flag 2 (0x4L): incCardTemplateTop
        flag 3 (0x8L): null
    flag mapping end*/
}
