/*
 * Fills the matches holder from a thirteen-slot array built by mapBindings over the inflated tree.
 * The include table places the error page binding inside slot 1, the matches parent frame, at slot
 * 2, and the id table assigns slots 3 to 12. The private constructor casts each slot into an
 * inherited field and then clears the tags on the two slots that come from outside the id table. A
 * single long of dirty flags, touched only while holding the lock on this, links invalidateAll,
 * change reports from the error page and executeBindings. Work done at bind time is limited to the
 * nested error page.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public class FragmentMatchesBindingImpl extends FragmentMatchesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 the frame that holds the include, 2 the included error
        // page, and 3 to 12 come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits under slot 1, not the root, which is why the error page lands at slot 2
        // while the frame holding it takes slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"blank_screen_oops_error"},
            new int[] {2},
            new int[] {R.layout.blank_screen_oops_error});
        // Each id maps to the slot the private constructor reads; renumbering one entry requires
        // changing the matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutParent, 3);
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.teamSpinner, 6);
        sViewsWithIds.put(R.id.imageViewSponsor, 7);
        sViewsWithIds.put(2131364712, 8);
        sViewsWithIds.put(R.id.newsListViewPager, 9);
        sViewsWithIds.put(R.id.layout_tooltip_bottom, 10);
        sViewsWithIds.put(R.id.textviewNewItemBottom, 11);
        sViewsWithIds.put(2131362742, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMatchesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMatchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the error page. The second spinner gets null because no slot
        // is assigned to it, and framelayout is taken from slot 12 as a plain View.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) null
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Slots 0 and 1 are not in the id table, and their tags are cleared once mapping is done;
        // setRootTag then associates this binding with the root.
        this.framelayoutMatchesParent.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.errorBlankPage);
        setRootTag(root);
        // Starts with a full invalidation so the first pass executes bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind; assigning it replaces a pending bit 0, which the full
                // rebind covers.
                mDirtyFlags = 0x2L;
        }
        // The error page is invalidated as well, since executeBindings only forwards to it.
        errorBlankPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value or any later bit means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested error page is reported as pending here too.
        if (errorBlankPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and the value is discarded, as no binding here reads one.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding shares the lifecycle owner so its observation follows the same
        // lifetime.
        errorBlankPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the error page, is observed; other indexes report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorBlankPage((com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBlankPage(com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding ErrorBlankPage, int fieldId) {
        // Field id 0 sets bit 0 and reports the change; other field ids are ignored.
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
            // Flags are cleared under the lock before the nested run, so changes arriving during
            // it set new bits and are not lost.
            mDirtyFlags = 0;
        }
        // Runs the error page binding's pending work, which is the only binding work this variant
        // does.
        executeBindingsOn(errorBlankPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorBlankPage
        flag 1 (0x2L): null
    flag mapping end*/
}
