/*
 * Lets the data binding library reach a 19-view layout and one nested PlayerProfileBlock2Binding.
 * The static tables tell mapBindings where each view sits, and the private constructor casts the
 * resulting array into the base class fields and attaches the nested binding (layoutPosition) as a
 * child. The layout has no variables of its own. Invalidation, pending-change checks, the
 * lifecycle owner and execution all pass through to that child. mDirtyFlags records only a child
 * change (0x1) or a full refresh (0x2).
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mu.muclubapp.R;

public class IncludePlayerProfileLayout1BindingSw600dpImpl extends IncludePlayerProfileLayout1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 19 to match the count given to mapBindings, so binding slots 0 through 18 are
        // valid.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The include found inside the view in slot 1 is bound as player_profile_block2, and its
        // binding is stored in slot 2. Slot 2 is the only PlayerProfileBlock2Binding handed to the
        // base constructor.
        sIncludes.setIncludes(1, 
            new String[] {"player_profile_block2"},
            new int[] {2},
            new int[] {R.layout.player_profile_block2});
        // Views found by these ids fill slots 3 through 18. Slots 0 to 2 are filled from the root,
        // the tagged container and the include instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364334, 3);
        sViewsWithIds.put(2131363016, 4);
        sViewsWithIds.put(2131365004, 5);
        sViewsWithIds.put(2131363264, 6);
        sViewsWithIds.put(2131365215, 7);
        sViewsWithIds.put(2131364761, 8);
        sViewsWithIds.put(2131365218, 9);
        sViewsWithIds.put(2131365219, 10);
        sViewsWithIds.put(2131364050, 11);
        sViewsWithIds.put(2131363248, 12);
        sViewsWithIds.put(2131363255, 13);
        sViewsWithIds.put(2131364049, 14);
        sViewsWithIds.put(2131363249, 15);
        sViewsWithIds.put(2131365217, 16);
        sViewsWithIds.put(2131364048, 17);
        sViewsWithIds.put(2131363257, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks the root once and fills the 19-slot array that the private constructor
     * unpacks.
     */
    public IncludePlayerProfileLayout1BindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private IncludePlayerProfileLayout1BindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; that single field, id 0, is the child
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (PlayerProfileBlock2Binding) bindings[2]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[16]
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            );
        // Slot 1 is the container of the include; it has no field in the base class, so it is kept
        // here.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag that mapBindings used to find these views.
        this.mboundView1.setTag(null);
        this.playerProfileLayout1.setTag(null);
        // Links the child so its rebind requests go through this binding.
        setContainedBinding(this.layoutPosition);
        // Tags the root with this binding so the same view can lead back to it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh flag and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending child-change bit, since a full pass
                // runs the child anyway.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because executeBindings only asks it to run work it
        // already has pending.
        layoutPosition.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; work pending only in the child still counts as pending here.
        if (layoutPosition.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes under the same owner.
        layoutPosition.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the child binding, the only observed field.
                return onChangeLayoutPosition((PlayerProfileBlock2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPosition(PlayerProfileBlock2Binding LayoutPosition, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the child-change bit and returns true, which leads to a rebind.
            // Any other id returns false and schedules nothing.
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
            // Flags are cleared before the pass, so a change arriving during it sets them again
            // and is not lost.
            mDirtyFlags = 0;
        }
        // No expressions of this layout are evaluated; the pass only runs the child's pending
        // work.
        executeBindingsOn(layoutPosition);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout declares no variables
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPosition
        flag 1 (0x2L): null
    flag mapping end*/
}
