/*
 * Implements the saves item binding. It maps the inflated tree into six slots, wires the included
 * goal-stats binding in as a child, and keeps dirty bits that schedule rebinding. The layout binds
 * no variables of its own, so a rebind only clears the flags and runs the included binding's
 * pending work.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPlayerLiveStatsSavesBindingImpl extends ItemPlayerLiveStatsSavesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 the inner layout holding the include, 2 the
        // included goal-stats binding, and 3 to 5 the text views listed below. setIncludes records
        // that slot 1 contains one include, stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_player_goal_stats"},
            new int[] {2},
            new int[] {com.mu.muclubapp.R.layout.include_player_goal_stats});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.savesHeading, 3);
        sViewsWithIds.put(com.mu.muclubapp.R.id.txtSavesInsideBox, 4);
        sViewsWithIds.put(com.mu.muclubapp.R.id.txtSavesOutsideBox, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Bit 0x1 marks a change reported by graphLayout and bit 0x2 a full invalidation; starting at
     * -1 keeps every bit set until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemPlayerLiveStatsSavesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPlayerLiveStatsSavesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; graphLayout is local field 0, as handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.mu.muclubapp.databinding.IncludePlayerGoalStatsBinding) bindings[2]
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            );
        // Registers this binding as the container of graphLayout, so that rebind requests from the
        // include are routed through this binding.
        setContainedBinding(this.graphLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping any pending 0x1 bit, since the full pass
                // that follows also runs the include.
                mDirtyFlags = 0x2L;
        }
        graphLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can have pending work even when this binding's own flags are clear.
        if (graphLayout.hasPendingBindings()) {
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
        graphLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGraphLayout((com.mu.muclubapp.databinding.IncludePlayerGoalStatsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGraphLayout(com.mu.muclubapp.databinding.IncludePlayerGoalStatsBinding GraphLayout, int fieldId) {
        if (fieldId == com.mu.muclubapp.BR._all) {
            synchronized(this) {
                    // Only a whole-object change of the include (BR._all) sets this bit; any other
                    // field id is ignored and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the include runs, so a change that arrives
            // during execution sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(graphLayout);
    }
    /* flag mapping
        flag 0 (0x1L): graphLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
