/*
 * Binds a lineup template by mapping its view tree into 18 slots once, handing those views and two
 * included child bindings to the parent class, and afterwards only relaying work to the children.
 * A 64-bit dirty mask records why a rebind is due: 0x1 when the bottom child reports a full
 * change, 0x2 for the top child, and 0x4 after invalidateAll. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both children, so parent and children
 * rebind, report pending work and follow a lifecycle together. No variables are declared, so
 * executeBindings sets no view property itself.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.BR;

public class TemplateLineupBindingSw600dpPortImpl extends TemplateLineupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 0 contains card_template_top, whose binding goes into slot 5. The view
        // in slot 1 contains card_template_bottom, whose binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"card_template_top"},
            new int[] {5},
            new int[] {com.mu.muclubapp.R.layout.card_template_top});
        sIncludes.setIncludes(1, 
            new String[] {"card_template_bottom"},
            new int[] {4},
            new int[] {com.mu.muclubapp.R.layout.card_template_bottom});
        // Maps view IDs to slots 3 and 6 to 17. Slots 0, 1 and 2 are filled from the views' layout
        // tags instead, which is why the constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.include, 3);
        sViewsWithIds.put(com.mu.muclubapp.R.id.imageViewLeagueName, 6);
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

    public TemplateLineupBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root once and returns an 18-entry array indexed by the
        // slot numbers above. A slot whose view is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TemplateLineupBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the bottom child is field 0 and the top
        // child is field 1, matching the casts in onFieldChange. Slot 3 is wrapped with
        // CardTwoTeamsBinding.bind only when that view was found, and is null otherwise. The lone
        // bare null leaves one field empty for this layout.
        super(bindingComponent, root, 2
            , (com.mu.muclubapp.databinding.CardTemplateBottomBinding) bindings[4]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[5]
            , (bindings[3] != null) ? com.mu.muclubapp.databinding.CardTwoTeamsBinding.bind((android.view.View) bindings[3]) : null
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
        // Registering each included binding as contained links its rebinds to this parent. The
        // three tag-mapped views then have their tags cleared, since mapping is done.
        setContainedBinding(this.bottomLayout);
        this.cardView.setTag(null);
        setContainedBinding(this.incCardTempTop);
        this.layoutLineup.setTag(null);
        this.linearlayoutTwoteams.setTag(null);
        // Stores this binding on the root so a later lookup on the same view returns it.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Neither child sets bit 0x4, so the mask stays nonzero even when both children
                // are clean. Both children are invalidated before a single rebind is requested.
                mDirtyFlags = 0x4L;
        }
        bottomLayout.invalidateAll();
        incCardTempTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the own mask under the lock first, then each child in turn. For example, a
            // mask of 0 with a bottom child still waiting returns true from the second check.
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
        incCardTempTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a full-change notice (BR._all) from a child marks this binding dirty. Any other
        // field id, or a localFieldId other than 0 or 1, returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLayout((com.mu.muclubapp.databinding.CardTemplateBottomBinding) object, fieldId);
            case 1 :
                return onChangeIncCardTempTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.mu.muclubapp.databinding.CardTemplateBottomBinding BottomLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A bottom change turns a mask of 0x2 into 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCardTempTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTempTop, int fieldId) {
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
            // The mask is cleared before forwarding, so a child change that arrives during
            // forwarding sets a fresh bit and still triggers the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomLayout);
        executeBindingsOn(incCardTempTop);
    }

    // This layout declares no variables, so every variable is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
