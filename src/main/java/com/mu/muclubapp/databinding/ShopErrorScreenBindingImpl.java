/*
 * Binds the shop error screen layout, whose root RelativeLayout fills slot 0 of a nine-slot view
 * array, while a static table sends eight view IDs to slots 1 to 8. The constructor casts those
 * slots into the parent's public fields. The layout has no variables, includes or observed fields,
 * so binding state is one dirty bit: the constructor and invalidateAll set it and request a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public class ShopErrorScreenBindingImpl extends ShopErrorScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot that mapBindings fills with the view carrying that ID; the
        // constructor's casts read the same numbers, so a change here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_backArrow_errorpage, 1);
        sViewsWithIds.put(R.id.blankOopsErrorLayout, 2);
        sViewsWithIds.put(R.id.llCircle, 3);
        sViewsWithIds.put(R.id.imageView4, 4);
        sViewsWithIds.put(R.id.oopsTextView, 5);
        sViewsWithIds.put(R.id.errorMessTextView, 6);
        sViewsWithIds.put(R.id.errorRetryBtn, 7);
        sViewsWithIds.put(R.id.errorContactSupport, 8);
    }

    public ShopErrorScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the root plus the eight IDs above; sIncludes is null because nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShopErrorScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.lanvivex.customviews.ManuButtonView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (com.lanvivex.customviews.ManuButtonView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root's tag before setRootTag stores this binding against the root view.
        this.rlParent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once
        // after construction.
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
            // Clearing the flag is the whole job, since there are no expressions to evaluate; the
            // views keep whatever the layout file set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
