/*
 * Connects the fragment_change_email views to the fields of FragmentChangeEmailBinding. The layout
 * has no variables or observed fields, so binding only clears a dirty flag. The public constructor
 * collects the views into an array by slot, and the private one casts each slot into its field. It
 * then marks the binding dirty and asks for a rebind.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.R;

public class FragmentChangeEmailBindingImpl extends FragmentChangeEmailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means a rebind is pending; it starts at -1L, with every bit set, until invalidateAll
     * narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots in the seven-entry bindings array; slot 0 holds the root, which
        // has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.userEmail, 2);
        sViewsWithIds.put(R.id.newEmail, 3);
        sViewsWithIds.put(R.id.retypeEmail, 4);
        sViewsWithIds.put(R.id.password, 5);
        // The view with id tab_layout gets slot 6, which the private constructor passes on as
        // submitBtn.
        sViewsWithIds.put(R.id.tab_layout, 6);
    }

    public FragmentChangeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.lanvivex.customviews.ManuEditText) bindings[3]
            , (com.lanvivex.customviews.ManuEditText) bindings[5]
            , (com.lanvivex.customviews.ManuEditText) bindings[4]
            , (com.lanvivex.customviews.ManuButtonView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[2]
            );
        // Clears the tag that was used while mapping views; setRootTag then ties this binding to
        // root so it can be found from the view later.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag update from racing with executeBindings clearing it on another
        // thread.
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
            // Only clears the flag, since there are no expressions to evaluate; hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
