/*
 * Binds the shop_item layout: four mapped slots go to the parent as the gradient FrameLayout, the
 * background ImageView, the root AnimatedCardView and the heading ManuTextView, and the dirty flag
 * set here is then cleared by a pass that binds no expressions.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.R;

/**
 * Binding for the default variant of R.layout.shop_item. It has no variables, so its only state is the
 * dirty flag.
 */
public class ShopItemBindingImpl extends ShopItemBinding {

    /**
     * Null, as the layout has no includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 1 to 3; the root card fills slot 0, which this map does not assign.
        sViewsWithIds.put(R.id.frameLayoutGradient, 1);
        sViewsWithIds.put(R.id.imageviewBackground, 2);
        sViewsWithIds.put(R.id.textViewHeading, 3);
    }

    public ShopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: slot 0, the root, is passed third and
        // becomes layoutParent.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            );
        // The root is reached through the parent's layoutParent field, so its mapping tag is
        // cleared there.
        this.layoutParent.setTag(null);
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

    /**
     * True while any flag bit is set; after construction that is bit 0x1 until the pass runs.
     */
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

    /**
     * No objects are observed, so every change returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
