/*
 * Binds the land variant of template_lineup into 17 slots. It exposes the table parent, landscape
 * header, players table, subs parent layout, two-teams layout and circle reveal background that
 * the default variant leaves null. The two included cards sit at different depths: the top card
 * hangs off slot 0 and the bottom card off slot 1, the lineup layout. The constructor casts the
 * slots into the base fields, registers both included bindings and invalidates everything.
 * Dirty-flag handling matches the default variant, with bit 0x1 for the bottom card, 0x2 for the
 * top card and 0x4 for a full rebind, and executeBindings clears the flags and rebinds both
 * children.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.BR;

public class TemplateLineupBindingLandImpl extends TemplateLineupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 17 to match mapBindings; card_template_top is included directly under slot 0
        // and fills slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"card_template_top"},
            new int[] {4},
            new int[] {com.mu.muclubapp.R.layout.card_template_top});
        // card_template_bottom is included inside slot 1, the lineup layout, and fills slot 3, so
        // moving that include to another parent in the layout means changing this index too.
        sIncludes.setIncludes(1, 
            new String[] {"card_template_bottom"},
            new int[] {3},
            new int[] {com.mu.muclubapp.R.layout.card_template_bottom});
        // Slots 0 and 1 are found by view tag rather than by id, which is why the constructor
        // clears the tags on cardView and layoutLineup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.include, 2);
        sViewsWithIds.put(com.mu.muclubapp.R.id.imageViewLeagueName, 5);
        // Per the constructor's casts, slots 6, 7, 8, 10 and 16 become textViewMatchDate,
        // textViewMatchTime, vCircleRevealBackground, linearlayoutTwoteams and layoutMood.
        sViewsWithIds.put(2131364860, 6);
        sViewsWithIds.put(2131364864, 7);
        sViewsWithIds.put(2131365297, 8);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layoutTableParent, 9);
        sViewsWithIds.put(2131363394, 10);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewLandscapeHeader, 11);
        sViewsWithIds.put(com.mu.muclubapp.R.id.playersTableLayout, 12);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layoutSubParentLayout, 13);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewSubs, 14);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewSubsPlayer, 15);
        sViewsWithIds.put(2131363315, 16);
    }

    public TemplateLineupBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 17 covers indexes 0 through 16; a larger index in the id map would not
        // fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TemplateLineupBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields cover the two included bindings; layoutPlayersList and
        // linearLayoutStarting11 are the only base fields left null in this variant.
        super(bindingComponent, root, 2
            , (com.mu.muclubapp.databinding.CardTemplateBottomBinding) bindings[3]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[4]
            , ((bindings[2]) != null) ? com.mu.muclubapp.databinding.CardTwoTeamsBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[16]
            , null
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , null
            , (android.widget.TableLayout) bindings[12]
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[14]
            , (com.lanvivex.customviews.ManuTextView) bindings[15]
            , (com.lanvivex.customviews.CircleRevealBackgroundView) bindings[8]
            );
        // Both children must be registered before invalidateAll so that the first rebind and later
        // change notifications reach them.
        setContainedBinding(this.bottomLayout);
        this.cardView.setTag(null);
        setContainedBinding(this.incCardTempTop);
        this.layoutLineup.setTag(null);
        // Tagging the root lets a later bind or getBinding call on this view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the 0x4 bit marks a full rebind without blaming either child, and
                // the children are invalidated separately just after.
                mDirtyFlags = 0x4L;
        }
        bottomLayout.invalidateAll();
        incCardTempTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any own bit is set, otherwise asks the bottom card, then the
            // top card.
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
        // This layout declares no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so LiveData observed in the included layouts follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
        incCardTempTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the two local fields reserved in the constructor; other ids fall
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLayout((com.mu.muclubapp.databinding.CardTemplateBottomBinding) object, fieldId);
            case 1 :
                return onChangeIncCardTempTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.mu.muclubapp.databinding.CardTemplateBottomBinding BottomLayout, int fieldId) {
        // Only a whole-binding change is tracked: BR._all sets bit 0x1 and returns true, while any
        // other field id returns false with the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCardTempTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTempTop, int fieldId) {
        // The top card uses bit 0x2, so after both children report BR._all the flags read 0x3.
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
            // Clearing before the children rebind keeps any change that arrives during the rebind
            // pending for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomLayout);
        executeBindingsOn(incCardTempTop);
    }
    /**
     * Starts with every bit set so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomLayout
        flag 1 (0x2L): incCardTempTop
        flag 2 (0x4L): null
    flag mapping end*/
}
