/*
 * Fills the matches-screen holder by mapping the inflated views into a five-slot array, reading
 * slots by fixed index and tracking the included progress loader binding. A long bit mask records
 * what still needs binding: invalidateAll sets a bit and schedules a rebind, a change in the
 * included binding sets another, and executeBindings clears them all and runs the child's pending
 * bindings. Each state change is paired with the same call on the child binding so both stay in
 * step.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public class ActivityMatchesBindingImpl extends ActivityMatchesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; the view in slot 1 receives the progress_loader layout, whose binding
        // goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"progress_loader"},
            new int[] {2},
            new int[] {R.layout.progress_loader});
        // Views with ids but no binding tag, given fixed slots so the constructor can read them by
        // index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 3);
        sViewsWithIds.put(R.id.layoutContainerMatches, 4);
    }
    /**
     * The frame that holds the progress loader include; it has no public field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityMatchesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMatchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, for the one observed field: the included binding.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.mu.muclubapp.databinding.ProgressLoaderBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clears the tags that mapping relies on, so the views no longer look like unbound
        // data-binding views.
        this.mboundView1.setTag(null);
        this.rl.setTag(null);
        // Registers the include as a child so its rebinding and lifecycle follow this binding.
        setContainedBinding(this.incProgressLoader);
        setRootTag(root);
        // Runs last, once every field is set, so the first rebind sees a complete holder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only bit 1, which drops the bit for a pending child
                // change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind reaches the progress loader.
        incProgressLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own mask under the lock before asking the child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incProgressLoader.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes with the same lifecycle.
        incProgressLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the only observed field, the included progress loader.
        switch (localFieldId) {
            case 0 :
                return onChangeIncProgressLoader((com.mu.muclubapp.databinding.ProgressLoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncProgressLoader(com.mu.muclubapp.databinding.ProgressLoaderBinding IncProgressLoader, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change, so it marks bit 0 and reports that a rebind
            // is needed; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the mask first, so flags set while the child runs are kept for the next pass.
            mDirtyFlags = 0;
        }
        // The only work here is running the included binding's pending updates.
        executeBindingsOn(incProgressLoader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incProgressLoader
        flag 1 (0x2L): null
    flag mapping end*/
}
