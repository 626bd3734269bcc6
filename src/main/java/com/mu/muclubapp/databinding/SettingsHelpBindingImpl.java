/*
 * Concrete binding for settings_help. The constructor has mapBindings fill a nine-slot array from
 * the inflated tree, casts each slot into the fields of SettingsHelpBinding, then schedules a
 * first rebind. Slot 0 is the root RelativeLayout, slot 1 the included header binding, and slots 2
 * to 8 the views listed in sViewsWithIds. Its own binding work is a bitmask, mDirtyFlags, guarded
 * by synchronized(this) in invalidateAll, hasPendingBindings, onChangeTopBarLayout and
 * executeBindings. It also passes invalidation, the lifecycle owner and execution on to
 * topBarLayout.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsHelpBindingImpl extends SettingsHelpBinding {

    /**
     * Describes the single include inside root slot 0: include_settings_header_device is bound
     * into slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots. For example, txt_version goes to slot 4, which the constructor
     * casts into txtVersion.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 is the total slot count and must match the size passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_settings_header_device"},
            new int[] {1},
            new int[] {com.mu.muclubapp.R.layout.include_settings_header_device});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.scrollView, 2);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layoutOptions, 3);
        sViewsWithIds.put(com.mu.muclubapp.R.id.txt_version, 4);
        sViewsWithIds.put(com.mu.muclubapp.R.id.linearLayout_sponsor, 5);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textview_sponsor, 6);
        sViewsWithIds.put(com.mu.muclubapp.R.id.image_view_sponsor, 7);
        sViewsWithIds.put(com.mu.muclubapp.R.id.framelayout, 8);
    }

    public SettingsHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the nine-element array before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SettingsHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; topBarLayout is local field 0, watched through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (com.mu.muclubapp.databinding.IncludeSettingsHeaderDeviceBinding) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            );
        // Clears the tag the layout gave the root for mapping; setRootTag then links the root view
        // to this binding.
        this.headerLayout.setTag(null);
        // Registers the header binding as a child so it follows this binding's rebinding.
        setContainedBinding(this.topBarLayout);
        setRootTag(root);
        // Marks everything dirty so the first pass covers this holder and the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the flag with no variable behind it and forces a
                // full pass, which makes a pending 0x1 redundant.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so its own state is dirty when executeBindingsOn reaches
        // it.
        topBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, because executeBindings runs it.
        if (topBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value, so setting a variable changes nothing
        // this binding shows.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes with the same owner as this binding.
        topBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is topBarLayout, the only tracked field; any other id reports no change.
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
                        // ORs in 0x1, so a header change marks this binding dirty without clearing
                        // a pending 0x2.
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
            // Flags are cleared before the work runs, so a change arriving during execution sets
            // fresh bits instead of being wiped with the old ones.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass consists of running the header's pending
        // bindings.
        executeBindingsOn(topBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
