/*
 * Ties a layout whose root LinearLayout holds two included layouts, a sponsor header and a
 * no-result view, to one binding that drives both. The constructor maps three binding slots, links
 * each include to this binding, tags the root and marks everything dirty. mDirtyFlags uses 0x1 for
 * a sponsor-include change, 0x2 for a no-result-include change and 0x4 for a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings pass their work on to
 * both includes, sponsor first.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.BR;
import com.mu.muclubapp.R;

public class SearchNoSponsorResultBindingImpl extends SearchNoSponsorResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 3 matches the three slots mapBindings fills: the root and the two includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Index 0 places both includes inside the root view; tags, slot numbers and layout IDs
        // pair up by position, so search_sponser_layout fills slot 1 and search_no_result fills
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"search_sponser_layout", "search_no_result"},
            new int[] {1, 2},
            new int[] {R.layout.search_sponser_layout, R.layout.search_no_result});
        // Null because no view is fetched by a plain ID; each slot comes from the root or from an
        // include.
        sViewsWithIds = null;
    }

    public SearchNoSponsorResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchNoSponsorResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the two includes, which matches localFieldId 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.mu.muclubapp.databinding.SearchNoResultBinding) bindings[2]
            , (com.mu.muclubapp.databinding.SearchSponserLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        setContainedBinding(this.incSearchNoResult);
        setContainedBinding(this.incSearchSponsorLayout);
        this.linearlayoutNoSearchResultHeader.setTag(null);
        // setRootTag stores this binding on the root view, after the slot mapping is done.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 or 0x2 is dropped because the
                // full-rebind bit 0x4 covers both includes.
                mDirtyFlags = 0x4L;
        }
        incSearchSponsorLayout.invalidateAll();
        incSearchNoResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the change handlers use to write them; the
            // includes are checked only after that lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incSearchSponsorLayout.hasPendingBindings()) {
            return true;
        }
        if (incSearchNoResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incSearchSponsorLayout.setLifecycleOwner(lifecycleOwner);
        incSearchNoResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A localFieldId other than 0 or 1 is not tracked and gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncSearchSponsorLayout((com.mu.muclubapp.databinding.SearchSponserLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncSearchNoResult((com.mu.muclubapp.databinding.SearchNoResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncSearchSponsorLayout(com.mu.muclubapp.databinding.SearchSponserLayoutBinding IncSearchSponsorLayout, int fieldId) {
        // Only a whole-binding change, BR._all, marks the binding dirty; for example, if 0x2 is
        // already set, a sponsor change makes the flags 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncSearchNoResult(com.mu.muclubapp.databinding.SearchNoResultBinding IncSearchNoResult, int fieldId) {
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
            // Flags are cleared before the includes run, so a change raised while they bind sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incSearchSponsorLayout);
        executeBindingsOn(incSearchNoResult);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incSearchSponsorLayout
        flag 1 (0x2L): incSearchNoResult
        flag 2 (0x4L): null
    flag mapping end*/
}
