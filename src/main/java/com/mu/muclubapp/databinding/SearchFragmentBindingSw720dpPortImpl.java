/*
 * Binds the sw720dp-port variant of search_fragment. It has no expressions of its own, so its role
 * is to run the included search_no_sponsor_result binding as part of its own passes. It uses the
 * same six slots and casts as the default and landscape variants, so the base fields hold the same
 * views in every configuration. Because the include is linked as a contained binding, its rebind
 * requests reach this object. In mDirtyFlags, bit 0 means the include changed as a whole and bit 1
 * means invalidateAll ran. executeBindings resets both bits and then executes the include.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.BR;
import com.mu.muclubapp.R;

/**
 * Binding for the sw720dp-port variant of R.layout.search_fragment. It has no variables;
 * its includes are observed so that their rebinds reach this one.
 */
public class SearchFragmentBindingSw720dpPortImpl extends SearchFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 root frame, 1 error page, 2 progress frame, 3 include, 4 related list, 5
        // result list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The includes sit directly inside the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"search_no_sponsor_result"},
            new int[] {3},
            new int[] {R.layout.search_no_sponsor_result});
        // Id lookups for the views without expressions. The slot numbers here must stay consistent
        // with the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorBlankPage, 1);
        sViewsWithIds.put(R.id.framleyout_search_progress_bar, 2);
        sViewsWithIds.put(R.id.rv_related_search, 4);
        sViewsWithIds.put(R.id.rv_search, 5);
    }

    public SearchFragmentBindingSw720dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping happens in the argument list because the base constructor needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBindingSw720dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, for the include.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.mu.muclubapp.databinding.SearchNoSponsorResultBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            );
        // With this link, requestRebind on the include is passed up to this binding.
        setContainedBinding(this.incNoSponsorResult);
        // Removes the mapping tag; setRootTag then attaches this binding to the root.
        this.searchParent.setTag(null);
        setRootTag(root);
        // Queues the first binding pass from the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 alone; the include's pending state is reset by its
                // own invalidateAll below.
                mDirtyFlags = 0x2L;
        }
        incNoSponsorResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either bit is set; otherwise the include decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incNoSponsorResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always returns true and stores no value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include's lifecycle owner equal to this one.
        incNoSponsorResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the include; everything else falls through to false.
                return onChangeIncNoSponsorResult((com.mu.muclubapp.databinding.SearchNoSponsorResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncNoSponsorResult(com.mu.muclubapp.databinding.SearchNoSponsorResultBinding IncNoSponsorResult, int fieldId) {
        // Only BR._all sets bit 0 and returns true, which triggers a rebind request in the base
        // class. Other ids return false.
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
            // Reset before the include runs, so flags raised during the pass survive for the next
            // one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incNoSponsorResult);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incNoSponsorResult
        flag 1 (0x2L): null
    flag mapping end*/
}
