/*
 * Concrete binding for common_login_fallback_view. mapBindings collects the layout's views into an
 * array once. The private constructor hands that array's entries to the abstract parent's fields.
 * A single dirty-flag word tracks whether a binding pass is pending. The layout has no variables
 * or observed fields, so onFieldChange reports no change, setVariable stores nothing, and
 * executeBindings only clears the flags.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class CommonLoginFallbackViewBindingImpl extends CommonLoginFallbackViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is not listed because
        // mapBindings fills it with the root, which becomes rlParent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBackArrowErrorpage, 1);
        sViewsWithIds.put(R.id.blank_oops_error_layout, 2);
        sViewsWithIds.put(R.id.llCircle, 3);
        sViewsWithIds.put(R.id.imageView4, 4);
        sViewsWithIds.put(R.id.txtHeading, 5);
        sViewsWithIds.put(R.id.txtMesssage, 6);
        sViewsWithIds.put(R.id.btnLogin, 7);
    }

    public CommonLoginFallbackViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the hierarchy once and returns an eight-slot array: slots 0 to 7, root included,
        // matching the numbers in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonLoginFallbackViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed; each cast follows the
        // slot number assigned in the static block.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ManuButtonView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            , (ManuTextView) bindings[5]
            , (ManuTextView) bindings[6]
            );
        this.rlParent.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view can
        // find it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. It is written under the lock because
                // hasPendingBindings and executeBindings read or reset the same field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll ran after the last executeBindings, or no pass
            // has run since construction.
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
            // Only resets the flags, since this layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
