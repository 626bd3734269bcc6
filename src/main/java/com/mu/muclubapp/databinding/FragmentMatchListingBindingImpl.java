/*
 * Fills the match listing holder from one layout variant and keeps the included error page binding
 * in step with it. The public constructor has mapBindings walk the inflated tree into a six-slot
 * array, using the include table and the id table to decide which view lands in which slot. The
 * private constructor then casts those slots into the inherited fields. A single long of dirty
 * flags, guarded by synchronizing on this, records pending work. invalidateAll and changes
 * reported by the included binding set bits, and executeBindings clears them before running the
 * included binding's pending work.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public class FragmentMatchListingBindingImpl extends FragmentMatchListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root, index 1 the included error page placed inside the root,
        // and the rest come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"blank_screen_oops_error"},
            new int[] {1},
            new int[] {R.layout.blank_screen_oops_error});
        // Each entry maps a view id to the slot where mapBindings stores that view; the private
        // constructor reads the slots by these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364695, 2);
        sViewsWithIds.put(R.id.recyclerViewMatchList, 3);
        sViewsWithIds.put(R.id.layout_tooltip_top, 4);
        sViewsWithIds.put(R.id.textviewNewItemTop, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMatchListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMatchListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the error page. The frame layout and the contextual card list
        // get null because this variant's id table gives them no slot, so code using this variant
        // cannot rely on those two fields.
        super(bindingComponent, root, 1
            , (com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) bindings[1]
            , (android.widget.FrameLayout) null
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once it has been mapped, and setRootTag then associates this
        // binding with the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.errorBlankPage);
        setRootTag(root);
        // A full invalidation at construction means the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the whole-binding flag, and assigning it replaces any pending bits, so
                // a pending error page change in bit 0 is folded into the full rebind.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, because executeBindings only forwards work to
        // it.
        errorBlankPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers see the combined
        // state.
        if (errorBlankPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since no binding here reads a variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorBlankPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included error page; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorBlankPage((com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBlankPage(com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding ErrorBlankPage, int fieldId) {
        // Only field id 0 sets bit 0 and returns true to report the change; other field ids leave
        // the flags untouched.
        if (fieldId == 0) {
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
            // Flags are cleared under the lock before the included binding runs, so a change
            // reported during that run sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorBlankPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorBlankPage
        flag 1 (0x2L): null
    flag mapping end*/
}
