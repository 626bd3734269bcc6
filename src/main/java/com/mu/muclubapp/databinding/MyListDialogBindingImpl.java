/*
 * Concrete binding for my_list_dialog that fills the eleven view fields of MyListDialogBinding and
 * carries no bound data. Construction maps view ids to slots with mapBindings and passes the slots
 * to the base constructor as typed views. It then clears the main layout's tag, tags the root and
 * schedules one rebind. That rebind, executeBindings, only resets the dirty flags.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.R;

public class MyListDialogBindingImpl extends MyListDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a slot in the bindings array, numbered 1 to 10. Slot 0 is
        // left out, so mapBindings is asked for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent_reminder_title, 1);
        sViewsWithIds.put(R.id.text_mutv, 2);
        sViewsWithIds.put(R.id.list_dialog_title, 3);
        sViewsWithIds.put(R.id.list_dialog_time, 4);
        sViewsWithIds.put(R.id.list_dialog_desc, 5);
        sViewsWithIds.put(R.id.list_play_episode, 6);
        sViewsWithIds.put(R.id.view_episode, 7);
        sViewsWithIds.put(R.id.list_play_trailer, 8);
        sViewsWithIds.put(R.id.remove_list, 9);
        sViewsWithIds.put(R.id.share_list_item, 10);
    }

    public MyListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MyListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to RelativeLayout and lands in mainLayout, the view whose tag is cleared
        // next. The rest follow the base constructor's parameter order rather than slot order;
        // slot 5, for example, becomes listDialogDesc.
        super(bindingComponent, root, 0
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (com.lanvivex.customviews.ManuTextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so the next rebind runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The value is not stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the local field count of 0 shows, so no change
        // is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll reduces it to 1. Reads and writes go
     * through the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
