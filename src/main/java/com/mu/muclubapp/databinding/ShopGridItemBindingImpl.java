/*
 * Binds one shop grid item layout, whose root LinearLayout is slot 0 and holds a card, a
 * background image, a gradient frame and a heading in slots 1 to 4. There are no variables or
 * includes, so state is a single dirty bit: the constructor and invalidateAll set it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public class ShopGridItemBindingImpl extends ShopGridItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are array slots: the constructor casts slot 3 to the FrameLayout, 2 to the
        // ImageView, 1 to the card and 4 to the heading, so these numbers and those casts must
        // change together.
        sViewsWithIds.put(R.id.shopGridCard, 1);
        sViewsWithIds.put(R.id.imageview_background, 2);
        sViewsWithIds.put(R.id.frameLayoutGradient, 3);
        sViewsWithIds.put(R.id.textViewHeading, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShopGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are the root plus the four IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShopGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            );
        // The root has no public field, so it is held privately and its tag cleared before
        // setRootTag stores the binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, shown as null in the mapping, and invalidation alone sets
                // it.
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
            // Clearing the flag is all this does, since the layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
