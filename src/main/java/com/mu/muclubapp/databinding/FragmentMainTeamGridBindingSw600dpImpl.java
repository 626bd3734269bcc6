/*
 * Builds the sw600dp-variant team grid binding from an eleven-slot array that mapBindings fills
 * from the root. Slot 0 is the CoordinatorLayout, slot 2 is the included error page's own binding,
 * and the remaining slots are the views registered by id. That error page binding is observed as
 * local field 0, and when it reports a full change onChangeErrorBlankPage sets flag 0x1L.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass through to the
 * child, so each rebind here also rebinds the error page.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.BR;
import com.mu.muclubapp.R;

/**
 * Binding for the sw600dp variant of R.layout.fragment_main_team_grid. It has no variables;
 * its includes are observed so that their rebinds reach this one.
 */
public class FragmentMainTeamGridBindingSw600dpImpl extends FragmentMainTeamGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11 slots of the bindings array. The setIncludes call below assigns slot 2
        // to blank_screen_oops_error's binding, so slot 2 gets no id entry.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The includes sit directly inside the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"blank_screen_oops_error"},
            new int[] {2},
            new int[] {R.layout.blank_screen_oops_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        // inc_app_bar_web_team sits in slot 3 as a plain view, not as an include, so the
        // constructor binds it directly.
        sViewsWithIds.put(R.id.inc_app_bar_web_team, 3);
        sViewsWithIds.put(R.id.linearlayout_team_grid_parent, 4);
        sViewsWithIds.put(R.id.ll_playerTypeHolder, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.tab_layout_fav, 7);
        sViewsWithIds.put(R.id.teamgrid_viewpager, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.v_circle_reveal_background, 10);
    }

    public FragmentMainTeamGridBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: slot 0, the include at slot 2 and nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMainTeamGridBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving errorBlankPage observer slot 0. Slot 3 becomes an
        // AppBarWebviewTeamBinding by calling bind on that view, or null if mapBindings left it
        // empty.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) bindings[2]
            , (bindings[3] != null) ? com.mu.muclubapp.databinding.AppBarWebviewTeamBinding.bind((View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.lanvivex.customviews.CircleRevealBackgroundView) bindings[10]
            );
        // Registers this binding as the container of errorBlankPage, so rebinds the child requests
        // are routed here. It uses the field set by super, so the order matters.
        setContainedBinding(this.errorBlankPage);
        // rootLayout is slot 0. Its layout tag is cleared before setRootTag stores this binding on
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the full rebind. Flag 0 (0x1L) is kept for a change reported by
                // errorBlankPage.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so one full invalidate redraws the error page.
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
        // A child with pending work makes this binding pending too, whatever its own flags hold.
        if (errorBlankPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set; there are no variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included error page observes with the same lifecycle owner.
        errorBlankPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is errorBlankPage. Every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorBlankPage((com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBlankPage(com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding ErrorBlankPage, int fieldId) {
        // Only BR._all, a change of the whole child, sets flag 0. A single-property change returns
        // false and leaves the flags alone.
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
            // Reset first, since this binding has no views of its own to update.
            mDirtyFlags = 0;
        }
        // The child then runs its pending bindings within the same pass.
        executeBindingsOn(errorBlankPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorBlankPage
        flag 1 (0x2L): null
    flag mapping end*/
}
