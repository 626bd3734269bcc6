/*
 * Fills the news-screen holder from a nine-slot array of mapped views, binding the toolbar include
 * only when its view exists and tracking the error-page include. A long mask records pending work:
 * invalidateAll sets bit 1, a change in the error page sets bit 0, and executeBindings clears the
 * mask and runs the error page's pending bindings. Each state call is passed to the included
 * binding as well.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public class ActivityNewsBindingImpl extends ActivityNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the view in slot 2 receives blank_screen_oops_error, whose binding goes to
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"blank_screen_oops_error"},
            new int[] {4},
            new int[] {R.layout.blank_screen_oops_error});
        // Views that have ids but no binding tag get fixed slots here, and the constructor reads
        // each slot by its index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incToolbarView, 3);
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(2131364712, 6);
        sViewsWithIds.put(R.id.newsListViewPager, 7);
        sViewsWithIds.put(2131362742, 8);
    }

    public ActivityNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds a plain view that is turned into its own binding only if present, so
        // incToolbarView may be null. Slot 0 is the root and slot 1 the toolbar.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (bindings[3] != null) ? com.mu.muclubapp.databinding.AppBarWebviewTeamBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears binding tags on the tagged views, including the toolbar, which is reached by its
        // tag instead of an id entry.
        this.coordinatorLayoutNews.setTag(null);
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        // Makes the error page a child binding so it rebinds and shares the lifecycle with this
        // one; the toolbar binding is not registered.
        setContainedBinding(this.errorBlankPage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and drops any pending child-change bit, since a full rebind
                // covers it.
                mDirtyFlags = 0x2L;
        }
        // Forwards the invalidation so the error page also rebinds in full.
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
        // Reports pending work when either this mask or the error page has something to bind.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorBlankPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the error page; any other local field reports no change.
                return onChangeErrorBlankPage((com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBlankPage(com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding ErrorBlankPage, int fieldId) {
        switch (fieldId) {
            // Only the whole-object change id 0 marks bit 0 and asks for a rebind.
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
            // Clears the mask before the child runs, so a change raised during it stays pending.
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
