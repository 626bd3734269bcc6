/*
 * Fills ShopItemNewBinding from a shop_item_new tree with the same six id-to-slot entries, 7-slot
 * mapping and casts as ShopItemNewBindingImpl. The LinearLayout root lands in slot 0 and becomes
 * llShopLayout. No variables or observed fields exist, so executeBindings only clears the flag
 * that invalidateAll set.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public class ShopItemNewBindingSw600dpImpl extends ShopItemNewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Must stay in step with the constructor's casts: slot n here is read as bindings[n] below.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; guarded by the instance lock.
     */
    private long mDirtyFlags;

    // Maps view ids to their slots in the bindings array.
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layoutParent, 1);
        sparseIntArray.put(R.id.mImageViewBackground, 2);
        sparseIntArray.put(R.id.imageNew, 3);
        sparseIntArray.put(R.id.frameLayoutGradient, 4);
        sparseIntArray.put(2131364847, 5);
        sparseIntArray.put(R.id.textViewHeadingBelow, 6);
    }

    public ShopItemNewBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 7 covers index 0 for the root and indexes 1–6 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShopItemNewBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A wrong view type in any slot throws a ClassCastException here, before any field is set.
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (View) bindings[3], (ImageView) bindings[2], (AnimatedCardView) bindings[1], (LinearLayout) bindings[0], (ManuTextView) bindings[5], (ManuTextView) bindings[6]);
        // Starting at -1 and then calling invalidateAll gives 1, so hasPendingBindings is true
        // until executeBindings runs.
        this.mDirtyFlags = -1;
        // Removes the layout tag from the root after mapBindings has read it.
        this.llShopLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Queues executeBindings rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local field is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while keeping nothing, since no variable field exists.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag and writes nothing to the views.
            this.mDirtyFlags = 0;
        }
    }
}
