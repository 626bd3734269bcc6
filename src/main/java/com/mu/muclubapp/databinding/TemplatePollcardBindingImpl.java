/*
 * Binds the template_pollcard view tree for the TemplatePollcardBinding fields and relays change
 * tracking to three includes: the top card, the bottom card and the content-access block. The
 * constructor fills an 11-slot array through mapBindings and the static tables, passes the slots
 * to the superclass, registers each include as contained and clears the binding tags. mDirtyFlags,
 * locked on this, holds one bit per include set by onFieldChange plus bit 3 from invalidateAll.
 * executeBindings zeroes it and runs each include's pending bindings.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.BR;

public class TemplatePollcardBindingImpl extends TemplatePollcardBinding {

    /**
     * Slot 0, the root card, holds the bottom card at slot 3 and the content-access block at slot
     * 4. Slot 1, the sponsorMargin frame, holds the top card at slot 2.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 must match the size given to mapBindings and exceed the largest slot, 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"card_template_bottom", "card_content_access"},
            new int[] {3, 4},
            new int[] {com.mu.muclubapp.R.layout.card_template_bottom, com.mu.muclubapp.R.layout.card_content_access});
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top"},
            new int[] {2},
            new int[] {com.mu.muclubapp.R.layout.card_template_top});
        // Id-based lookups fill slots 5 to 10; slots 0 and 1 are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.mImageViewBackground, 5);
        sViewsWithIds.put(com.mu.muclubapp.R.id.linear_layout_poll, 6);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textviewQuestion, 7);
        sViewsWithIds.put(com.mu.muclubapp.R.id.linearlayout_rows, 8);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textview_response, 9);
        sViewsWithIds.put(2131363315, 10);
    };
    /**
     * The root card has no superclass field, so it is kept here.
     */
    @NonNull
    private final com.lanvivex.customviews.animation.AnimatedCardView mboundView0;

    public TemplatePollcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TemplatePollcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 counts the observed includes, matching localFieldId 0 to 2 below. Arguments follow the
        // superclass order rather than slot order; for example, slot 3 comes first as bottomLayout
        // and slot 1 becomes sponsorMargin.
        super(bindingComponent, root, 3
            , (com.mu.muclubapp.databinding.CardTemplateBottomBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.mu.muclubapp.databinding.CardContentAccessBinding) bindings[4]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            );
        // Registered before invalidateAll so rebind requests from the includes are passed up to
        // this binding.
        setContainedBinding(this.bottomLayout);
        setContainedBinding(this.incCardContentAccess);
        setContainedBinding(this.incCardTempTop);
        // Slots 0 and 1 lose the binding tags used to find them once they are stored.
        this.mboundView0 = (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.sponsorMargin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x8, dropping any include bits. It then invalidates the top,
     * bottom and content-access includes in that order and schedules a rebind. The constructor's
     * call replaces the initial all-ones value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        incCardTempTop.invalidateAll();
        bottomLayout.invalidateAll();
        incCardContentAccess.invalidateAll();
        requestRebind();
    }

    /**
     * True while any own bit is set or any include has pending work; for example, flags 0 with
     * bottomLayout pending still gives true.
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
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        if (incCardContentAccess.hasPendingBindings()) {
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incCardTempTop.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
        incCardContentAccess.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is content access, 1 the bottom card and 2 the top card, which is not the
     * order invalidateAll uses. Other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncCardContentAccess((com.mu.muclubapp.databinding.CardContentAccessBinding) object, fieldId);
            case 1 :
                return onChangeBottomLayout((com.mu.muclubapp.databinding.CardTemplateBottomBinding) object, fieldId);
            case 2 :
                return onChangeIncCardTempTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all dirties the include, setting bit 0x1 and returning true; for example, flags 0x8
     * become 0x9. Single-field changes return false.
     */
    private boolean onChangeIncCardContentAccess(com.mu.muclubapp.databinding.CardContentAccessBinding IncCardContentAccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses bit 0x2 for the bottom card.
     */
    private boolean onChangeBottomLayout(com.mu.muclubapp.databinding.CardTemplateBottomBinding BottomLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses bit 0x4 for the top card.
     */
    private boolean onChangeIncCardTempTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTempTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroing first means a change during the include passes sets a new bit instead of being
     * wiped. The includes then run in the same order as invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(incCardTempTop);
        executeBindingsOn(bottomLayout);
        executeBindingsOn(incCardContentAccess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incCardContentAccess
        flag 1 (0x2L): bottomLayout
        flag 2 (0x4L): incCardTempTop
        flag 3 (0x8L): null
    flag mapping end*/
}
