/*
 * Builds the default-configuration binding for the search article card. mapBindings fills an
 * 11-slot array from the static include and id tables, and the constructor casts slots into the
 * base-class fields, leaving the content parent layout and the card time view null. The
 * card_template_top layout included under layoutContainer gets its own child binding, kept in
 * mboundView1 and registered as contained. With no observed fields and no variables, the single
 * dirty flag only records a pending full rebind, and invalidation, pending checks, the lifecycle
 * owner and bind execution all forward to that one child.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardSearchArticalBindingImpl extends CardSearchArticalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root card, 1 is layoutContainer, 2 is the included top binding,
        // and 3 to 10 are the id-mapped views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Slot 1 includes card_template_top, and its child binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top"},
            new int[] {2},
            new int[] {com.mu.muclubapp.R.layout.card_template_top});
        // Each id maps to the slot the constructor casts; for example textview_headline goes to
        // slot 4 and becomes textViewHeadline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewContentType, 3);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textview_headline, 4);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewSubText, 5);
        sViewsWithIds.put(com.mu.muclubapp.R.id.framelayoutMediaParentLayout, 6);
        sViewsWithIds.put(com.mu.muclubapp.R.id.imageViewMedia, 7);
        sViewsWithIds.put(com.mu.muclubapp.R.id.mediaParent, 8);
        sViewsWithIds.put(com.mu.muclubapp.R.id.imageCamera, 9);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewTimer, 10);
    }
    // views
    @NonNull
    private final com.lanvivex.customviews.animation.AnimatedCardView mboundView0;
    /**
     * Kept private because the base class has no field for the included top card. It is still
     * invalidated, checked and executed together with this binding.
     */
    @Nullable
    private final com.mu.muclubapp.databinding.CardTemplateTopBinding mboundView1;

    /**
     * Walks the root once to fill the 11-entry array, then hands it to the casting constructor.
     */
    public CardSearchArticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CardSearchArticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed here. The two nulls fill
        // linearlayoutSearchArticleContentParentLayout and textViewCardTime, which this layout
        // lacks.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , null
            , (android.widget.LinearLayout) bindings[8]
            , null
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            );
        this.layoutContainer.setTag(null);
        this.mboundView0 = (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Takes the included binding from slot 2, as set in the include table. Registering it as
        // contained routes its rebind requests through this binding.
        this.mboundView1 = (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Must run after mboundView1 is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    /**
     * Sets the single flag 0x1 and invalidates the included top card, so both are rebound on the
     * next pass.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding's flag is set or while the included top card still has
     * pending work.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true for every variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so every change report returns false and nothing becomes dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag first so that a change during the bind is kept for the next pass, then binds
     * the included top card; this layout has no expressions of its own to apply.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
