/*
 * Binds the player profile modal layout for the variant in which the container hosting the stats
 * include is itself the content layout field. A static table records which layouts are included
 * where and which view ids map to which array index. The public constructor uses that table to map
 * the inflated tree into an indexed array, and the private constructor casts each slot into a
 * field of the base class. The layout has no variables of its own, so dirty-flag handling only
 * forwards invalidation, pending checks, lifecycle owners and binding execution to the three
 * included bindings.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public class TemplatePlayerProfileModalBindingImpl extends TemplatePlayerProfileModalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 25 slots cover indices 0 to 24: slots 0 to 2 are views found by tag, 3 to 5 are the
        // included bindings, and 6 to 24 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Reads as: the view at index 0, the root, hosts an include of card_template_bottom_black,
        // whose binding goes into slot 5; the next two calls do the same for slots 3 and 4, under
        // the views at indices 1 and 2.
        sIncludes.setIncludes(0, 
            new String[] {"card_template_bottom_black"},
            new int[] {5},
            new int[] {R.layout.card_template_bottom_black});
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top"},
            new int[] {3},
            new int[] {R.layout.card_template_top});
        sIncludes.setIncludes(2, 
            new String[] {"merge_modal_player_profile_stats"},
            new int[] {4},
            new int[] {R.layout.merge_modal_player_profile_stats});
        // Each id maps to the array slot its view lands in, and the casts in the private
        // constructor depend on these exact indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_player_profile_scrollview, 6);
        sViewsWithIds.put(R.id.layoutPlayerProfileParent, 7);
        sViewsWithIds.put(2131363268, 8);
        sViewsWithIds.put(R.id.imageViewPlayerBackground, 9);
        sViewsWithIds.put(R.id.imageViewPlayerProfilePic, 10);
        sViewsWithIds.put(R.id.textViewPlayerName, 11);
        sViewsWithIds.put(R.id.textViewPlayerPlayArea, 12);
        sViewsWithIds.put(R.id.layoutPlayerDetail, 13);
        sViewsWithIds.put(R.id.layout_player_detail_debut, 14);
        sViewsWithIds.put(R.id.textViewPlayerUnitedDebutHeading, 15);
        sViewsWithIds.put(R.id.textViewPlayerUnitedDebut, 16);
        sViewsWithIds.put(R.id.layoutPlayerDetailBirthPlace, 17);
        sViewsWithIds.put(R.id.textViewPlayerBirthplaceHeading, 18);
        sViewsWithIds.put(R.id.textViewPlayerBirthplace, 19);
        sViewsWithIds.put(R.id.layoutPlayerDetailBirthDate, 20);
        sViewsWithIds.put(R.id.textViewPlayerBirthDateHeading, 21);
        sViewsWithIds.put(R.id.textViewPlayerBirthDate, 22);
        sViewsWithIds.put(R.id.view_player_profile, 23);
        sViewsWithIds.put(2131363315, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TemplatePlayerProfileModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapping runs before the private constructor, so the array is ready for the super
        // call, which has to be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TemplatePlayerProfileModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot 2 becomes layoutPlayerProfileContent and slot 1 becomes sponsorMargin; both
        // are tagged views that also host includes.
        super(bindingComponent, root, 3
            , (com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[3]
            , (com.mu.muclubapp.databinding.MergeModalPlayerProfileStatsBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[24]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[22]
            , (com.lanvivex.customviews.ManuTextView) bindings[21]
            , (com.lanvivex.customviews.ManuTextView) bindings[19]
            , (com.lanvivex.customviews.ManuTextView) bindings[18]
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (com.lanvivex.customviews.ManuTextView) bindings[12]
            , (com.lanvivex.customviews.ManuTextView) bindings[16]
            , (com.lanvivex.customviews.ManuTextView) bindings[15]
            , (com.lanvivex.customviews.ManuButtonView) bindings[23]
            , null
            );
        // Views 0, 1 and 2 were found through their layout tags, so each one has its tag reset to
        // null once mapping is done.
        this.layoutPlayerProfileContent.setTag(null);
        // Registering the included bindings as children lets this binding track them and execute
        // them.
        setContainedBinding(this.bottomLayoutModalProfile);
        setContainedBinding(this.incCardTempTop);
        setContainedBinding(this.incMergeModalPlayerStats);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sponsorMargin.setTag(null);
        // Stores this binding on the root view, so later bind calls on the same root find it
        // instead of mapping again.
        setRootTag(root);
        // Marks everything pending, so the first binding pass executes all three included
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 3, which stands for a full invalidation; because field initializers run
        // before the constructor body, this replaces the all-ones start value.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated outside the lock, and requestRebind then schedules one pass
        // for this binding.
        incCardTempTop.invalidateAll();
        incMergeModalPlayerStats.invalidateAll();
        bottomLayoutModalProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock; each child is then asked
            // in turn, and any pending child makes this binding pending too.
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
        // Each child gets the same owner, so the data it observes follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incCardTempTop.setLifecycleOwner(lifecycleOwner);
        incMergeModalPlayerStats.setLifecycleOwner(lifecycleOwner);
        bottomLayoutModalProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 stand for the stats, top and bottom included bindings; any other id
        // is ignored and returns false.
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
        // Only field id 0 counts here: from the stats binding it sets bit 0x1 and returns true,
        // which asks for a rebind, while any other field id returns false and changes nothing.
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
            // Flags are cleared before the children run, so a change that arrives during execution
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // The children execute in the order top, stats, bottom; this binding has no expressions of
        // its own to evaluate.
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
