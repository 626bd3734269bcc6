/*
 * Fills the shared profile-card fields for one layout variant. Static tables tell mapBindings
 * which views to collect into a 35-slot array and where two included layouts sit, and the private
 * constructor casts those slots into the base-class fields. The class has no variables; its only
 * mutable state is mDirtyFlags. In that field, 0x1 and 0x2 record changes from the card-top and
 * call-to-action child bindings, and 0x4 records a full invalidation. Invalidation, pending
 * checks, the lifecycle owner and execution are all passed on to both children, so the card and
 * its includes refresh together.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mu.muclubapp.R;

public class TemplatePlayerProfileBindingImpl extends TemplatePlayerProfileBinding  {

    /**
     * Keyed by host slot: the view in slot 1 (layoutPlayerProfileParent) contains the
     * player_profile_cta include, bound into slot 4, and slot 2 (sponsorMargin) contains
     * card_template_top, bound into slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that are found by id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 0 to 34; slot 0 is the root, which the constructor casts to cardView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"player_profile_cta"},
            new int[] {4},
            new int[] {R.layout.player_profile_cta});
        sIncludes.setIncludes(2, 
            new String[] {"card_template_top"},
            new int[] {3},
            new int[] {R.layout.card_template_top});
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Three entries use bare numeric ids; the constructor's casts put slot 5 into
        // layoutPlayerProfile and slots 33 and 34 into bottomLayoutProfile and layoutMood.
        sViewsWithIds.put(2131363268, 5);
        sViewsWithIds.put(R.id.imageViewPlayerBackground, 6);
        sViewsWithIds.put(R.id.imageViewPlayerProfilePic, 7);
        sViewsWithIds.put(R.id.textViewPlayerName, 8);
        sViewsWithIds.put(R.id.layoutPlayerProfileContent, 9);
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
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree from root and returns the filled array, which the
     * private constructor then unpacks.
     */
    public TemplatePlayerProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private TemplatePlayerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 observed local fields, one per include. The casts follow the base
        // constructor's parameter order, so slot numbers and field names line up only through this
        // list.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[33]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[3]
            , (com.mu.muclubapp.databinding.PlayerProfileCtaBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[2]
            , (com.lanvivex.customviews.ManuTextView) bindings[18]
            , (com.lanvivex.customviews.ManuTextView) bindings[17]
            , (com.lanvivex.customviews.ManuTextView) bindings[32]
            , (com.lanvivex.customviews.ManuTextView) bindings[31]
            , (com.lanvivex.customviews.ManuTextView) bindings[29]
            , (com.lanvivex.customviews.ManuTextView) bindings[28]
            , (com.lanvivex.customviews.ManuTextView) bindings[21]
            , (com.lanvivex.customviews.ManuTextView) bindings[22]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[14]
            , (com.lanvivex.customviews.ManuTextView) bindings[13]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (com.lanvivex.customviews.ManuTextView) bindings[26]
            , (com.lanvivex.customviews.ManuTextView) bindings[25]
            );
        this.cardView.setTag(null);
        // Marks each child as contained, so a rebind the child requests is handled through this
        // binding's pass.
        setContainedBinding(this.incCardTempTop);
        setContainedBinding(this.incPlayerProfileCta);
        // Slots 0, 1 and 2 were located by their binding tags; resetting those tags removes the
        // markers mapBindings read.
        this.layoutPlayerProfileParent.setTag(null);
        this.sponsorMargin.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the initial child bindings run.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, so earlier 0x1 and 0x2 bits are dropped;
     * executeBindings clears every bit anyway. requestRebind then schedules that pass.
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
     * True while any of its own bits is set or either child has work. For example, flags at 0 with
     * a pending card-top child still return true.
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
     * The owner is handed to both includes, so any lifecycle-aware observers in the children
     * follow the same owner as this card.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incCardTempTop.setLifecycleOwner(lifecycleOwner);
        incPlayerProfileCta.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is incCardTempTop and 1 is incPlayerProfileCta; any other id returns false,
     * which tells the library that no rebind is needed.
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
     * Only fieldId 0, a change of the whole child, counts: it sets bit 0x1 and returns true to
     * request a rebind. Specific property ids are ignored.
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
     * The same rule applies to the call-to-action child, recorded in bit 0x2.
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
     * With no expressions of its own, the pass only clears every bit (for example, 0x1 or 0x4
     * becomes 0) and then runs each child's pending bindings, card top first.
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
     * The layout declares no variables; any id and value are accepted, nothing is stored, and true
     * is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
