/*
 * Builds the concrete binding for progress_loader. The public constructor has mapBindings walk the
 * root's view tree into a six-slot array: slot 0 holds the root, and slots 1 to 5 hold the views
 * listed in sViewsWithIds. The private constructor then casts each slot and passes it to the
 * superclass. The layout has no variables, so the only binding state is one dirty flag.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, all under a
 * lock on this.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class ProgressLoaderBindingImpl extends ProgressLoaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. For example, error_retry goes to
        // slot 5, which the private constructor casts to ManuButtonView and passes as errorRetry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.framelayout_loader_parent, 1);
        sViewsWithIds.put(R.id.imageview_loader, 2);
        sViewsWithIds.put(R.id.podcast_blank_oops_error_layout, 3);
        sViewsWithIds.put(R.id.error_mess_text_view, 4);
        sViewsWithIds.put(R.id.error_retry, 5);
    }

    public ProgressLoaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 6: one root slot plus five mapped ids. It must be larger than the
        // highest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProgressLoaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ManuTextView) bindings[4]
                , (ManuButtonView) bindings[5]
                , (FrameLayout) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[0]
        );
        // Clears the root view's tag, and setRootTag then records this binding on root.
        this.rlParent.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, and it stands for the whole binding rather than for any
            // variable.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work done here, since no view receives a bound value.
            // After this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
