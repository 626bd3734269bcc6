/*
 * Fills the match listing holder from a second layout variant whose id table covers more views, so
 * all seven inherited fields receive views. mapBindings walks the inflated tree into an eight-slot
 * array guided by the include and id tables, and the private constructor casts each slot into its
 * field. The error page binding is nested at slot 1 and is tracked as the single observed local
 * field. One long of dirty flags, changed only while holding the lock on this, ties invalidation,
 * change reports and executeBindings together, and the constructor ends by invalidating
 * everything.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public class FragmentMatchListingBindingSw720dpLandImpl extends FragmentMatchListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the included error page inside the root, and 2 to 7 come
        // from the id table; the constructor reads every one.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"blank_screen_oops_error"},
            new int[] {1},
            new int[] {R.layout.blank_screen_oops_error});
        // The slot numbers here must match the indexes the private constructor reads, since a
        // mismatch would cast the wrong view into a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364695, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.recyclerViewMatchList, 4);
        sViewsWithIds.put(R.id.layout_tooltip_top, 5);
        sViewsWithIds.put(R.id.textviewNewItemTop, 6);
        sViewsWithIds.put(R.id.recyclerViewContextualCardList, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMatchListingBindingSw720dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMatchListingBindingSw720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All seven holder fields get views, including the frame layout at slot 3 and the
        // contextual card list at slot 7, which the six-slot variant leaves null.
        super(bindingComponent, root, 1
            , (com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag associates this binding with
        // the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.errorBlankPage);
        setRootTag(root);
        // Sets the whole-binding flag so the first pass executes bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 1 rather than OR-ing it drops any pending bit 0, which the full
                // rebind covers anyway.
                mDirtyFlags = 0x2L;
        }
        // Forwarded because executeBindings here does nothing but run the included binding.
        errorBlankPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested error page's pending state is merged into this answer.
        if (errorBlankPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value, as nothing here reads a variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested binding receives the same lifecycle owner so it can observe with the same
        // lifetime.
        super.setLifecycleOwner(lifecycleOwner);
        errorBlankPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the error page, is observed; other indexes return false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorBlankPage((com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBlankPage(com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding ErrorBlankPage, int fieldId) {
        // Field id 0 sets bit 0 and reports a change; any other field id is ignored.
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
            // Clearing before the nested run lets changes that arrive during it set new bits.
            mDirtyFlags = 0;
        }
        // Runs the error page binding's pending work; this variant binds nothing of its own.
        executeBindingsOn(errorBlankPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorBlankPage
        flag 1 (0x2L): null
    flag mapping end*/
}
