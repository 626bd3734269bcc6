/*
 * Binds the team grid pager layout, including a nested error-page layout. The static tables tell
 * mapBindings where each view goes in a 4-entry array, and the private constructor hands those
 * entries to the superclass fields. The layout has no variables. The only state is mDirtyFlags:
 * bit 0 is set when the included error binding changes, and bit 1 is set by invalidateAll.
 * Invalidation, pending checks, lifecycle owner and executeBindings are each forwarded to the
 * included error binding, so both stay in step.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mu.muclubapp.R;

public class FragmentTeamGridPagerBindingImpl extends FragmentTeamGridPagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for four slots. setIncludes at index 0 says the view in slot 0 holds the
        // blank_screen_oops_error include, and its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"blank_screen_oops_error"},
            new int[] {1},
            new int[] {R.layout.blank_screen_oops_error});
        // Views found by resource id rather than by tag. The constructor casts slot 2 to
        // RecyclerView and slot 3 to FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364301, 2);
        sViewsWithIds.put(2131362789, 3);
    }

    public FragmentTeamGridPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTeamGridPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included error binding, which
        // onFieldChange sees as local field id 0.
        super(bindingComponent, root, 1
            , (com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the included binding so that its change notices reach onFieldChange.
        setContainedBinding(this.errorBlankPage);
        // Clears the tag that mapping used to find this view, once the reference is held.
        this.frameLayoutParent.setTag(null);
        setRootTag(root);
        // Sets the first dirty bit so that a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 1 only. Bit 0 stays reserved for
                // changes reported by the included binding.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so one rebind refreshes both.
        errorBlankPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (errorBlankPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both observe under one lifecycle.
        errorBlankPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field. Every other id falls through to false.
                return onChangeErrorBlankPage((com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBlankPage(com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding ErrorBlankPage, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0, so any invalidateAll bit set earlier is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored, yet true is reported for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock before binding, so a change that arrives during the
            // child's rebind sets fresh bits.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings. This binding has no views of its own to update.
        executeBindingsOn(errorBlankPage);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorBlankPage
        flag 1 (0x2L): null
    flag mapping end*/
}
