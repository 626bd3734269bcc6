/*
 * Binds the sw600dp portrait variant of the change-email layout to the fields of
 * FragmentChangeEmailBinding. A static table gives six view ids the slots 1 to 6 of a seven-entry
 * array, which mapBindings fills from the root view. The private constructor then passes chosen
 * slots on to the parent constructor. One dirty-flag word, read and written under
 * synchronized(this), is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuEditText;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class FragmentChangeEmailBindingSw600dpPortImpl extends FragmentChangeEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the id's index in the bindings array; slot 0 gets no id here and is the
        // entry cast to CoordinatorLayout below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.changeemail_heading, 3);
        sViewsWithIds.put(R.id.et_new_email, 4);
        sViewsWithIds.put(R.id.et_confirm_email, 5);
        sViewsWithIds.put(R.id.bt_change_passwods, 6);
    }

    public FragmentChangeEmailBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slot 0 plus the six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChangeEmailBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (ManuEditText) bindings[3]
            , (ManuEditText) bindings[5]
            , (ManuEditText) bindings[4]
            , (ManuButtonView) bindings[6]
            , (Toolbar) bindings[1]
            , (ManuTextView) bindings[2]
            );
        this.mainLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones start value with 1
        // and schedules a first executeBindings.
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
        // No variable ids are handled, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
