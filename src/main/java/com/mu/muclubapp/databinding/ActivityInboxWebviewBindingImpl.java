/*
 * Concrete binding for the inbox webview screen. The layout declares no variables, so most of its
 * work is coordinating two included bindings, the progress loader and the error page. mapBindings
 * walks the root once and fills an 8-slot array, guided by sIncludes and sViewsWithIds, and the
 * private constructor casts those slots into fields. mDirtyFlags records what needs rebinding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * tracked includes. The app-bar include is bound directly and is not tracked.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.BR;
import com.mu.muclubapp.R;

public class ActivityInboxWebviewBindingImpl extends ActivityInboxWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 is the total slot count and has to match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Includes nested inside the view in slot 1: progress_loader goes to slot 3 and
        // blank_screen_oops_error to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"progress_loader", "blank_screen_oops_error"},
            new int[] {3, 4},
            new int[] {R.layout.progress_loader,
                R.layout.blank_screen_oops_error});
        // Maps view ids to array slots. Slot 0 (the root) and slot 1 (the FrameLayout holding the
        // includes) have no entry here and are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inc_app_bar, 2);
        sViewsWithIds.put(R.id.cl, 5);
        sViewsWithIds.put(R.id.rootView, 6);
        sViewsWithIds.put(R.id.webView, 7);
    }
    @NonNull
    private final FrameLayout mboundView1;

    public ActivityInboxWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 8-element array in which an entry stays null if its view was not
        // found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInboxWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: index 0 is errorBlankPage and index 1 is incProgressBar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) bindings[4]
            , bindings[2] != null ? com.mu.muclubapp.databinding.AppBarWebviewBinding.bind((android.view.View) bindings[2]) : null
            , (com.mu.muclubapp.databinding.ProgressLoaderBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (com.lanvivex.customviews.MUWebView) bindings[7]
            );
        // Registers the included bindings with this one so that their changes come back through
        // onFieldChange.
        setContainedBinding(this.errorBlankPage);
        setContainedBinding(this.incProgressBar);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView1.setTag(null);
        this.rl.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so only the invalidateAll bit (0x4) stays set.
                mDirtyFlags = 0x4L;
        }
        incProgressBar.invalidateAll();
        errorBlankPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, then each included binding, so any
            // pending work anywhere reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incProgressBar.hasPendingBindings()) {
            return true;
        }
        if (errorBlankPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incProgressBar.setLifecycleOwner(lifecycleOwner);
        errorBlankPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order given to the constructor: 0 is errorBlankPage, 1 is
        // incProgressBar; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorBlankPage((com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) object, fieldId);
            case 1 :
                return onChangeIncProgressBar((com.mu.muclubapp.databinding.ProgressLoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBlankPage(com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding ErrorBlankPage, int fieldId) {
        // Only a whole-binding change (BR._all) marks the 0x1 bit; any other field id returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncProgressBar(com.mu.muclubapp.databinding.ProgressLoaderBinding IncProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change made while they bind sets a
            // new bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incProgressBar);
        executeBindingsOn(errorBlankPage);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id is reported as set and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorBlankPage
        flag 1 (0x2L): incProgressBar
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
