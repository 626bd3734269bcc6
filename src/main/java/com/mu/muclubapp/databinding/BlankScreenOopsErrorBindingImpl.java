/*
 * Concrete binding for the blank_screen_oops_error layout: it maps the tagged view tree into an
 * array, hands the array entries to the parent constructor, and then runs the data binding
 * dirty-flag cycle with nothing to bind. invalidateAll marks a single dirty bit and schedules a
 * rebind, executeBindings just clears the flags, and hasPendingBindings reports whether that bit
 * is still set, each under the object's lock.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.R;

public class BlankScreenOopsErrorBindingImpl extends BlankScreenOopsErrorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, running from 1 to 8 because slot 0
        // is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageBackArrowErrorpage, 1);
        sViewsWithIds.put(R.id.cardMsgView, 2);
        sViewsWithIds.put(R.id.txt_msg, 3);
        sViewsWithIds.put(R.id.blank_oops_error_layout, 4);
        sViewsWithIds.put(R.id.imageView4, 5);
        sViewsWithIds.put(R.id.oopsTextView, 6);
        sViewsWithIds.put(R.id.errorMessTextView, 7);
        sViewsWithIds.put(R.id.errorRetryBtn, 8);
    }

    public BlankScreenOopsErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size: the root at index 0 plus the eight ids above. sIncludes is null
        // because the layout has no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BlankScreenOopsErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuButtonView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            );
        // Clears the tag that mapBindings relied on to find the root, then records this binding on
        // the root view.
        this.rlErrorParent.setTag(null);
        setRootTag(root);
        // Starts in the pending state: mDirtyFlags becomes 1 until the scheduled executeBindings
        // resets it to 0.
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
        // Any variable id is accepted and ignored, and the call reports true.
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
}
