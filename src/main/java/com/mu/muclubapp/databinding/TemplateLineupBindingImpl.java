/*
 * Binds the default variant of template_lineup. A static table assigns each view and each included
 * layout a slot in a 12-entry array, and the constructor casts those slots into the base class
 * fields. It then registers the two included bindings and marks itself dirty. The layout declares
 * no variables, so the dirty flags only track the card bottom and card top children, and
 * executeBindings clears the flags and rebinds those two. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach both children, so the whole tree rebinds and reports pending
 * work as one unit.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.BR;

public class TemplateLineupBindingImpl extends TemplateLineupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 12, matching the slot count given to mapBindings; index 0 puts both includes
        // under the root view, with card_template_bottom filling slot 3 and card_template_top slot
        // 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"card_template_bottom", "card_template_top"},
            new int[] {3, 4},
            new int[] {com.mu.muclubapp.R.layout.card_template_bottom,
                com.mu.muclubapp.R.layout.card_template_top});
        // Maps view ids to array slots, and mapBindings stores each view it finds at its slot;
        // slots 0 and 1 are absent because they are found through view tags, which the constructor
        // clears on cardView and layoutLineup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.include, 2);
        sViewsWithIds.put(com.mu.muclubapp.R.id.imageViewLeagueName, 5);
        // Per the constructor's casts, slots 6, 7, 8 and 11 become textViewMatchDate,
        // textViewMatchTime, layoutPlayersList and layoutMood.
        sViewsWithIds.put(2131364860, 6);
        sViewsWithIds.put(2131364864, 7);
        sViewsWithIds.put(2131363333, 8);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewSubs, 9);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewSubsPlayer, 10);
        sViewsWithIds.put(2131363315, 11);
    }

    public TemplateLineupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must equal the highest slot index plus one, or mapBindings cannot store
        // slot 11; the view tree is walked once here and the resulting array is unpacked by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TemplateLineupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves local field ids 0 and 1 for the two included bindings, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.mu.muclubapp.databinding.CardTemplateBottomBinding) bindings[3]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[4]
            , ((bindings[2]) != null) ? com.mu.muclubapp.databinding.CardTwoTeamsBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , null
            , null
            , null
            , null
            , null
            , null
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , null
            );
        // Registering each child as contained links it to this binding; this must happen before
        // invalidateAll so the first rebind reaches both children.
        setContainedBinding(this.bottomLayout);
        this.cardView.setTag(null);
        setContainedBinding(this.incCardTempTop);
        this.layoutLineup.setTag(null);
        // Tags the root so a later bind or getBinding call on the same view returns this object
        // instead of walking the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 belongs to no child; setting it keeps mDirtyFlags non-zero, so
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        bottomLayout.invalidateAll();
        incCardTempTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, and the children are asked only when
            // this binding has nothing pending itself.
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
        // No variable ids are handled, so any id is reported as set and the value is not stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner, which may be null, to both children so that observation in the
        // included layouts follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
        incCardTempTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bottom card and 1 the top card; any other id is not handled and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLayout((com.mu.muclubapp.databinding.CardTemplateBottomBinding) object, fieldId);
            case 1 :
                return onChangeIncCardTempTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.mu.muclubapp.databinding.CardTemplateBottomBinding BottomLayout, int fieldId) {
        // Only BR._all counts: a whole-binding change of the bottom card sets bit 0x1 and returns
        // true, while a specific field id leaves the flags as they are and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCardTempTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTempTop, int fieldId) {
        // Same rule for the top card, which sets bit 0x2; for example, flags of 0x1 become 0x3
        // after both children report BR._all.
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
            // Flags are cleared before the children rebind, so a change reported during that pass
            // sets a fresh bit instead of being wiped out afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomLayout);
        executeBindingsOn(incCardTempTop);
    }
    /**
     * Starts with every bit set so the binding counts as pending even before the constructor calls
     * invalidateAll, which then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomLayout
        flag 1 (0x2L): incCardTempTop
        flag 2 (0x4L): null
    flag mapping end*/
}
