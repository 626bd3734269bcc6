/*
 * Concrete binding for the carousel layout that fills the parent's view fields from an array built
 * by mapBindings, and then has nothing to apply when bindings run. The static table gives each
 * view with an id a slot in that array, and the root LinearLayout takes slot 0. One dirty flag,
 * guarded by synchronizing on this, is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings. No variables or observed fields exist, so setVariable and
 * onFieldChange change no state.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyunitedImageCarouselBindingImpl extends MyunitedImageCarouselBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array from mapBindings; slot 0 has no entry because it holds the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.imageview_background, 1);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textview_content_access_carousel, 2);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textview_desc, 3);
    }

    public MyunitedImageCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyunitedImageCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanvivex.customviews.animation.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lanvivex.customviews.ManuTextView) bindings[2]
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            );
        this.layoutimage.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be found from that
        // view later.
        setRootTag(root);
        // Lowers the flag from its all-ones start value to one bit and asks for a rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing in the layout depends on data.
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
            // Returns true for any id without storing the value, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
