/*
 * Holds the typed views of a player profile card layout and keeps its two included sub-layouts,
 * card_template_top and player_profile_cta, in step with it. Construction resolves all 35 slots in
 * one pass over the view tree. It then clears the tag markers, registers the includes as children
 * and invalidates everything. Change notices from either include set a bit in mDirtyFlags.
 * hasPendingBindings reads those bits, and executeBindings resets them before running the
 * includes' own bindings. No variables are bound, so every change originates in the includes.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.BR;
import com.mu.muclubapp.R;

public class TemplatePlayerProfileBindingSw600dpPortImpl extends TemplatePlayerProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots. Any id absent from this map and untagged would leave its slot null
     * and its typed field empty.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 35 slots that mapBindings fills. Slots 3 and 4
        // receive the nested bindings rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top"},
            new int[] {3},
            new int[] {R.layout.card_template_top});
        sIncludes.setIncludes(2, 
            new String[] {"player_profile_cta"},
            new int[] {4},
            new int[] {R.layout.player_profile_cta});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutPlayerProfileParent, 5);
        sViewsWithIds.put(2131363268, 6);
        sViewsWithIds.put(R.id.imageViewPlayerBackground, 7);
        sViewsWithIds.put(R.id.imageViewPlayerProfilePic, 8);
        sViewsWithIds.put(R.id.textViewPlayerName, 9);
        sViewsWithIds.put(R.id.textViewPlayerPlayArea, 10);
        sViewsWithIds.put(R.id.playerinfolayout, 11);
        sViewsWithIds.put(R.id.player_info_one, 12);
        sViewsWithIds.put(R.id.text_view_player_number_heading, 13);
        sViewsWithIds.put(R.id.text_view_player_number, 14);
        sViewsWithIds.put(R.id.divider_one, 15);
        sViewsWithIds.put(R.id.player_info_two, 16);
        sViewsWithIds.put(R.id.text_view_player_apps_heading, 17);
        sViewsWithIds.put(R.id.text_view_player_apps, 18);
        sViewsWithIds.put(R.id.divider_two, 19);
        sViewsWithIds.put(R.id.player_info_three, 20);
        sViewsWithIds.put(R.id.text_view_player_goal_heading, 21);
        sViewsWithIds.put(R.id.text_view_player_goals, 22);
        sViewsWithIds.put(R.id.layoutPlayerDetail, 23);
        sViewsWithIds.put(R.id.layout_player_detail_debut, 24);
        sViewsWithIds.put(R.id.textViewPlayerUnitedDebutHeading, 25);
        sViewsWithIds.put(R.id.textViewPlayerUnitedDebut, 26);
        sViewsWithIds.put(R.id.layoutPlayerDetailBirthPlace, 27);
        sViewsWithIds.put(R.id.textViewPlayerBirthplaceHeading, 28);
        sViewsWithIds.put(R.id.textViewPlayerBirthplace, 29);
        sViewsWithIds.put(R.id.layoutPlayerDetailBirthDate, 30);
        sViewsWithIds.put(R.id.textViewPlayerBirthDateHeading, 31);
        sViewsWithIds.put(R.id.textViewPlayerBirthDate, 32);
        sViewsWithIds.put(2131362046, 33);
        sViewsWithIds.put(2131363315, 34);
    }
    /**
     * Starts with all bits set. The invalidateAll call at the end of construction narrows this to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Resolves every view and include under root once, then delegates to the private constructor
     * with the filled array.
     */
    public TemplatePlayerProfileBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private TemplatePlayerProfileBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[33]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[3]
            , (com.mu.muclubapp.databinding.PlayerProfileCtaBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[18]
            , (com.lanvivex.customviews.ManuTextView) bindings[17]
            , (com.lanvivex.customviews.ManuTextView) bindings[32]
            , (com.lanvivex.customviews.ManuTextView) bindings[31]
            , (com.lanvivex.customviews.ManuTextView) bindings[29]
            , (com.lanvivex.customviews.ManuTextView) bindings[28]
            , (com.lanvivex.customviews.ManuTextView) bindings[21]
            , (com.lanvivex.customviews.ManuTextView) bindings[22]
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            , (com.lanvivex.customviews.ManuTextView) bindings[14]
            , (com.lanvivex.customviews.ManuTextView) bindings[13]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (com.lanvivex.customviews.ManuTextView) bindings[26]
            , (com.lanvivex.customviews.ManuTextView) bindings[25]
            );
        this.cardView.setTag(null);
        // Registers each include as a child of this binding. Their pending work is later run by
        // executeBindingsOn.
        setContainedBinding(this.incCardTempTop);
        setContainedBinding(this.incPlayerProfileCta);
        this.layoutPlayerProfileContent.setTag(null);
        this.sponsorMargin.setTag(null);
        // Tags root with this binding so that it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Full invalidation always leaves exactly 0x4, whatever bits were set before.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        incCardTempTop.invalidateAll();
        incPlayerProfileCta.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Its own flags are checked first, and the includes are queried only when those are 0.
        // This binding is clean only when all three are clean.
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
     * Hands the same owner to both includes so that they follow the parent's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incCardTempTop.setLifecycleOwner(lifecycleOwner);
        incPlayerProfileCta.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id. Ids 0 and 1 are the two includes, and anything else is
        // ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncCardTempTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
            case 1 :
                return onChangeIncPlayerProfileCta((com.mu.muclubapp.databinding.PlayerProfileCtaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncCardTempTop(CardTemplateTopBinding IncCardTempTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts only to BR._all and sets bit 0x2. If both includes report from a clean state, the
     * flags go from 0 to 0x3.
     */
    private boolean onChangeIncPlayerProfileCta(PlayerProfileCtaBinding IncPlayerProfileCta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The reset happens under the lock and before binding, so a notice arriving mid-pass is
        // not wiped out by this assignment.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(incCardTempTop);
        executeBindingsOn(incPlayerProfileCta);
    }
    /**
     * Accepts any variable id and value without storing them.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
