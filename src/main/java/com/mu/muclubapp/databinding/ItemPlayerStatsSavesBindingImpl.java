/*
 * Concrete binding for the saves stats item layout, built by mapping eleven slots of the view
 * tree: the root in slot 0, the graph container in slot 1 and the rest from the id table. The
 * constructor hands the mapped views to ItemPlayerStatsSavesBinding, wraps slot 2 in the circular
 * bar binding, then clears view tags and schedules a first rebind. It has no variables and no
 * observed fields, so a rebind only resets the single dirty flag.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mu.muclubapp.R;

public class ItemPlayerStatsSavesBindingImpl extends ItemPlayerStatsSavesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes are declared, so the circular bar reaches slot 2 as a plain view through the
        // id table.
        sIncludes = null;
        // Fills slots 2 to 10 by id, and only txtpercentage is named here while the others are raw
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363120, 2);
        sViewsWithIds.put(2131365256, 3);
        sViewsWithIds.put(2131365264, 4);
        sViewsWithIds.put(R.id.txtpercentage, 5);
        sViewsWithIds.put(2131365263, 6);
        sViewsWithIds.put(2131365257, 7);
        sViewsWithIds.put(2131365258, 8);
        sViewsWithIds.put(2131365255, 9);
        sViewsWithIds.put(2131365259, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPlayerStatsSavesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 is the root, slot 1 the graph container found by its
        // binding tag, and slots 2 to 10 come from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPlayerStatsSavesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed, so changes in the circular bar binding never reach
        // onFieldChange. Slots are reordered to match the parameters, so for example slot 9
        // becomes txtcaught and slot 3 txtheading.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            // the circular bar layout is mapped as a plain view and bound here
            , bindings[2] != null ? com.mu.muclubapp.databinding.IncludePlayerStatsCircularbarBinding.bind((View) bindings[2]) : null
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            );
        // The root and the graph container only needed their tags while mapping, so both tags are
        // cleared.
        this.graphLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, and setting it marks a full rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so a rebind only clears the flag and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
