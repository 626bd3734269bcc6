/*
 * Concrete binding for the browse_item layout. It collects the views into a five-slot array and
 * passes them to BrowseItemBinding's constructor. It also keeps a pending-rebind flag that never
 * leads to a view update. Slot 0 is the root card view, and the other four slots come from the id
 * table in the static block.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mu.muclubapp.R;

public class BrowseItemBindingImpl extends BrowseItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backGroundImage, 1);
        sViewsWithIds.put(R.id.frameLayoutGradient, 2);
        // These two numeric ids fill slots 3 and 4, which the constructor passes on as
        // textViewHeading and textViewDescription.
        sViewsWithIds.put(2131364847, 3);
        sViewsWithIds.put(2131364840, 4);
    }

    public BrowseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BrowseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root sits in slot 0 and becomes browseCardParent. The 0 argument means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            );
        // browseCardParent is the root itself, so this clears the root's tag before setRootTag
        // links this binding to it.
        this.browseCardParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-bits-set starting value to one pending bit. hasPendingBindings
                // stays true until executeBindings runs.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
