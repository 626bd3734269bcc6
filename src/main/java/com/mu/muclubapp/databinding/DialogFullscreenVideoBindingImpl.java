/*
 * Binds the fullscreen video dialog layout to typed view fields and passes lifecycle, invalidation
 * and rebinding on to two included card templates. The static tables tell mapBindings which slot
 * of a 24-element array each view or include lands in, and the private constructor hands those
 * slots to the superclass and registers the includes. A three-bit dirty mask records whether the
 * top include (0x1), the bottom include (0x2) or a full invalidate (0x4) needs a pass.
 * executeBindings clears the mask and runs the includes' pending bindings. No variables are bound,
 * and setVariable returns true for every id.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.BR;

public class DialogFullscreenVideoBindingImpl extends DialogFullscreenVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 24 must match the count passed to mapBindings and cover the highest slot the
        // constructor reads, which is 23.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The card_template_top include sits inside the view in slot 1, and its binding is stored
        // in slot 3, which the constructor casts to CardTemplateTopBinding.
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top"},
            new int[] {3},
            new int[] {com.mu.muclubapp.R.layout.card_template_top});
        // The card_template_bottom_black include sits inside slot 2, and its binding goes to slot
        // 4, read as CardTemplateBottomBlackBinding.
        sIncludes.setIncludes(2, 
            new String[] {"card_template_bottom_black"},
            new int[] {4},
            new int[] {com.mu.muclubapp.R.layout.card_template_bottom_black});
        // Maps each view id to a slot from 5 to 23. Slots 0 to 2 are absent here, and the
        // constructor clears the tags on those three views after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365337, 5);
        sViewsWithIds.put(com.mu.muclubapp.R.id.manuTouchImageView, 6);
        sViewsWithIds.put(com.mu.muclubapp.R.id.progressbarLoading, 7);
        sViewsWithIds.put(2131363550, 8);
        sViewsWithIds.put(2131365290, 9);
        sViewsWithIds.put(2131364836, 10);
        sViewsWithIds.put(2131365051, 11);
        sViewsWithIds.put(2131364814, 12);
        sViewsWithIds.put(com.mu.muclubapp.R.id.mImageViewSponsor, 13);
        sViewsWithIds.put(2131363420, 14);
        sViewsWithIds.put(2131364801, 15);
        sViewsWithIds.put(2131364815, 16);
        sViewsWithIds.put(2131364802, 17);
        sViewsWithIds.put(com.mu.muclubapp.R.id.matchDayModal, 18);
        sViewsWithIds.put(2131365291, 19);
        sViewsWithIds.put(2131364833, 20);
        sViewsWithIds.put(2131362972, 21);
        sViewsWithIds.put(2131362996, 22);
        sViewsWithIds.put(2131363315, 23);
    }

    public DialogFullscreenVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 24-entry Object array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogFullscreenVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 equals the two includes, which onFieldChange tracks as local
        // fields 0 and 1. Each cast must match what mapBindings put in that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (com.lanvivex.customviews.animation.RoundedImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) bindings[4]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[15]
            , (com.lanvivex.customviews.ManuTextView) bindings[17]
            , (com.lanvivex.customviews.ManuTextView) bindings[12]
            , (com.lanvivex.customviews.ManuTextView) bindings[16]
            , (com.lanvivex.customviews.ManuTextView) bindings[20]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[5]
            );
        // Tags on slots 0 to 2 are cleared once mapping has used them, so they do not linger on
        // the views.
        this.descLayout.setTag(null);
        this.framelayoutPlayerParent.setTag(null);
        // Registering each include as a contained binding routes its change notifications into
        // onFieldChange.
        setContainedBinding(this.incCardTempBottom);
        setContainedBinding(this.incCardTempTop);
        this.layoutParentRl.setTag(null);
        // Attaches this binding to the root, so a later lookup from the root view returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass by setting flag 0x4 and requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because executeBindings clears the whole
                // mask without inspecting individual bits.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated before requestRebind, so the scheduled pass already finds
        // their work pending.
        incCardTempTop.invalidateAll();
        incCardTempBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This instance's own mask is read under the lock, while each include is asked
            // separately and keeps its own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incCardTempTop.hasPendingBindings()) {
            return true;
        }
        if (incCardTempBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so any LiveData inside them follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incCardTempTop.setLifecycleOwner(lifecycleOwner);
        incCardTempBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 follow the two contained bindings and map to dirty bits 0x1 and
        // 0x2; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncCardTempTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
            case 1 :
                return onChangeIncCardTempBottom((com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncCardTempTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTempTop, int fieldId) {
        // Only the whole-binding notification BR._all marks the top include dirty; any other field
        // id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCardTempBottom(com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding IncCardTempBottom, int fieldId) {
        // As with the top include, only BR._all sets bit 0x2.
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
            // The mask is zeroed before the includes run, so a change that arrives during the pass
            // sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of the top include, then the bottom include.
        executeBindingsOn(incCardTempTop);
        executeBindingsOn(incCardTempBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incCardTempTop
        flag 1 (0x2L): incCardTempBottom
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
