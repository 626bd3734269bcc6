/*
 * Maps an 8-view layout into the fields of IncludePlayerProfileLayout2Binding. The static tables
 * tell mapBindings where each view sits, and the private constructor casts the array into the base
 * fields and attaches IncludePlayerProfileVideoViewpagerBinding (layoutPlayerCards) as a child.
 * The layout has no variables, so invalidation, pending checks, the lifecycle owner and execution
 * all forward to that child. mDirtyFlags records just a child change (0x1) or a full refresh
 * (0x2).
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mu.muclubapp.R;

public class IncludePlayerProfileLayout2BindingImpl extends IncludePlayerProfileLayout2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, matching the count passed to mapBindings; slot 0 is the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits directly in the root (slot 0), and its binding goes to slot 1, which
        // becomes layoutPlayerCards.
        sIncludes.setIncludes(0, 
            new String[] {"include_player_profile_video_viewpager"},
            new int[] {1},
            new int[] {R.layout.include_player_profile_video_viewpager});
        // These ids fill the remaining slots 2 through 7, each found by view id rather than by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364290, 2);
        sViewsWithIds.put(2131361887, 3);
        sViewsWithIds.put(2131361888, 4);
        sViewsWithIds.put(2131365225, 5);
        sViewsWithIds.put(2131363270, 6);
        sViewsWithIds.put(R.id.lLayoutSecondTeamPenaltyShootout, 7);
    }

    public IncludePlayerProfileLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 8-slot array unpacked by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludePlayerProfileLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the base constructor parameter it fills, so the slot
        // order here must follow that parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (IncludePlayerProfileVideoViewpagerBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            );
        // Clears the tag that mapBindings used to find the root view.
        this.playerProfileLayoutRootView.setTag(null);
        // Links the child so its rebind requests go through this binding.
        setContainedBinding(this.layoutPlayerCards);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending child-change bit, because a full
                // pass runs the child anyway.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, since executeBindings only asks it to run pending work.
        layoutPlayerCards.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the child also counts as pending here.
        if (layoutPlayerCards.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes under the same owner.
        layoutPlayerCards.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the child binding, the only observed field.
                return onChangeLayoutPlayerCards((IncludePlayerProfileVideoViewpagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPlayerCards(IncludePlayerProfileVideoViewpagerBinding LayoutPlayerCards, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which causes a rebind; other ids
            // return false.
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
            // Cleared first, so a change arriving during the pass marks the flags again.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; only the child's pending work runs.
        executeBindingsOn(layoutPlayerCards);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout declares no variables
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPlayerCards
        flag 1 (0x2L): null
    flag mapping end*/
}
