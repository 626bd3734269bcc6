/*
 * Binds a poll card layout to typed view fields and keeps its two included sub-layouts, the top
 * and bottom card templates, in step with it. The static tables tell mapBindings which slot of an
 * 11-element array each tagged or id-bearing view fills, and the private constructor casts those
 * slots into the superclass fields. A single dirty-flag word records what needs rebinding:
 * invalidateAll assigns it, the change handlers OR bits into it, and executeBindings clears it.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also forward to
 * both included bindings, so the children are treated as part of this binding.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mu.muclubapp.R;

public class TemplatePollcardModalBindingImpl extends TemplatePollcardModalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 11 slots, one more than the highest slot index (10) used below, because
        // mapBindings allocates its array from this count too.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Slot 0, the card root, includes card_template_bottom, and that child binding is placed
        // in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"card_template_bottom"},
            new int[] {3},
            new int[] {R.layout.card_template_bottom});
        // Slot 1 includes card_template_top, and that child binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top"},
            new int[] {2},
            new int[] {R.layout.card_template_top});
        // Views located by resource id rather than by binding tag go into slots 4 through 10; the
        // keys are used exactly as given.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mImageViewBackground, 4);
        sViewsWithIds.put(2131364143, 5);
        sViewsWithIds.put(R.id.linear_layout_poll, 6);
        sViewsWithIds.put(R.id.textview_response, 7);
        sViewsWithIds.put(R.id.textviewQuestion, 8);
        sViewsWithIds.put(R.id.linearlayout_rows, 9);
        sViewsWithIds.put(2131363315, 10);
    }

    public TemplatePollcardModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the filled slot array, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TemplatePollcardModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, here the two included bindings: local id 0
        // is bottomLayout and local id 1 is incCardTempTop, matching onFieldChange. The casts
        // reorder slots into the superclass parameter order, so slot 3 comes first and slot 0
        // second.
        super(bindingComponent, root, 2
            , (com.mu.muclubapp.databinding.CardTemplateBottomBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            );
        // Registers the bottom include as a child of this binding, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.bottomLayout);
        // Clears the tag that was used to find this view while mapping.
        this.cardView.setTag(null);
        setContainedBinding(this.incCardTempTop);
        this.sponsorMargin.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting flag value with the full-invalidate bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending single-child bits are dropped; a full
                // rebind covers them anyway.
                mDirtyFlags = 0x4L;
        }
        // The children keep their own dirty state, so they are invalidated separately.
        incCardTempTop.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, for example 0x1 after only the bottom layout changed.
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
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so any lifecycle-aware work in them follows this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        incCardTempTop.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids other than 0 and 1 are ignored and return false, meaning no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLayout((com.mu.muclubapp.databinding.CardTemplateBottomBinding) object, fieldId);
            case 1 :
                return onChangeIncCardTempTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.mu.muclubapp.databinding.CardTemplateBottomBinding BottomLayout, int fieldId) {
        // Only fieldId 0 marks this binding dirty. For example, flags of 0 become 0x1 and true is
        // returned, so a rebind gets scheduled.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncCardTempTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTempTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // binding sets fresh bits and is not erased.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings immediately, the top card first and then the bottom
        // card.
        executeBindingsOn(incCardTempTop);
        executeBindingsOn(bottomLayout);
    }
    // 0x1L: bottomLayout, 0x2L: incCardTempTop, 0x4L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
