/*
 * Binds the player attacking-stats item layout. Its LinearLayout root holds an included graph
 * layout and seven text views, one of which is listed in the id table by a raw number. The static
 * tables tell mapBindings which array slot each view lands in. The constructor passes those slots
 * to the superclass, makes the included binding a contained child and schedules a first rebind. No
 * variables are declared, so a rebind only clears the dirty flags and runs the included binding,
 * whose invalidation and pending state are folded into this one's.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mu.muclubapp.R;

public class ItemPlayerStatsAttackingBindingImpl extends ItemPlayerStatsAttackingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the included layout, and 2 to 8 the text views listed
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Slot 0, the root, has one include, which goes into slot 1 and is inflated from the
        // include_player_stats_attacking layout.
        sIncludes.setIncludes(0, 
            new String[] {"include_player_stats_attacking"},
            new int[] {1},
            new int[] {R.layout.include_player_stats_attacking});
        // Maps each view id to its slot in the bindings array, so views are found by id while the
        // tree is mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361959, 2);
        sViewsWithIds.put(R.id.txt_touches, 3);
        sViewsWithIds.put(R.id.txt_chances, 4);
        sViewsWithIds.put(R.id.txt_big_chances, 5);
        sViewsWithIds.put(R.id.txt_assists, 6);
        sViewsWithIds.put(R.id.txt_forward, 7);
        sViewsWithIds.put(R.id.txt_through, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPlayerStatsAttackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 9-element array from the tables above,
        // and that array then feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPlayerStatsAttackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the included graph binding
        // as local field 0. Slots are passed in the superclass parameter order, not slot order, so
        // slot 6 comes third.
        super(bindingComponent, root, 1
            , (com.lanvivex.customviews.ManuTextView) bindings[2]
            , (com.mu.muclubapp.databinding.IncludePlayerStatsAttackingBinding) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            );
        // Makes this binding the container of graphLayout, so rebind requests from the included
        // layout are routed through this one.
        setContainedBinding(this.graphLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed to find it while mapping, so it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only flag 1 is set here, because flag 0 tracks graphLayout changes and the included
        // binding is invalidated directly on the next line.
        synchronized(this) {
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
        // Pending work in the included layout also counts as pending here, because executeBindings
        // runs it.
        if (graphLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included layout observes with this binding's lifecycle.
        graphLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is graphLayout, the only observed field, and any other id returns
            // false.
            return onChangeGraphLayout((com.mu.muclubapp.databinding.IncludePlayerStatsAttackingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGraphLayout(com.mu.muclubapp.databinding.IncludePlayerStatsAttackingBinding GraphLayout, int fieldId) {
        // Only field id 0 sets flag 0 and returns true to ask for a rebind, and every other field
        // id is ignored.
        if (fieldId == 0) {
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
            // The flags are cleared under the lock before the work starts, so a change that
            // arrives during the rebind sets them again.
            mDirtyFlags = 0;
        }
        // No view of this layout is bound from data, so only the included binding's pending
        // bindings run.
        executeBindingsOn(graphLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): graphLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
