/*
 * Builds the sw720dp portrait binding for the search article card, using the same 13-slot mapping
 * as the landscape variant. mapBindings fills the array from the static include and id tables, and
 * the constructor assigns every base-class field, including the content parent layout and the card
 * time view. The included card_template_top binding is kept in mboundView1 and registered as
 * contained. The single dirty flag records a pending full rebind, and invalidation, pending
 * checks, the lifecycle owner and bind execution all forward to that child, because this binding
 * observes no fields and holds no variables.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardSearchArticalBindingSw720dpPortImpl extends CardSearchArticalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: root card at 0, layoutContainer at 1, the included top binding at 2, and
        // the id-mapped views at 3 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Slot 1 includes card_template_top, and its child binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top"},
            new int[] {2},
            new int[] {com.mu.muclubapp.R.layout.card_template_top});
        // Each id maps to the slot its view is stored in. textViewCardTime at 11 and
        // linearlayoutSearchArticleContentParentLayout at 9 are the views the default variant
        // lacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewContentType, 3);
        sViewsWithIds.put(com.mu.muclubapp.R.id.framelayoutMediaParentLayout, 4);
        sViewsWithIds.put(com.mu.muclubapp.R.id.imageViewMedia, 5);
        sViewsWithIds.put(com.mu.muclubapp.R.id.mediaParent, 6);
        sViewsWithIds.put(com.mu.muclubapp.R.id.imageCamera, 7);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewTimer, 8);
        sViewsWithIds.put(com.mu.muclubapp.R.id.linearlayoutSearchArticleContentParentLayout, 9);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textview_headline, 10);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewCardTime, 11);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewSubText, 12);
    }
    // views
    @NonNull
    private final com.lanvivex.customviews.animation.AnimatedCardView mboundView0;
    @Nullable
    private final com.mu.muclubapp.databinding.CardTemplateTopBinding mboundView1;

    /**
     * Walks the view tree once to fill 13 slots, then delegates to the casting constructor.
     */
    public CardSearchArticalBindingSw720dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CardSearchArticalBindingSw720dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, and each argument comes from the slot named in the static table. Slot
        // 1 becomes layoutContainer, and none of the base fields is left null.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (com.lanvivex.customviews.ManuTextView) bindings[12]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            );
        this.layoutContainer.setTag(null);
        this.mboundView0 = (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Reads the included top binding from slot 2 and registers it as contained, so its rebind
        // requests go through this binding.
        this.mboundView1 = (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Must follow the mboundView1 assignment, because invalidateAll uses it.
        invalidateAll();
    }

    /**
     * Marks flag 0x1 and invalidates the top card child, then schedules a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if the flag is set or if the included top card reports pending work.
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
    /**
     * Sets the owner here and then on the included top card.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true for any variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change report, since nothing is registered for observation.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag before binding so later changes are not lost, then runs the included top
     * card's pending bindings.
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
