/*
 * Binds the matches layout used on wide landscape screens to the fields of FragmentMatchesBinding.
 * A static table gives each view id a slot in a 13-entry bindings array. mapBindings fills that
 * array from the inflated tree, and the private constructor casts each slot into the parent's
 * fields. The included error page is observed as local field 0, so its changes set dirty bit 0x1,
 * while invalidateAll sets bit 0x2. executeBindings clears the bits and then only runs pending
 * bindings on that included page, since this layout binds no expressions of its own.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.BR;

public class FragmentMatchesBindingSw720dpLandImpl extends FragmentMatchesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the count passed to mapBindings; the include found inside slot 1
        // (the parent frame) is stored in slot 2 as a BlankScreenOopsErrorBinding built from the
        // blank_screen_oops_error layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"blank_screen_oops_error"},
            new int[] {2},
            new int[] {com.mu.muclubapp.R.layout.blank_screen_oops_error});
        // Each entry maps a view id to its slot in the bindings array; slots 0 to 2 are not listed
        // because the constructor reads them as the root frame, the tagged parent frame and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.layoutParent, 3);
        sViewsWithIds.put(com.mu.muclubapp.R.id.appBarLayout_matches, 4);
        sViewsWithIds.put(com.mu.muclubapp.R.id.toolbar1, 5);
        sViewsWithIds.put(com.mu.muclubapp.R.id.spinMarket, 6);
        sViewsWithIds.put(com.mu.muclubapp.R.id.imgAd, 7);
        sViewsWithIds.put(2131364712, 8);
        sViewsWithIds.put(com.mu.muclubapp.R.id.newsListViewPager, 9);
        sViewsWithIds.put(com.mu.muclubapp.R.id.list, 10);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textviewNewItemBottom, 11);
        sViewsWithIds.put(2131362742, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMatchesBindingSw720dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the views indexed by the slots above,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMatchesBindingSw720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed include; the null fills a
        // parent field for which this layout variant has no view.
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
            , null
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Registers the include as a child binding so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(errorBlankPage);
        // Tags were only needed to find these views while mapping; clearing them leaves each
        // view's tag free.
        this.framelayoutMatchesParent.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the whole-binding flag from the mapping below,
                // so a pending 0x1 bit is replaced by it.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        errorBlankPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first, then the include, so pending work in
            // either one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorBlankPage.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passed down so the include works with the same lifecycle owner as this binding.
        errorBlankPage.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the include registered in the constructor; any other id
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorBlankPage((com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBlankPage(com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding ErrorBlankPage, int fieldId) {
        // Only a whole-object change of the include (BR._all) marks bit 0x1; a change to a single
        // field returns false.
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
            // Bits are cleared before the work, so changes that arrive during the pass set new
            // bits and cause another pass.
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
