/*
 * Fills the fields of FragmentChangeEmailBinding from the fragment_change_email view tree and
 * manages a single dirty flag. Because nothing here is observed or variable, executing bindings
 * changes no views and only resets that flag. Construction maps views into a seven-slot array,
 * casts the slots into fields, tags the root, and then requests a rebind.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.R;

public class FragmentChangeEmailBindingSw600dpImpl extends FragmentChangeEmailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Any nonzero value marks a pending rebind; the initial -1L is replaced by 1 in invalidateAll
     * during construction.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id here gets a fixed slot in the array built by mapBindings; slot 0 is reserved for
        // the root CoordinatorLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.userEmail, 2);
        sViewsWithIds.put(R.id.newEmail, 3);
        sViewsWithIds.put(R.id.retypeEmail, 4);
        sViewsWithIds.put(R.id.password, 5);
        // Slot 6 comes from tab_layout and is cast to ManuButtonView for the submitBtn field.
        sViewsWithIds.put(R.id.tab_layout, 6);
    }

    public FragmentChangeEmailBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChangeEmailBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.lanvivex.customviews.ManuEditText) bindings[3]
            , (com.lanvivex.customviews.ManuEditText) bindings[5]
            , (com.lanvivex.customviews.ManuEditText) bindings[4]
            , (com.lanvivex.customviews.ManuButtonView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[2]
            );
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the rebind it requests never sees an unset
        // field.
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
        // Reads the flag under the same lock that guards writes to it, so the answer reflects the
        // latest invalidateAll or executeBindings call.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because zero local fields were passed to the superclass, so no
        // change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag reset is the entire binding step; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
