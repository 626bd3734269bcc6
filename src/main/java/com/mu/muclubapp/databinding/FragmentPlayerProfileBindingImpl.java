/*
 * Concrete binding for fragment_player_profile that ties three included layouts to one parent
 * binding. The static tables tell mapBindings where the includes sit. The constructor casts the
 * mapped array into the parent's fields and registers each include as a contained binding.
 * Dirty-flag bits record which include reported a change. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan out to all three included bindings, keeping the
 * parent in step with them.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.BR;
import com.mu.muclubapp.R;

public class FragmentPlayerProfileBindingImpl extends FragmentPlayerProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: index 0 holds the NestedScrollView, index 1 the LinearLayout, and
        // indexes 2 to 4 the includes. setIncludes marks slot 1 as the container of the three
        // includes, pairing each layout tag with its slot and layout ID; for example,
        // player_profile_quote goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_player_profile_layout_1", "player_profile_quote", "include_player_profile_layout_2"},
            new int[] {2, 3, 4},
            new int[] {R.layout.include_player_profile_layout_1,
                R.layout.player_profile_quote,
                R.layout.include_player_profile_layout_2});
        // No further views are located by plain ID.
        sViewsWithIds = null;
    }

    public FragmentPlayerProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching cases 0 to 2 of onFieldChange. The
        // array indexes follow the static tables, so a change to the include order must update
        // both.
        super(bindingComponent, root, 3
            , (com.mu.muclubapp.databinding.IncludePlayerProfileLayout1Binding) bindings[2]
            , (com.mu.muclubapp.databinding.IncludePlayerProfileLayout2Binding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.mu.muclubapp.databinding.PlayerProfileQuoteBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Registering each include makes its changes report to this binding and lets this binding
        // drive its rebinds.
        setContainedBinding(this.layoutBlock1);
        setContainedBinding(this.layoutBlock2);
        // Clears the tags that mapBindings used to find these views.
        this.layoutNestedScrollView.setTag(null);
        setContainedBinding(this.layoutPlayerQuote);
        this.playerProfileFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing: bit 0x8 is a general rebind marker with no include
                // of its own, and executeBindings rebinds all three includes anyway.
                mDirtyFlags = 0x8L;
        }
        layoutBlock1.invalidateAll();
        layoutPlayerQuote.invalidateAll();
        layoutBlock2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit set or any include has its
            // own pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBlock1.hasPendingBindings()) {
            return true;
        }
        if (layoutPlayerQuote.hasPendingBindings()) {
            return true;
        }
        if (layoutBlock2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variableId; executeBindings reads no variable,
        // so these calls change nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner gives the includes the same lifecycle for LiveData observation.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBlock1.setLifecycleOwner(lifecycleOwner);
        layoutPlayerQuote.setLifecycleOwner(lifecycleOwner);
        layoutBlock2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field IDs map layoutPlayerQuote to 0, layoutBlock1 to 1 and layoutBlock2 to 2,
        // which differs from the constructor's argument order; any other ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlayerQuote((com.mu.muclubapp.databinding.PlayerProfileQuoteBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBlock1((com.mu.muclubapp.databinding.IncludePlayerProfileLayout1Binding) object, fieldId);
            case 2 :
                return onChangeLayoutBlock2((com.mu.muclubapp.databinding.IncludePlayerProfileLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPlayerQuote(com.mu.muclubapp.databinding.PlayerProfileQuoteBinding LayoutPlayerQuote, int fieldId) {
        // Only BR._all, a change of the whole included binding, sets a bit. For example, a full
        // change in layoutPlayerQuote ORs in 0x1, giving 0x9 if invalidateAll had left 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBlock1(com.mu.muclubapp.databinding.IncludePlayerProfileLayout1Binding LayoutBlock1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBlock2(com.mu.muclubapp.databinding.IncludePlayerProfileLayout2Binding LayoutBlock2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the includes run, so a change reported during execution sets a
        // fresh bit instead of being wiped afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBlock1);
        executeBindingsOn(layoutPlayerQuote);
        executeBindingsOn(layoutBlock2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPlayerQuote
        flag 1 (0x2L): layoutBlock1
        flag 2 (0x4L): layoutBlock2
        flag 3 (0x8L): null
    flag mapping end*/
}
