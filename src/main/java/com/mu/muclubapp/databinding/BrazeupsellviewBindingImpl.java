/*
 * Concrete binding for brazeupsellview: mapBindings walks the root's tree into a seven-slot array,
 * the constructor casts each slot into the parent's fields, and the dirty-flag methods run an
 * empty bind pass. The root sits at slot 0 as brazeMainFrame, and the six ids below fill slots 1
 * to 6.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.R;

public class BrazeupsellviewBindingImpl extends BrazeupsellviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes read in the private constructor. For example,
        // brazeDescription is put at 4 and read from bindings[4].
        sViewsWithIds.put(R.id.upsellBrazeImageHolder, 1);
        sViewsWithIds.put(R.id.brazeImage, 2);
        sViewsWithIds.put(R.id.brazeTitle, 3);
        sViewsWithIds.put(R.id.brazeDescription, 4);
        sViewsWithIds.put(R.id.clickView, 5);
        sViewsWithIds.put(R.id.closeUpsellBraze, 6);
    }

    public BrazeupsellviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is one root slot plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BrazeupsellviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Drops the lookup tag from brazeMainFrame and then stores this binding as the root's tag.
        this.brazeMainFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since the layout declares no variables or observed fields.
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
        // No observable fields are registered, because the parent gets a count of 0, so no field
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so clearing the flags is all a rebind does,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
