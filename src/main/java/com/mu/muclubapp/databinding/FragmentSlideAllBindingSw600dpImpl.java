/*
 * Binds the sw600dp variant of the slide-all layout with the same slot numbering as the default
 * variant, so both fill the one FragmentSlideAllBinding field set. The root FrameLayout sits in
 * slot 0 and is kept here, while the eight mapped children go to the superclass. No variables or
 * observed fields exist, so a rebind only moves the dirty flag. invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings resets it to zero.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.R;

/**
 * Binding for the sw600dp variant of R.layout.fragment_slide_all. It has no variables, so its only state is the
 * dirty flag.
 */
public class FragmentSlideAllBindingSw600dpImpl extends FragmentSlideAllBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 must line up with the casts in the private constructor and with the default
        // variant, since both pass the views to the same superclass constructor in the same order.
        sViewsWithIds.put(R.id.img_loading, 1);
        sViewsWithIds.put(R.id.ll_fail_view, 2);
        sViewsWithIds.put(R.id.recycler_slide_menu_content, 3);
        sViewsWithIds.put(R.id.recycler_slide_menu_header, 4);
        sViewsWithIds.put(R.id.rv_view_separator, 5);
        sViewsWithIds.put(R.id.scroll_parent, 6);
        sViewsWithIds.put(R.id.txt_fail_msg, 7);
        sViewsWithIds.put(R.id.txt_try_again, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSlideAllBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 covers slot 0 for the root and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSlideAllBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock the flag drops from its all-ones starting value to bit 0 alone.
                // It stays nonzero, so hasPendingBindings returns true until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
