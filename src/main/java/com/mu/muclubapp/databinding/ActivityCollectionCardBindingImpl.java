/*
 * Concrete binding for activity_collection_card with no variables of its own; its work is keeping
 * the included progress loader binding in step with this one. Static tables map view ids and the
 * include to slots of the array that mapBindings fills, and the constructor casts those slots into
 * the parent's fields. mDirtyFlags records pending work under the object's lock, and each
 * invalidate or execute pass is forwarded to the included binding.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.ManuViewPager;
import com.lanvivex.customviews.PieGraph;
import com.lanvivex.customviews.PullBackLayout;

public class ActivityCollectionCardBindingImpl extends ActivityCollectionCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 binding slots; the include entry says the view in slot 1 holds
        // progress_loader, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"progress_loader"},
            new int[] {2},
            new int[] {com.lanvivex.R.layout.progress_loader});
        // Ids found in the layout map to slots 3 through 10; slot 0 (the root) and slot 1 (the
        // parent frame) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanvivex.R.id.cl, 3);
        sViewsWithIds.put(com.lanvivex.R.id.pullLayout, 4);
        sViewsWithIds.put(com.lanvivex.R.id.pager, 5);
        sViewsWithIds.put(com.lanvivex.R.id.framelayout_count_top_header, 6);
        sViewsWithIds.put(com.lanvivex.R.id.text_viewDisplayitem, 7);
        sViewsWithIds.put(com.lanvivex.R.id.imageViewClose, 8);
        sViewsWithIds.put(com.lanvivex.R.id.model_bottom_progress, 9);
        sViewsWithIds.put(com.lanvivex.R.id.fullscreenLayout, 10);
    }

    private long mDirtyFlags = -1L;

    public ActivityCollectionCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included binding, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[3]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[8]
            , (ProgressLoaderBinding) bindings[2]
            , (PieGraph) bindings[9]
            , (ManuViewPager) bindings[5]
            , (PullBackLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (ManuTextView) bindings[7]
            );
        this.framelayoutParent.setTag(null);
        setContainedBinding(this.incProgressLoader);
        this.rl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 marks a full rebind; bit 0x1 is set only when the included binding reports a
        // change.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        incProgressLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a caller waiting on this binding
        // also waits for the progress loader.
        if (incProgressLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incProgressLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId returns true and nothing is stored; this class has no variable fields to
        // assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncProgressLoader((ProgressLoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncProgressLoader(ProgressLoaderBinding IncProgressLoader, int fieldId) {
        // Only the catch-all BR._all id marks this binding dirty; a single-field change in the
        // include returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include executes, so a change reported during that pass
            // sets a fresh bit for the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incProgressLoader);
    }
}
