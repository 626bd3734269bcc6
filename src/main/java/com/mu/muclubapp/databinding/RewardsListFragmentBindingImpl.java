/*
 * Builds the rewards list screen binding from three slots. Slot 0 is the root, slot 1 is the view
 * with the reward_container id, which is wrapped in its own binding, and slot 2 is the included
 * toolbar binding. The toolbar is registered as observed field 0, so a change reported by it sets
 * flag 0x1 here. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on the toolbar, so both bindings refresh in one pass.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.BR;
import com.mu.muclubapp.R;

/**
 * Binding for the default variant of R.layout.rewards_list_fragment. It has no variables;
 * its includes are observed so that their rebinds reach this one.
 */
public class RewardsListFragmentBindingImpl extends RewardsListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 3 matches the three-slot bindings array. Only reward_toolbar is listed here, placed
        // in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The includes sit directly inside the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"reward_toolbar"},
            new int[] {2},
            new int[] {R.layout.reward_toolbar});
        // reward_container is found by id as a plain view in slot 1 and is wrapped in a binding in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reward_container, 1);
    }

    public RewardsListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root (0), reward_container view (1), toolbar binding (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RewardsListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, which setContainedBinding uses for
        // the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (bindings[1] != null) ? com.mu.muclubapp.databinding.RewardContainerBinding.bind((View) bindings[1]) : null
            , (com.mu.muclubapp.databinding.RewardToolbarBinding) bindings[2]
            );
        // Links the toolbar as a child binding, so its changes reach onFieldChange with local id
        // 0.
        setContainedBinding(this.toolBar);
        this.galroTroContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the flag for this binding's own state. It is separate from 0x1,
                // which records a toolbar change.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included toolbar so both rebind together.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the toolbar still has its own, even after this binding's flags
        // are clear.
        if (toolBar.hasPendingBindings()) {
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
        // Passes the same owner to the toolbar so both observe under one lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar registered in the constructor, and no other ids are handled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.mu.muclubapp.databinding.RewardToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.mu.muclubapp.databinding.RewardToolbarBinding ToolBar, int fieldId) {
        // BR._all means the whole toolbar changed. Setting 0x1 and returning true signals that a
        // rebind is needed, while other field ids are ignored.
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
            mDirtyFlags = 0;
        }
        // Clears flags 0x1 and 0x2 before running the toolbar's pending bindings in the same pass.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
