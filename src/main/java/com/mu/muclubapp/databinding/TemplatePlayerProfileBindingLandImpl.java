/*
 * Binds the same shared fields for a second layout variant, whose tree holds 34 slots and has no
 * view for layoutPlayerProfile, so that field stays null. Its tables differ from
 * TemplatePlayerProfileBindingImpl: sponsorMargin in slot 1 hosts card_template_top,
 * layoutPlayerProfileContent in slot 2 hosts player_profile_cta, and layoutPlayerProfileParent is
 * found by id. Change tracking matches the other variant: mDirtyFlags holds 0x1 and 0x2 for the
 * two child bindings and 0x4 after invalidateAll, and each pass or query also reaches both
 * children.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mu.muclubapp.R;

public class TemplatePlayerProfileBindingLandImpl extends TemplatePlayerProfileBinding  {

    /**
     * Slot 1 (sponsorMargin) hosts card_template_top, bound into slot 3, and slot 2
     * (layoutPlayerProfileContent) hosts player_profile_cta, bound into slot 4. This is the
     * reverse of the other variant's host order.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for views without binding tags, covering slots 5 to 33.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 slots, numbered 0 to 33: one fewer than the other variant, because no view maps to
        // layoutPlayerProfile.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top"},
            new int[] {3},
            new int[] {R.layout.card_template_top});
        sIncludes.setIncludes(2, 
            new String[] {"player_profile_cta"},
            new int[] {4},
            new int[] {R.layout.player_profile_cta});
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // layoutPlayerProfileParent is looked up by id here; in the other variant it hosts an
        // include instead.
        sViewsWithIds.put(R.id.layoutPlayerProfileParent, 5);
        sViewsWithIds.put(R.id.imageViewPlayerBackground, 6);
        sViewsWithIds.put(R.id.imageViewPlayerProfilePic, 7);
        sViewsWithIds.put(R.id.textViewPlayerName, 8);
        sViewsWithIds.put(R.id.textViewPlayerPlayArea, 9);
        sViewsWithIds.put(R.id.playerinfolayout, 10);
        sViewsWithIds.put(R.id.player_info_one, 11);
        sViewsWithIds.put(R.id.text_view_player_number_heading, 12);
        sViewsWithIds.put(R.id.text_view_player_number, 13);
        sViewsWithIds.put(R.id.divider_one, 14);
        sViewsWithIds.put(R.id.player_info_two, 15);
        sViewsWithIds.put(R.id.text_view_player_apps_heading, 16);
        sViewsWithIds.put(R.id.text_view_player_apps, 17);
        sViewsWithIds.put(R.id.divider_two, 18);
        sViewsWithIds.put(R.id.player_info_three, 19);
        sViewsWithIds.put(R.id.text_view_player_goal_heading, 20);
        sViewsWithIds.put(R.id.text_view_player_goals, 21);
        sViewsWithIds.put(R.id.layoutPlayerDetail, 22);
        sViewsWithIds.put(R.id.layout_player_detail_debut, 23);
        sViewsWithIds.put(R.id.textViewPlayerUnitedDebutHeading, 24);
        sViewsWithIds.put(R.id.textViewPlayerUnitedDebut, 25);
        sViewsWithIds.put(R.id.layoutPlayerDetailBirthPlace, 26);
        sViewsWithIds.put(R.id.textViewPlayerBirthplaceHeading, 27);
        sViewsWithIds.put(R.id.textViewPlayerBirthplace, 28);
        sViewsWithIds.put(R.id.layoutPlayerDetailBirthDate, 29);
        sViewsWithIds.put(R.id.textViewPlayerBirthDateHeading, 30);
        sViewsWithIds.put(R.id.textViewPlayerBirthDate, 31);
        // Bare numeric ids: slot 32 becomes bottomLayoutProfile and slot 33 becomes layoutMood,
        // per the constructor's casts.
        sViewsWithIds.put(2131362046, 32);
        sViewsWithIds.put(2131363315, 33);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Builds the 34-slot array from root with this variant's tables before the private constructor
     * unpacks it.
     */
    public TemplatePlayerProfileBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private TemplatePlayerProfileBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same base-parameter order as the other variant but different slot numbers;
        // layoutPlayerProfile alone gets a literal null because no slot holds it.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[32]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[3]
            , (com.mu.muclubapp.databinding.PlayerProfileCtaBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , null
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[17]
            , (com.lanvivex.customviews.ManuTextView) bindings[16]
            , (com.lanvivex.customviews.ManuTextView) bindings[31]
            , (com.lanvivex.customviews.ManuTextView) bindings[30]
            , (com.lanvivex.customviews.ManuTextView) bindings[28]
            , (com.lanvivex.customviews.ManuTextView) bindings[27]
            , (com.lanvivex.customviews.ManuTextView) bindings[20]
            , (com.lanvivex.customviews.ManuTextView) bindings[21]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[13]
            , (com.lanvivex.customviews.ManuTextView) bindings[12]
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            , (com.lanvivex.customviews.ManuTextView) bindings[25]
            , (com.lanvivex.customviews.ManuTextView) bindings[24]
            );
        this.cardView.setTag(null);
        // Routes each child's rebind requests through this binding.
        setContainedBinding(this.incCardTempTop);
        setContainedBinding(this.incPlayerProfileCta);
        // In this variant the content layout, not the parent, is an include host, so its tag is
        // the one reset alongside slots 0 and 1.
        this.layoutPlayerProfileContent.setTag(null);
        this.sponsorMargin.setTag(null);
        // Lets a later bind on this root view return this instance instead of creating another
        // one.
        setRootTag(root);
        // Sets bit 0x4 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, invalidates both children, then asks for a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        incCardTempTop.invalidateAll();
        incPlayerProfileCta.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own bits under the lock first, then each child in turn; it returns false only
     * when all three are clear.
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
        if (incPlayerProfileCta.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The base class stores the owner first; the children then receive the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incCardTempTop.setLifecycleOwner(lifecycleOwner);
        incPlayerProfileCta.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field index, which ranges over 0 and 1 given the constructor's count
     * of 2; any other index falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncCardTempTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
            case 1 :
                return onChangeIncPlayerProfileCta((com.mu.muclubapp.databinding.PlayerProfileCtaBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) from the card top sets 0x1; any other field id leaves the
     * flags alone and returns false.
     */
    private boolean onChangeIncCardTempTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTempTop, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The call-to-action child uses bit 0x2 under the same rule.
     */
    private boolean onChangeIncPlayerProfileCta(com.mu.muclubapp.databinding.PlayerProfileCtaBinding IncPlayerProfileCta, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are reset under the lock before the children execute, so a change reported during
     * their execution sets a fresh bit that a later pass picks up.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(incCardTempTop);
        executeBindingsOn(incPlayerProfileCta);
    }
    /**
     * This layout has no variables, so the call stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
