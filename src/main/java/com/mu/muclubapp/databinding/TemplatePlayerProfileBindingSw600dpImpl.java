/*
 * Binds a player profile card layout that contains two included sub-layouts. The public
 * constructor walks the root view once with mapBindings and fills a 35-slot array with the root
 * card, the tagged containers, the two include bindings and views found by id, then passes them to
 * the parent type as typed fields. It declares no variables of its own. Its remaining work is
 * forwarding invalidation, lifecycle owner and rebinding to both includes, and recording their
 * change notices as bits in mDirtyFlags, which executeBindings clears before binding the includes.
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

public class TemplatePlayerProfileBindingSw600dpImpl extends TemplatePlayerProfileBinding {

    /**
     * Container slot 1 holds card_template_top, whose binding goes in slot 3; slot 2 holds
     * player_profile_cta, whose binding goes in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 35 here must equal the array size given to mapBindings and exceed the highest slot
        // used, 34.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top"},
            new int[] {3},
            new int[] {R.layout.card_template_top});
        sIncludes.setIncludes(2, 
            new String[] {"player_profile_cta"},
            new int[] {4},
            new int[] {R.layout.player_profile_cta});
        // Each put pairs a view id with its slot, 5 through 34. Slots 0 to 2 have no entry because
        // those views are found by tag instead.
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
     * Bit 0x1 marks a card-top change, 0x2 a call-to-action change and 0x4 a full invalidation.
     * The starting value of -1 sets every bit until the constructor's invalidateAll replaces it
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    public TemplatePlayerProfileBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private TemplatePlayerProfileBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields, matching ids 0 and 1 in onFieldChange.
        // Each following argument casts one slot, so a view whose type differs in the layout fails
        // here with ClassCastException.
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
        // These three views were located by their binding tags. Resetting the tags to null removes
        // those markers now that the fields hold the references.
        this.cardView.setTag(null);
        setContainedBinding(this.incCardTempTop);
        setContainedBinding(this.incPlayerProfileCta);
        this.layoutPlayerProfileContent.setTag(null);
        this.sponsorMargin.setTag(null);
        setRootTag(root);
        // Runs last, so the initial 0x4 flag and the scheduled rebind apply to the fully wired
        // binding and both includes.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, so any earlier per-include bits are dropped. Both
     * includes are invalidated too.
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
     * Returns true if this binding's own flags are nonzero or if either include still has work.
     * For example, right after invalidateAll the 0x4 bit alone returns true.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incCardTempTop.setLifecycleOwner(lifecycleOwner);
        incPlayerProfileCta.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 goes to the card-top include and 1 to the call-to-action include. Any other id
     * returns false, meaning no rebind.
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
     * Only a whole-object notice (BR._all) counts. It sets 0x1 and returns true; a notice for a
     * single field returns false. For example, flags at 0x4 after invalidateAll become 0x5.
     */
    private boolean onChangeIncCardTempTop(CardTemplateTopBinding IncCardTempTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncPlayerProfileCta(PlayerProfileCtaBinding IncPlayerProfileCta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clearing the flags before the includes are bound means a change reported during binding sets
     * a new bit that survives for a later pass.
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
     * The layout declares no variables here, so both arguments are ignored and every id is
     * reported as set.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
