/*
 * Concrete binding for galrotro_home_fragment that also owns its two child bindings, the toolbar
 * and the error screen, and keeps them in step with itself. mapBindings fills an 11-slot array in
 * which slots 2 and 3 hold child bindings built from the include table, and the other slots hold
 * views. After construction, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to both children. onFieldChange turns a change reported by a
 * child into a dirty bit on this binding.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public class GalrotroHomeFragmentBindingImpl extends GalrotroHomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes sit inside the view at slot 1 (errorCl): common_toolbar becomes slot 2 and
        // galrotro_error_screen becomes slot 3, which matches the casts of bindings[2] and
        // bindings[3] below. The table is sized for all 11 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"common_toolbar", "galrotro_error_screen"},
            new int[] {2, 3},
            new int[] {R.layout.common_toolbar, R.layout.galrotro_error_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        // These raw ids map to view slots 4 through 10. Slot 0 is the root, slot 1 is the view
        // holding the includes, and slots 2 and 3 are the includes, which makes 11 slots in total.
        sViewsWithIds.put(2131363579, 4);
        sViewsWithIds.put(2131363994, 5);
        sViewsWithIds.put(2131363996, 6);
        sViewsWithIds.put(2131363995, 7);
        sViewsWithIds.put(2131363997, 8);
        sViewsWithIds.put(2131361969, 9);
        sViewsWithIds.put(2131364234, 10);
    }

    public GalrotroHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read in the base constructor's order. For example, the first raw id above was
     * given slot 4, so mainErrorView comes from bindings[4].
     */
    private GalrotroHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is galrotroErrorLayout and 1 is toolBar, matching onFieldChange
        // and the dirty bits 0x1 and 0x2.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mu.muclubapp.databinding.GalrotroErrorScreenBinding) bindings[3]
            , (com.mu.muclubapp.databinding.CommonToolbarBinding) bindings[2]
            );
        // Tags are cleared only on this layout's own two views. The included roots belong to their
        // child bindings.
        this.errorCl.setTag(null);
        this.galroTroContainer.setTag(null);
        // Links each child binding to this one, so the children are driven through this binding
        // rather than on their own.
        setContainedBinding(this.galrotroErrorLayout);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // This runs after the field initializer, leaving mDirtyFlags at 0x4 and both children
        // invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated before requestRebind, so the one rebind that is scheduled finds
        // them dirty too.
        toolBar.invalidateAll();
        galrotroErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either child still has work, even when this binding's own flags are
        // clear.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (galrotroErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so lifecycle-aware updates inside the included layouts
        // follow this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        galrotroErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGalrotroErrorLayout((com.mu.muclubapp.databinding.GalrotroErrorScreenBinding) object, fieldId);
            case 1 :
                return onChangeToolBar((com.mu.muclubapp.databinding.CommonToolbarBinding) object, fieldId);
        }
        // Any other localFieldId is not observed and reports no change.
        return false;
    }
    private boolean onChangeGalrotroErrorLayout(com.mu.muclubapp.databinding.GalrotroErrorScreenBinding GalrotroErrorLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.mu.muclubapp.databinding.CommonToolbarBinding ToolBar, int fieldId) {
        // Same rule as for the error layout, except that it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, and no bit is checked first. Every pass
            // therefore executes both children, toolBar first and then galrotroErrorLayout.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
        executeBindingsOn(galrotroErrorLayout);
    }
    // dirty flags: 0x1L galrotroErrorLayout, 0x2L toolBar, 0x4L set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
