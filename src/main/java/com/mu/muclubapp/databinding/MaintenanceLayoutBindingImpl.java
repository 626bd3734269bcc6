/*
 * Concrete maintenance_layout binding that finds its views through an id-to-slot table and has no
 * variables to bind. mapBindings fills a five-slot array, the private constructor hands those
 * slots to the base fields, and the rebind cycle only sets and clears a dirty flag.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public class MaintenanceLayoutBindingImpl extends MaintenanceLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 4; slot 0 is kept for the root, which gives the five slots
        // requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.oopsTextView, 1);
        sViewsWithIds.put(R.id.error_message, 2);
        sViewsWithIds.put(R.id.error_unitedBtn, 3);
        sViewsWithIds.put(R.id.error_tryBtn, 4);
    }

    /**
     * All bits are set at first, so the binding reads as dirty until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public MaintenanceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 through 4, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MaintenanceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order rather than numeric order. For example,
        // error_tryBtn is slot 4 and becomes errorTryBtn, error_unitedBtn is slot 3 and becomes
        // errorUnitedBtn, and oopsTextView is slot 1 and goes last.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.lanvivex.customviews.ManuTextView) bindings[2]
                , (com.lanvivex.customviews.ManuButtonView) bindings[4]
                , (com.lanvivex.customviews.ManuButtonView) bindings[3]
                , (com.lanvivex.customviews.ManuTextView) bindings[1]
        );
        // Clears the tag mapBindings read from the root before setRootTag registers this binding
        // on it.
        this.clParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated; clearing the flag ends the pending rebind.
            mDirtyFlags = 0;
        }
    }
}
