/*
 * Concrete binding for the general settings layout: it finds the views once at construction,
 * passes them to the parent constructor, and afterwards only keeps the nested header binding in
 * step. A single long, mDirtyFlags, records pending work. invalidateAll and the header's change
 * callback set bits in it under the object's lock, and executeBindings clears it before delegating
 * to the header binding. setVariable handles no variable, so this class binds no data of its own.
 * Rebinds, pending checks and lifecycle owner changes are all forwarded to topBarLayout.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.BR;

public class ActivitySettingsGeneralBindingImpl extends ActivitySettingsGeneralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 12 slots hold the root (0), the header row holding the include (1), the included
        // binding (2) and the nine id-only views (3 to 11). mapBindings fills an array of this
        // same size.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Parent index 1 is the header row that contains the include, and index 2 is the slot
        // where its IncludeSettingsHeaderDeviceBinding is stored.
        sIncludes.setIncludes(1, 
            new String[] {"include_settings_header_device"},
            new int[] {2},
            new int[] {com.mu.muclubapp.R.layout.include_settings_header_device});
        // Maps each view id to its slot, e.g. R.id.framelayout to 11, which the private
        // constructor then casts to FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.cl, 3);
        sViewsWithIds.put(com.mu.muclubapp.R.id.scroll_view, 4);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layout_options, 5);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layout_setting_categories, 6);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layout_language, 7);
        sViewsWithIds.put(com.mu.muclubapp.R.id.txt_option_name, 8);
        sViewsWithIds.put(com.mu.muclubapp.R.id.txt_language_name, 9);
        sViewsWithIds.put(com.mu.muclubapp.R.id.img_option_forward, 10);
        sViewsWithIds.put(com.mu.muclubapp.R.id.framelayout, 11);
    }

    public ActivitySettingsGeneralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsGeneralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the observable field count; its one slot, 0, is the header binding,
        // matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[3]
            , (FrameLayout) bindings[11]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            , (ScrollView) bindings[4]
            , (IncludeSettingsHeaderDeviceBinding) bindings[2]
            , (ManuTextView) bindings[9]
            , (ManuTextView) bindings[8]
            );
        // Slots 0 and 1 have no entry in sViewsWithIds, so mapBindings found these views by their
        // binding tags; clearing the tags leaves them as plain views.
        this.headerLayout.setTag(null);
        this.rl.setTag(null);
        // Makes this binding the container of the header binding; executeBindings later runs the
        // header's pending work through executeBindingsOn.
        setContainedBinding(this.topBarLayout);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones. invalidateAll
        // narrows it to 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which the mapping ties to null, so the state is non-zero
                // without naming the header; the header is invalidated by its own call below.
                mDirtyFlags = 0x2L;
        }
        topBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after invalidateAll the flags are 0x2, so this returns true without
            // asking the child. After executeBindings they are 0, and the answer depends on
            // topBarLayout alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled here: any id is ignored, nothing is stored and true is
        // returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the header binding too, so both share one lifecycle owner.
        topBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBarLayout((com.mu.muclubapp.databinding.IncludeSettingsHeaderDeviceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBarLayout(com.mu.muclubapp.databinding.IncludeSettingsHeaderDeviceBinding TopBarLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true; a change to a
        // single field of the header returns false.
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
            // Flags are cleared before the child runs, so a change raised during the child's
            // rebind sets a fresh bit instead of being wiped.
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
