/*
 * Binds the sw600dp variant of template_lineup into 18 slots. It fills the same optional fields as
 * the land variant, but its two-teams LinearLayout is found through a view tag at slot 2, so every
 * later slot is one higher: include is at 3, the bottom card at 4 and the top card at 5. The
 * constructor casts the slots into the base fields, registers both included bindings, clears the
 * tags on the three tagged views and invalidates everything. Dirty flags track only the two
 * children, 0x1 for the bottom card and 0x2 for the top, plus 0x4 for a full rebind, and
 * executeBindings clears them and rebinds both children.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.BR;

public class TemplateLineupBindingSw600dpImpl extends TemplateLineupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 18; card_template_top sits directly under slot 0 and fills slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"card_template_top"},
            new int[] {5},
            new int[] {com.mu.muclubapp.R.layout.card_template_top});
        // card_template_bottom sits inside slot 1, the lineup layout, and fills slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"card_template_bottom"},
            new int[] {4},
            new int[] {com.mu.muclubapp.R.layout.card_template_bottom});
        // Slots 0, 1 and 2 are missing from this map because they are found by view tag, which the
        // constructor later clears on cardView, layoutLineup and linearlayoutTwoteams.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.include, 3);
        sViewsWithIds.put(com.mu.muclubapp.R.id.imageViewLeagueName, 6);
        // Per the constructor's casts, slots 7, 8, 9, 11 and 17 become textViewMatchDate,
        // textViewMatchTime, vCircleRevealBackground, layoutPlayersList and layoutMood.
        sViewsWithIds.put(2131364860, 7);
        sViewsWithIds.put(2131364864, 8);
        sViewsWithIds.put(2131365297, 9);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layoutTableParent, 10);
        sViewsWithIds.put(2131363394, 11);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewLandscapeHeader, 12);
        sViewsWithIds.put(com.mu.muclubapp.R.id.playersTableLayout, 13);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layoutSubParentLayout, 14);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewSubs, 15);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewSubsPlayer, 16);
        sViewsWithIds.put(2131363315, 17);
    }

    public TemplateLineupBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 18 covers indexes 0 through 17, one more than the land variant because of
        // the tagged two-teams layout at slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TemplateLineupBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every index here sits one above the land variant from slot 2 on; for example,
        // textViewMatchDate is read from slot 7 here and from slot 6 there.
        super(bindingComponent, root, 2
            , (com.mu.muclubapp.databinding.CardTemplateBottomBinding) bindings[4]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[5]
            , ((bindings[3]) != null) ? com.mu.muclubapp.databinding.CardTwoTeamsBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , null
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TableLayout) bindings[13]
            , (com.lanvivex.customviews.ManuTextView) bindings[12]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[15]
            , (com.lanvivex.customviews.ManuTextView) bindings[16]
            , (com.lanvivex.customviews.CircleRevealBackgroundView) bindings[9]
            );
        setContainedBinding(this.bottomLayout);
        this.cardView.setTag(null);
        setContainedBinding(this.incCardTempTop);
        this.layoutLineup.setTag(null);
        // This view was found through its binding tag, so the tag is cleared like those of the
        // other tagged views before the root tag is set.
        this.linearlayoutTwoteams.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and invalidates both children, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x4 marks a full rebind, while the children are invalidated
                // directly on the next two lines.
                mDirtyFlags = 0x4L;
        }
        bottomLayout.invalidateAll();
        incCardTempTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, then the bottom card and then the top card.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        if (incCardTempTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any id is answered with true and the value is
        // dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Sharing the owner keeps observation in both included cards tied to the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
        incCardTempTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bottom card and 1 the top card, matching the count of 2 passed to
        // the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLayout((com.mu.muclubapp.databinding.CardTemplateBottomBinding) object, fieldId);
            case 1 :
                return onChangeIncCardTempTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.mu.muclubapp.databinding.CardTemplateBottomBinding BottomLayout, int fieldId) {
        // BR._all from the bottom card sets bit 0x1 and returns true; any narrower field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCardTempTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTempTop, int fieldId) {
        // BR._all from the top card sets bit 0x2, so flags of 0x1 become 0x3 when both children
        // report.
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
        synchronized(this) {
            // The flags are reset before the children rebind, so any change raised during their
            // rebind marks this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomLayout);
        executeBindingsOn(incCardTempTop);
    }
    /**
     * Every bit starts set so the binding reads as pending until invalidateAll replaces the value
     * with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomLayout
        flag 1 (0x2L): incCardTempTop
        flag 2 (0x4L): null
    flag mapping end*/
}
