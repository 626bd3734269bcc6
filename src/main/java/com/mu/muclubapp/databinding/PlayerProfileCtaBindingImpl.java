/*
 * Concrete binding for the CTA layout. The constructor maps the view tree once and stores the
 * button. It then runs a dirty-flag cycle that has no variables or observable fields to apply.
 * invalidateAll sets the flag and requests a rebind, and executeBindings only clears the flag, so
 * hasPendingBindings returns false after the first pass.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PlayerProfileCtaBindingImpl extends PlayerProfileCtaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: there are no included layouts and no extra id lookups, because the
        // one view kept comes from slot 0 of the mapped array.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PlayerProfileCtaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 1 matches the single slot read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PlayerProfileCtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanvivex.customviews.ManuButtonView) bindings[0]
            );
        // Clears the tag that the mapping step used. setRootTag then records this binding on root
        // so that later lookups of the view can find it.
        this.viewPlayerProfile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here. The initial all-ones value has already
            // been replaced by 0x1, from invalidateAll in the constructor.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
