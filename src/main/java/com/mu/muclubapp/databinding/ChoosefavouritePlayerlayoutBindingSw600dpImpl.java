/*
 * Concrete binding for the favourite-player layout; its body matches the other two implementations
 * apart from the class name. The public constructor maps views by id into a four-slot array, and
 * the private one casts those slots into the parent's typed fields. It then sets a dirty flag and
 * requests a rebind. No variables exist, so executeBindings only clears that flag.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public class ChoosefavouritePlayerlayoutBindingSw600dpImpl extends ChoosefavouritePlayerlayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor: 1 is the category
        // text, 2 the expand image and 3 the grid.
        sViewsWithIds.put(R.id.textviewTeamCategory, 1);
        sViewsWithIds.put(R.id.imageViewExpand, 2);
        sViewsWithIds.put(R.id.gridLayoutTeamgrid, 3);
    }

    public ChoosefavouritePlayerlayoutBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 4 as the count so the array has room for the root in slot 0 and the three mapped
        // children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChoosefavouritePlayerlayoutBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observed local fields is 0, so onFieldChange has nothing to react to and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.lanvivex.customviews.ManuTextView) bindings[1]
            );
        // Removes the tag left on the root after mapping. setRootTag then attaches this binding to
        // the root.
        this.frameLayoutParent.setTag(null);
        setRootTag(root);
        // Must follow the field assignments above, so that the requested rebind sees a fully built
        // binding with the flag set to 1.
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
            // Returns true whenever the flag is nonzero, which is the case from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing it. The class declares no variable
        // fields to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Setting the flag to 0 is the only effect, which turns hasPendingBindings false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
