/*
 * Builds the ShopItemNewBinding fields from an inflated shop_item_new tree. The static table
 * places six ids in slots 1–6, and mapBindings fills a 7-slot array with the root at index 0. The
 * private constructor casts the slots into the superclass fields, and the root becomes
 * llShopLayout. With no variables or observed fields, the bind cycle only toggles mDirtyFlags
 * between pending and clear.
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

public class ShopItemNewBindingImpl extends ShopItemNewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are array slots; the slots must match the casts in the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind marker, accessed only under the instance lock.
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

    public ShopItemNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 plus six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShopItemNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not in sViewsWithIds; mapBindings puts the root there, and it becomes
        // llShopLayout.
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (View) bindings[3], (ImageView) bindings[2], (AnimatedCardView) bindings[1], (LinearLayout) bindings[0], (ManuTextView) bindings[5], (ManuTextView) bindings[6]);
        // -1 marks all bits dirty before invalidateAll narrows the value to 1.
        this.mDirtyFlags = -1;
        // Clears the root's layout tag once mapping has consumed it.
        this.llShopLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings for later instead of binding inline.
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
        // Nothing is observed, so no change requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it; the class has no variable fields.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state; no views are touched.
            this.mDirtyFlags = 0;
        }
    }
}
