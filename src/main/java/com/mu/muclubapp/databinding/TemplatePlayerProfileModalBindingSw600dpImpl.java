/*
 * Binds the sw600dp variant of the player profile modal layout, using the same mapping scheme as
 * TemplatePlayerProfileModalBindingImpl but with one more slot. Here the view hosting the stats
 * include is an unnamed LinearLayout held privately, and the content layout field is a separate
 * view found by id. Because of that extra view, every id-mapped index from 12 upward sits one
 * higher than in the Impl class. As there, the binding has no variables of its own and only
 * forwards invalidation, pending checks, lifecycle owners and binding execution to its three
 * included bindings.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public class TemplatePlayerProfileModalBindingSw600dpImpl extends TemplatePlayerProfileModalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 26 slots cover indices 0 to 25: slots 0 to 2 are views found by tag, 3 to 5 are the
        // included bindings, and 6 to 25 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The root at index 0 hosts the bottom include, whose binding goes into slot 5, and
        // sponsorMargin at index 1 hosts the top include in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"card_template_bottom_black"},
            new int[] {5},
            new int[] {R.layout.card_template_bottom_black});
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top"},
            new int[] {3},
            new int[] {R.layout.card_template_top});
        // The stats include sits under slot 2, which in this variant is the private mboundView2
        // and not the content layout field.
        sIncludes.setIncludes(2, 
            new String[] {"merge_modal_player_profile_stats"},
            new int[] {4},
            new int[] {R.layout.merge_modal_player_profile_stats});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_player_profile_scrollview, 6);
        sViewsWithIds.put(R.id.layoutPlayerProfileParent, 7);
        sViewsWithIds.put(2131363268, 8);
        sViewsWithIds.put(R.id.imageViewPlayerBackground, 9);
        sViewsWithIds.put(R.id.imageViewPlayerProfilePic, 10);
        sViewsWithIds.put(R.id.textViewPlayerName, 11);
        // This id has its own slot only in this variant; it pushes play area to slot 13 and each
        // later view up by one, ending at slot 25.
        sViewsWithIds.put(R.id.layoutPlayerProfileContent, 12);
        sViewsWithIds.put(R.id.textViewPlayerPlayArea, 13);
        sViewsWithIds.put(R.id.layoutPlayerDetail, 14);
        sViewsWithIds.put(R.id.layout_player_detail_debut, 15);
        sViewsWithIds.put(R.id.textViewPlayerUnitedDebutHeading, 16);
        sViewsWithIds.put(R.id.textViewPlayerUnitedDebut, 17);
        sViewsWithIds.put(R.id.layoutPlayerDetailBirthPlace, 18);
        sViewsWithIds.put(R.id.textViewPlayerBirthplaceHeading, 19);
        sViewsWithIds.put(R.id.textViewPlayerBirthplace, 20);
        sViewsWithIds.put(R.id.layoutPlayerDetailBirthDate, 21);
        sViewsWithIds.put(R.id.textViewPlayerBirthDateHeading, 22);
        sViewsWithIds.put(R.id.textViewPlayerBirthDate, 23);
        sViewsWithIds.put(R.id.view_player_profile, 24);
        sViewsWithIds.put(2131363315, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public TemplatePlayerProfileModalBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized to 26 to match the include table, and it is built before the private
        // constructor makes its casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private TemplatePlayerProfileModalBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the shifted indices: the content layout comes from slot 12 and play
        // area from 13, while sponsorMargin still comes from slot 1.
        super(bindingComponent, root, 3
            , (com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[3]
            , (com.mu.muclubapp.databinding.MergeModalPlayerProfileStatsBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[25]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[23]
            , (com.lanvivex.customviews.ManuTextView) bindings[22]
            , (com.lanvivex.customviews.ManuTextView) bindings[20]
            , (com.lanvivex.customviews.ManuTextView) bindings[19]
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (com.lanvivex.customviews.ManuTextView) bindings[13]
            , (com.lanvivex.customviews.ManuTextView) bindings[17]
            , (com.lanvivex.customviews.ManuTextView) bindings[16]
            , (com.lanvivex.customviews.ManuButtonView) bindings[24]
            , null
            );
        // Registers the three included bindings as children, so this binding tracks their changes
        // and executes them.
        setContainedBinding(this.bottomLayoutModalProfile);
        setContainedBinding(this.incCardTempTop);
        setContainedBinding(this.incMergeModalPlayerStats);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 has no public field here, so it is kept only to reset its tag;
        // layoutPlayerProfileContent was found by id, so it has no tag to reset.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.sponsorMargin.setTag(null);
        // Tags the root with this binding, so a later bind on the same root reuses it.
        setRootTag(root);
        // Leaves the binding fully pending, so the first pass runs every included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, which replaces the all-ones initial value and stands for
                // invalidating everything.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated after the lock is released, and then a single rebind is
        // requested for this binding.
        incCardTempTop.invalidateAll();
        incMergeModalPlayerStats.invalidateAll();
        bottomLayoutModalProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding's own flags or any one of the three children
            // shows pending work, checking in that order.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner passes to each child, so the observation in the included layouts follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        incCardTempTop.setLifecycleOwner(lifecycleOwner);
        incMergeModalPlayerStats.setLifecycleOwner(lifecycleOwner);
        bottomLayoutModalProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The same local ids as in the Impl class: 0 for the stats binding, 1 for top, 2 for
        // bottom; any other id returns false.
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
    private boolean onChangeIncMergeModalPlayerStats(com.mu.muclubapp.databinding.MergeModalPlayerProfileStatsBinding IncMergeModalPlayerStats, int fieldId) {
        // A change with field id 0 from the stats binding sets bit 0x1 and returns true; any other
        // field id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCardTempTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTempTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomLayoutModalProfile(com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding BottomLayoutModalProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset before the children execute, so a change raised meanwhile marks
            // a new pending pass.
            mDirtyFlags = 0;
        }
        // Runs only the children, in the order top, stats, bottom, because nothing in this layout
        // is bound directly.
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
