/*
 * Binds a player-profile modal view tree whose content comes partly from three included layouts: a
 * top card, a stats block and a black bottom card. The constructor uses mapBindings with the
 * sIncludes and sViewsWithIds tables to gather views and child bindings into a 26-slot array,
 * passes them to the superclass and registers the includes as contained bindings. mDirtyFlags,
 * locked on this, holds one bit per include set by onFieldChange plus bit 3 set by invalidateAll.
 * executeBindings only clears those bits and forwards to each include.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.BR;

public class TemplatePlayerProfileModalBindingSw720dpLandImpl extends TemplatePlayerProfileModalBinding {

    /**
     * Per parent slot, this lists the included layout's name, the array slot its binding fills and
     * its layout resource id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 must equal the size passed to mapBindings and exceed the highest slot used, 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Slot 0, the root RelativeLayout, includes the black bottom card; its binding goes to
        // slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"card_template_bottom_black"},
            new int[] {5},
            new int[] {com.mu.muclubapp.R.layout.card_template_bottom_black});
        // Slot 1, a FrameLayout, includes the top card at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top"},
            new int[] {3},
            new int[] {com.mu.muclubapp.R.layout.card_template_top});
        // Slot 2, the LinearLayout kept as mboundView2, includes the stats block at slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"merge_modal_player_profile_stats"},
            new int[] {4},
            new int[] {com.mu.muclubapp.R.layout.merge_modal_player_profile_stats});
        // Views found by resource id fill slots 6 to 25 with no gaps; slots 0 to 2 are found by
        // binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.layout_player_profile_scrollview, 6);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layoutPlayerProfileParent, 7);
        sViewsWithIds.put(2131363268, 8);
        sViewsWithIds.put(com.mu.muclubapp.R.id.imageViewPlayerBackground, 9);
        sViewsWithIds.put(com.mu.muclubapp.R.id.imageViewPlayerProfilePic, 10);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewPlayerName, 11);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layoutPlayerProfileContent, 12);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewPlayerPlayArea, 13);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layoutPlayerDetail, 14);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layoutPlayerDetailBirthPlace, 15);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewPlayerBirthplaceHeading, 16);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewPlayerBirthplace, 17);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layout_player_detail_debut, 18);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewPlayerUnitedDebutHeading, 19);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewPlayerUnitedDebut, 20);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layoutPlayerDetailBirthDate, 21);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewPlayerBirthDateHeading, 22);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewPlayerBirthDate, 23);
        sViewsWithIds.put(com.mu.muclubapp.R.id.view_player_profile, 24);
        sViewsWithIds.put(2131363315, 25);
    };
    /**
     * Kept here because the superclass constructor takes no parameter for slot 0 or slot 2.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public TemplatePlayerProfileModalBindingSw720dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private TemplatePlayerProfileModalBindingSw720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, one per include, matching localFieldId 0 to 2 in
        // onFieldChange. Arguments follow the superclass parameter order, not slot order, and the
        // final argument is passed as null.
        super(bindingComponent, root, 3
            , (com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[3]
            , (com.mu.muclubapp.databinding.MergeModalPlayerProfileStatsBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[25]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[23]
            , (com.lanvivex.customviews.ManuTextView) bindings[22]
            , (com.lanvivex.customviews.ManuTextView) bindings[17]
            , (com.lanvivex.customviews.ManuTextView) bindings[16]
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (com.lanvivex.customviews.ManuTextView) bindings[13]
            , (com.lanvivex.customviews.ManuTextView) bindings[20]
            , (com.lanvivex.customviews.ManuTextView) bindings[19]
            , (com.lanvivex.customviews.ManuButtonView) bindings[24]
            , null
            );
        // Registered before invalidateAll, so rebind requests raised by the includes are passed up
        // to this binding.
        setContainedBinding(this.bottomLayoutModalProfile);
        setContainedBinding(this.incCardTempTop);
        setContainedBinding(this.incMergeModalPlayerStats);
        // Once stored in fields, slots 0, 2 and 1 have the binding tags cleared that mapBindings
        // used to find them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.sponsorMargin.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with just 0x8 instead of ORing, so include bits are dropped. It then
     * invalidates each include and schedules a rebind. The constructor calls this, so the initial
     * all-ones value becomes 0x8 before the first bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        incCardTempTop.invalidateAll();
        incMergeModalPlayerStats.invalidateAll();
        bottomLayoutModalProfile.invalidateAll();
        requestRebind();
    }

    /**
     * The own flags are checked under the lock first, and the includes outside it. For example,
     * flags 0 with the stats include still pending returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incCardTempTop.hasPendingBindings()) {
            return true;
        }
        if (incMergeModalPlayerStats.hasPendingBindings()) {
            return true;
        }
        if (bottomLayoutModalProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * After the owner is set here it goes to all three includes, so every include uses the same
     * owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incCardTempTop.setLifecycleOwner(lifecycleOwner);
        incMergeModalPlayerStats.setLifecycleOwner(lifecycleOwner);
        bottomLayoutModalProfile.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the stats block, 1 the top card and 2 the bottom card. Any other id
     * returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncMergeModalPlayerStats((com.mu.muclubapp.databinding.MergeModalPlayerProfileStatsBinding) object, fieldId);
            case 1 :
                return onChangeIncCardTempTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
            case 2 :
                return onChangeBottomLayoutModalProfile((com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks the include dirty and returns true to request a
     * rebind. For example, flags 0x8 become 0x9. A single-field change returns false.
     */
    private boolean onChangeIncMergeModalPlayerStats(com.mu.muclubapp.databinding.MergeModalPlayerProfileStatsBinding IncMergeModalPlayerStats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses bit 0x2 for the top card.
     */
    private boolean onChangeIncCardTempTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTempTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses bit 0x4 for the bottom card.
     */
    private boolean onChangeBottomLayoutModalProfile(com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding BottomLayoutModalProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are zeroed before the includes run, so a change arriving during their passes sets a
     * fresh bit rather than being wiped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(incCardTempTop);
        executeBindingsOn(incMergeModalPlayerStats);
        executeBindingsOn(bottomLayoutModalProfile);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incMergeModalPlayerStats
        flag 1 (0x2L): incCardTempTop
        flag 2 (0x4L): bottomLayoutModalProfile
        flag 3 (0x8L): null
    flag mapping end*/
}
