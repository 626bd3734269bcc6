/*
 * Concrete binding for the match alerts layout, with three slots: the root header row, the
 * included header binding and the options container. Construction maps the views, clears the
 * root's binding tag, links the header binding and schedules a first rebind. setVariable handles
 * no variable, so its only own work is keeping mDirtyFlags, guarded by the object's lock.
 * Invalidation, pending checks, lifecycle owner and execution are forwarded to
 * incSettingHeadDevice.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mu.muclubapp.BR;

public class ActivitySettingsMatchAlertsBindingImpl extends ActivitySettingsMatchAlertsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, which also holds the include, 1 is the header binding and 2
        // is layout_options.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Parent index 0 places the include directly inside the root, and its binding lands in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_settings_header_device"},
            new int[] {1},
            new int[] {com.mu.muclubapp.R.layout.include_settings_header_device});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.layout_options, 2);
    }

    public ActivitySettingsMatchAlertsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsMatchAlertsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as headerLayout, so that field is the root view itself;
        // 1 is the observable count for the header binding.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (com.mu.muclubapp.databinding.IncludeSettingsHeaderDeviceBinding) bindings[1]
            , (LinearLayout) bindings[2]
            );
        // The root has no entry in sViewsWithIds and was found by its binding tag, so that tag is
        // cleared here.
        this.headerLayout.setTag(null);
        setContainedBinding(this.incSettingHeadDevice);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer; this call sets it to 0x2 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is mapped to null and only makes the state non-zero; the header binding
                // is invalidated by its own call.
                mDirtyFlags = 0x2L;
        }
        incSettingHeadDevice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: after executeBindings clears the flags to 0, this returns true only if the
        // header binding still has work.
        if (incSettingHeadDevice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled; every id is ignored and reported as set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incSettingHeadDevice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed slot, the header binding; other ids return false.
            case 0 :
                return onChangeIncSettingHeadDevice((com.mu.muclubapp.databinding.IncludeSettingsHeaderDeviceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncSettingHeadDevice(com.mu.muclubapp.databinding.IncludeSettingsHeaderDeviceBinding IncSettingHeadDevice, int fieldId) {
        // Only a BR._all change sets flag 0x1 and returns true; single-field changes return false.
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
            // Cleared before delegating, so a change the header raises during its rebind leaves a
            // new bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incSettingHeadDevice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incSettingHeadDevice
        flag 1 (0x2L): null
    flag mapping end*/
}
