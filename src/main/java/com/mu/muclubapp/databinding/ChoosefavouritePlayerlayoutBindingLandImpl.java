/*
 * Concrete binding for the favourite-player layout; its body matches the other two implementations
 * shown apart from the class name. It maps the root and three children into an array, passes them
 * to the parent's fields, then marks itself dirty and requests a rebind. With no variables or
 * observed fields, rebinding only clears the dirty flag that hasPendingBindings reads.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public class ChoosefavouritePlayerlayoutBindingLandImpl extends ChoosefavouritePlayerlayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns each child id an array slot from 1 to 3. Slot 0 belongs to the root, which
        // becomes frameLayoutParent.
        sViewsWithIds.put(R.id.textviewTeamCategory, 1);
        sViewsWithIds.put(R.id.imageViewExpand, 2);
        sViewsWithIds.put(R.id.gridLayoutTeamgrid, 3);
    }

    public ChoosefavouritePlayerlayoutBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4 entries, the root plus three children, which the
        // private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChoosefavouritePlayerlayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are observed here, so no data change ever reaches onFieldChange with a
        // field to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.lanvivex.customviews.ManuTextView) bindings[1]
            );
        // Clears the root's tag once mapping is done. setRootTag then records this binding against
        // the root view.
        this.frameLayoutParent.setTag(null);
        setRootTag(root);
        // Overwrites the field's all-ones starting value with 1 and schedules a rebind, so the
        // first frame has pending bindings.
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
            // True from construction or any invalidateAll until executeBindings resets the flag to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and discards the value, since no variable is read anywhere in
        // this class.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag under the same lock that invalidateAll and hasPendingBindings use, so
        // these reads and writes do not interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
