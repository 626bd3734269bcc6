/*
 * Concrete binding for settings_my_profile. The constructor has mapBindings fill a five-slot array
 * (slot 0 root, slot 1 header include, slots 2 to 4 id-mapped views), casts the slots into the
 * parent's fields, and invalidates to schedule the first pass. State is a single bitmask,
 * mDirtyFlags, locked on this. invalidateAll and onChangeTopBarLayout set bits, hasPendingBindings
 * reads them, and executeBindings clears them and runs the header's pending work. Lifecycle owner
 * and invalidation are also forwarded to topBarLayout.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsMyProfileBindingImpl extends SettingsMyProfileBinding {

    /**
     * One include in root slot 0: include_settings_header_device is bound into slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids to slots; for example, layout_settingCategories goes to slot 3, later cast to
     * layoutSettingCategories.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots in total, matching the size given to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_settings_header_device"},
            new int[] {1},
            new int[] {com.mu.muclubapp.R.layout.include_settings_header_device});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.scrollView, 2);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layout_settingCategories, 3);
        sViewsWithIds.put(com.mu.muclubapp.R.id.framelayout, 4);
    }

    public SettingsMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built once, before the private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingsMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes the casts: slot 4 is the FrameLayout and slot 1 the header binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (com.mu.muclubapp.databinding.IncludeSettingsHeaderDeviceBinding) bindings[1]
            );
        // Removes the mapping tag from the root before setRootTag links the root view to this
        // binding.
        this.headerLayout.setTag(null);
        setContainedBinding(this.topBarLayout);
        setRootTag(root);
        // Starts from a fully dirty state so the first frame binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 has no variable behind it and serves as the full-pass bit; assigning it
                // drops any 0x1 because the full pass runs the header anyway.
                mDirtyFlags = 0x2L;
        }
        // Keeps the included header dirty as well, so its state is rebound on the next pass.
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
        // The header's own pending work keeps this binding pending too.
        if (topBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner as this binding.
        topBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed; other ids report false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBarLayout((com.mu.muclubapp.databinding.IncludeSettingsHeaderDeviceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBarLayout(com.mu.muclubapp.databinding.IncludeSettingsHeaderDeviceBinding TopBarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // OR keeps any 0x2 already set while recording the header change.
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
            // Clearing before execution means changes arriving during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        // The pass consists of running the header's pending bindings.
        executeBindingsOn(topBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
