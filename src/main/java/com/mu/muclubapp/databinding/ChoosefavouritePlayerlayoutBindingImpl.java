/*
 * Concrete binding for the favourite-player layout. It fills the parent's four view fields from an
 * array built by mapBindings. It tracks pending work with a single dirty-flag word. The
 * constructor marks the binding dirty and requests a rebind. executeBindings then only clears the
 * flag, because this class has no variables and no expressions to evaluate.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public class ChoosefavouritePlayerlayoutBindingImpl extends ChoosefavouritePlayerlayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 is the root, so the
        // children take 1 to 3, which the constructor's casts rely on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textviewTeamCategory, 1);
        sViewsWithIds.put(R.id.imageViewExpand, 2);
        sViewsWithIds.put(R.id.gridLayoutTeamgrid, 3);
    }

    public ChoosefavouritePlayerlayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: one root slot plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChoosefavouritePlayerlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is 0 observed local fields, which is why onFieldChange always reports
        // no change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.lanvivex.customviews.ManuTextView) bindings[1]
            );
        // Clears the root's tag after mapping has used it, so the view's plain tag is null from
        // here on.
        this.frameLayoutParent.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind. hasPendingBindings stays true until
        // executeBindings has run.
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
        // Any nonzero flag value means a rebind is owed. executeBindings is the only place that
        // sets the flag back to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted without storing the value. Nothing in this class
        // reads variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding step. There are no expressions to evaluate, so
        // afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
