/*
 * Concrete binding for include_player_profile_layout_1 that declares no variables and only keeps
 * its included player_profile_block2 binding up to date. The two static tables describe the tree
 * to mapBindings. Slot 0 is the root, slot 1 holds the included binding, and slots 2 to 14 hold
 * views found by id. The constructor hands those slots to the superclass fields. Changes from the
 * child set bit 0 of mDirtyFlags, invalidateAll sets bit 1, and executeBindings clears both and
 * then rebinds the child.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.BR;
import com.mu.muclubapp.R;

public class IncludePlayerProfileLayout1BindingImpl extends IncludePlayerProfileLayout1Binding {

    /**
     * Says that slot 0 contains one include of player_profile_block2, to be stored in slot 1 of
     * the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"player_profile_block2"},
            new int[] {1},
            new int[] {R.layout.player_profile_block2});
        // Each entry gives the slot, 2 to 14, in which mapBindings stores the view whose id
        // matches the key.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364334, 2);
        sViewsWithIds.put(2131363016, 3);
        sViewsWithIds.put(2131365004, 4);
        sViewsWithIds.put(2131363264, 5);
        sViewsWithIds.put(2131365215, 6);
        sViewsWithIds.put(2131364761, 7);
        sViewsWithIds.put(2131365218, 8);
        sViewsWithIds.put(2131365219, 9);
        sViewsWithIds.put(2131363248, 10);
        sViewsWithIds.put(2131363255, 11);
        sViewsWithIds.put(2131363249, 12);
        sViewsWithIds.put(2131365217, 13);
        sViewsWithIds.put(2131363257, 14);
    }

    public IncludePlayerProfileLayout1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array by walking root with the two tables. The private
        // constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IncludePlayerProfileLayout1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Casts follow the tables; for example, slot
        // 3 becomes imageviewSponsorTop and slot 0, the root, becomes playerProfileLayout1. The
        // three divider fields get null in this subclass.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (com.mu.muclubapp.databinding.PlayerProfileBlock2Binding) bindings[1]
            , null
            , null
            , (android.widget.LinearLayout) bindings[0]
            , null
            , (android.widget.RelativeLayout) bindings[2]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (com.lanvivex.customviews.ManuTextView) bindings[13]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            );
        // Registers the child binding so that its changes come back through onFieldChange as local
        // field 0.
        setContainedBinding(this.layoutPosition);
        // Clears the marker tag the layout put on the root, then setRootTag stores this binding on
        // root so it can be found from the view later.
        this.playerProfileLayout1.setTag(null);
        setRootTag(root);
        // Marks everything dirty at the end of construction so the first frame performs an initial
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any earlier bits with bit 1 alone; that
                // is enough to make hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because this binding's own pass only rebinds the child.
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
        // A clean parent with a dirty child still counts as pending, since executeBindings would
        // run the child's work.
        if (layoutPosition.hasPendingBindings()) {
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
        // Passes the same owner down so that observers in the included layout follow this layout's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPosition.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPosition((com.mu.muclubapp.databinding.PlayerProfileBlock2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPosition(com.mu.muclubapp.databinding.PlayerProfileBlock2Binding LayoutPosition, int fieldId) {
        // Only an all-fields change from the child sets bit 0 and returns true, which asks for a
        // rebind; other field ids are ignored here.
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
            // Flags are cleared under the lock before the child runs, so a change flagged during
            // executeBindingsOn sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // No views in this layout have their own expressions, so the whole pass consists of
        // running the child's pending bindings.
        executeBindingsOn(layoutPosition);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPosition
        flag 1 (0x2L): null
    flag mapping end*/
}
