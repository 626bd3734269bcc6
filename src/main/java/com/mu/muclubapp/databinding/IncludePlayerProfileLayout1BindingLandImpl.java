/*
 * Landscape-resource counterpart of IncludePlayerProfileLayout1BindingImpl, with the same include
 * table, the same 13 id-to-slot entries and the same constructor casts, so each field refers to
 * the same view in either class. It declares no variables. Its only job is to forward
 * invalidation, lifecycle and rebinding to the included player_profile_block2 binding in
 * layoutPosition. mDirtyFlags uses bit 0 for a change reported by that child and bit 1 for
 * invalidateAll; executeBindings clears both and runs the child's bindings.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.BR;
import com.mu.muclubapp.R;

public class IncludePlayerProfileLayout1BindingLandImpl extends IncludePlayerProfileLayout1Binding {

    /**
     * One include inside root slot 0: player_profile_block2, bound and stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"player_profile_block2"},
            new int[] {1},
            new int[] {R.layout.player_profile_block2});
        // Maps each listed id to a slot from 2 to 14, so mapBindings knows where to put each view
        // it finds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364334, 2);
        sViewsWithIds.put(2131363016, 3);
        sViewsWithIds.put(2131365004, 4);
        sViewsWithIds.put(2131363264, 5);
        sViewsWithIds.put(2131365215, 6);
        sViewsWithIds.put(2131364761, 7);
        sViewsWithIds.put(2131365218, 8);
        sViewsWithIds.put(2131365219, 9);
        sViewsWithIds.put(2131363248, 10);
        sViewsWithIds.put(2131363255, 11);
        sViewsWithIds.put(2131363249, 12);
        sViewsWithIds.put(2131365217, 13);
        sViewsWithIds.put(2131363257, 14);
    }

    public IncludePlayerProfileLayout1BindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots: the root, the include and the 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IncludePlayerProfileLayout1BindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, layoutPosition. The slot numbers match the other subclass; for
        // example, slot 2 becomes relativelayoutTopSponsor and slot 14 becomes
        // layoutLeftUnitedDateContainer. The divider fields are given null.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (com.mu.muclubapp.databinding.PlayerProfileBlock2Binding) bindings[1]
            , null
            , null
            , (android.widget.LinearLayout) bindings[0]
            , null
            , (android.widget.RelativeLayout) bindings[2]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (com.lanvivex.customviews.ManuTextView) bindings[13]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            );
        // Without this call, changes in the included binding would not reach
        // onChangeLayoutPosition.
        setContainedBinding(this.layoutPosition);
        this.playerProfileLayout1.setTag(null);
        setRootTag(root);
        // Sets the dirty bits and requests a rebind, so a new instance binds once even if nothing
        // else changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the bit the flag mapping links to no field; it
                // serves only to mark the binding as pending.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, otherwise the pass that follows could find nothing to
        // do in it.
        layoutPosition.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true whenever the child still has work, even if this object's bits are already
        // zero.
        if (layoutPosition.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so any LiveData it observes stops and starts
        // together with this layout.
        layoutPosition.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; it is the only one registered.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPosition((com.mu.muclubapp.databinding.PlayerProfileBlock2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPosition(com.mu.muclubapp.databinding.PlayerProfileBlock2Binding LayoutPosition, int fieldId) {
        // Returning true only for BR._all means a rebind is requested only when the child reports
        // a full invalidation.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before the child runs means a change signalled while the
            // child binds sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings right away; this layout has no bindings of its own.
        executeBindingsOn(layoutPosition);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPosition
        flag 1 (0x2L): null
    flag mapping end*/
}
