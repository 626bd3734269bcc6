/*
 * Concrete binding for the notifications layout: it resolves eight slots with mapBindings, passes
 * them to the parent constructor, and afterwards only coordinates the included header binding.
 * mDirtyFlags changes only under the object's lock. invalidateAll sets it to 0x2, a whole-object
 * change from the header adds 0x1, and executeBindings clears it before the header's own bindings
 * run. The lifecycle owner and pending-work checks are forwarded to topBarLayout, and setVariable
 * stores nothing.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mu.muclubapp.BR;

public class ActivitySettingsNotificationsBindingImpl extends ActivitySettingsNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root (0), header row with the include (1), header binding (2) and five
        // id-only views (3 to 7).
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include's parent is slot 1, headerLayout, and its binding is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_settings_header_device"},
            new int[] {2},
            new int[] {com.mu.muclubapp.R.layout.include_settings_header_device});
        // Each id maps to its slot, e.g. R.id.scroll_view to 4, which is cast to ScrollView below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.cl, 3);
        sViewsWithIds.put(com.mu.muclubapp.R.id.scroll_view, 4);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layout_options, 5);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layout_setting_categories, 6);
        sViewsWithIds.put(com.mu.muclubapp.R.id.framelayout, 7);
    }

    public ActivitySettingsNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: framelayout is slot 7
        // but the second view argument.
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[3]
            , (FrameLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            , (ScrollView) bindings[4]
            , (com.mu.muclubapp.databinding.IncludeSettingsHeaderDeviceBinding) bindings[2]
            );
        // Slots 0 and 1 have no entry in sViewsWithIds and were found by binding tags, which are
        // cleared now that the views are held.
        this.headerLayout.setTag(null);
        this.rl.setTag(null);
        setContainedBinding(this.topBarLayout);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // The field initializer has already set every bit; this call narrows it to 0x2 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 maps to null and only marks the binding dirty; the header is invalidated
                // by the next call.
                mDirtyFlags = 0x2L;
        }
        topBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: after a header BR._all change the flags are 0x1 and the check above returns
        // true. Once executed they are 0, and only the header's own state counts.
        if (topBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled: every id is accepted, nothing is stored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding, the one slot counted by the 1 given to the
                // parent constructor.
                return onChangeTopBarLayout((com.mu.muclubapp.databinding.IncludeSettingsHeaderDeviceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBarLayout(com.mu.muclubapp.databinding.IncludeSettingsHeaderDeviceBinding TopBarLayout, int fieldId) {
        // Only BR._all sets flag 0x1; a change to a single field returns false.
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
            // Clearing before executeBindingsOn means a change the header raises during its rebind
            // sets a new bit rather than being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
