/*
 * Connects the inflated web view screen to the typed view fields of its base binding, and keeps
 * two included child bindings, a progress loader and an error page, in step with it. The static
 * tables tell mapBindings which slot of the bindings array each view fills. A long of dirty bits
 * records what still needs binding: invalidateAll and onFieldChange set bits, and executeBindings
 * clears them. Lifecycle, invalidate and bind calls are each passed on to both children.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the size given to mapBindings. Slot 1 is the container that holds both
        // includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Include names, target slots and layout ids are matched by position: the progress loader
        // fills slot 3 and the error page fills slot 4, both inside the view in slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"progress_loader", "blank_screen_oops_error"},
            new int[] {3, 4},
            new int[] {com.mu.muclubapp.R.layout.progress_loader,
                com.mu.muclubapp.R.layout.blank_screen_oops_error});
        // Maps each view id to its slot. Slots 0 and 1 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.include_merch_web_page, 2);
        sViewsWithIds.put(com.mu.muclubapp.R.id.coordinator, 5);
        sViewsWithIds.put(com.mu.muclubapp.R.id.rl_parent_toolbar, 6);
        sViewsWithIds.put(com.mu.muclubapp.R.id.webView, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 8-slot array that the private constructor
        // then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two children handled in
        // onFieldChange (0 error page, 1 loader). Slot 2 is wrapped by binding it as its own
        // layout, and becomes null when the tree has no view for that slot.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) bindings[4]
            , (bindings[2] != null) ? com.mu.muclubapp.databinding.AppBarWebviewNewBinding.bind((android.view.View) bindings[2]) : null
            , (com.mu.muclubapp.databinding.ProgressLoaderBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (com.lanvivex.customviews.MUWebView) bindings[7]
            );
        // Registers both includes as children of this binding. This can only run after super has
        // stored them in their fields.
        setContainedBinding(this.errorBlankPage);
        setContainedBinding(this.incProgressLoader);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Tags are cleared once the views are captured, and setRootTag then links the root view to
        // this binding.
        this.mboundView1.setTag(null);
        this.rl.setTag(null);
        setRootTag(root);
        // Sets the dirty flags so that the first bind pass also flushes both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no child behind it (see the mapping below). Setting it alone
                // keeps hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x4L;
        }
        incProgressLoader.invalidateAll();
        errorBlankPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock; the children are asked afterwards,
        // so a dirty include also counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incProgressLoader.hasPendingBindings()) {
            return true;
        }
        if (errorBlankPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so their observers follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incProgressLoader.setLifecycleOwner(lifecycleOwner);
        errorBlankPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order the children were passed to super: 0 is the error page
        // and 1 is the loader. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorBlankPage((com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) object, fieldId);
            case 1 :
                return onChangeIncProgressLoader((com.mu.muclubapp.databinding.ProgressLoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBlankPage(com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding ErrorBlankPage, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any narrower field id returns false
        // and schedules nothing.
        if (fieldId == com.mu.muclubapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncProgressLoader(com.mu.muclubapp.databinding.ProgressLoaderBinding IncProgressLoader, int fieldId) {
        // Same rule as for the error page, but it marks bit 0x2.
        if (fieldId == com.mu.muclubapp.BR._all) {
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
            // The bits are cleared before the children run, so a change that arrives during their
            // bind sets a fresh bit.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so binding means flushing each include's pending
        // work, the loader first.
        executeBindingsOn(incProgressLoader);
        executeBindingsOn(errorBlankPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorBlankPage
        flag 1 (0x2L): incProgressLoader
        flag 2 (0x4L): null
    flag mapping end*/
}
