/*
 * Maps a 5-view layout into the fields of IncludePlayerProfileVideoViewpagerBinding. The static
 * tables tell mapBindings where each view sits, and the private constructor casts the array into
 * the base fields and links the nested IncludeViewpagerIndicatorBinding as a child. The layout has
 * no variables, so invalidation, pending checks, the lifecycle owner and execution all pass
 * through to that child. mDirtyFlags holds only a child-change bit (0x1) and a full-refresh bit
 * (0x2).
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mu.muclubapp.R;

public class IncludePlayerProfileVideoViewpagerBindingImpl extends IncludePlayerProfileVideoViewpagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, matching the count given to mapBindings; slot 0 is the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits in the root (slot 0), and its binding lands in slot 1, which becomes
        // incViewPagerIndicator.
        sIncludes.setIncludes(0, 
            new String[] {"include_viewpager_indicator"},
            new int[] {1},
            new int[] {R.layout.include_viewpager_indicator});
        // Slots 2 to 4 are found by these view ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayoutTeamResultParent, 2);
        sViewsWithIds.put(2131363593, 3);
        sViewsWithIds.put(2131365380, 4);
    }

    public IncludePlayerProfileVideoViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 5-slot array for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludePlayerProfileVideoViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the base parameter it fills, so the slot order must
        // follow the parameter order.
        super(bindingComponent, root, 1
            , (IncludeViewpagerIndicatorBinding) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[2]
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the tag that mapBindings used to find the root view.
        this.playerProfileVideoViewPagerRootView.setTag(null);
        // Links the child so its rebind requests go through this binding.
        setContainedBinding(this.incViewPagerIndicator);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending child bit, since the full pass runs the child anyway.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because executeBindings only runs work it already has
        // pending.
        incViewPagerIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the child also counts as pending here.
        if (incViewPagerIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes under the same owner.
        incViewPagerIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the child binding, the only observed field.
                return onChangeIncViewPagerIndicator((IncludeViewpagerIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncViewPagerIndicator(IncludeViewpagerIndicatorBinding IncViewPagerIndicator, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, leading to a rebind; other ids return
            // false.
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
            // Cleared before the pass, so a change arriving during it is recorded again.
            mDirtyFlags = 0;
        }
        // Runs only the child's pending work; this layout binds no expressions.
        executeBindingsOn(incViewPagerIndicator);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout declares no variables
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incViewPagerIndicator
        flag 1 (0x2L): null
    flag mapping end*/
}
