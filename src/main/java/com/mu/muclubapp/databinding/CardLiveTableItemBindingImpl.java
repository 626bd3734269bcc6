/*
 * Fills CardLiveTableItemBinding for a view map with ten bound views. The static table assigns
 * view ids to slots 1 to 9, mapBindings walks the inflated tree into a 10-entry array whose slot 0
 * is the root row, and the private constructor casts those slots into the base fields. The cells
 * A, D, F, L and the five game cells are passed as null. No variables or observable fields are
 * bound, so the dirty flag only records that an empty rebind is pending until executeBindings
 * clears it.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class CardLiveTableItemBindingImpl extends CardLiveTableItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are indices into the array that mapBindings fills, and the private
        // constructor reads the same indices back. A change on one side must be matched on the
        // other. Two entries use raw numeric ids rather than R.id constants.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363082, 1);
        sViewsWithIds.put(R.id.tvHomeLiveTablePos, 2);
        sViewsWithIds.put(2131363083, 3);
        sViewsWithIds.put(R.id.tv_home_live_table_team, 4);
        sViewsWithIds.put(R.id.tvHomeLiveTableP, 5);
        sViewsWithIds.put(R.id.tvHomeLiveTableW, 6);
        sViewsWithIds.put(R.id.tvHomeLiveTableGd, 7);
        sViewsWithIds.put(R.id.tv_home_live_table_pts, 8);
        sViewsWithIds.put(R.id.viewHomeLiveTableListDivider, 9);
    }

    public CardLiveTableItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: index 0 for the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CardLiveTableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (ManuTextView) bindings[7]
            , null
            , (ManuTextView) bindings[5]
            , (ManuTextView) bindings[2]
            , (ManuTextView) bindings[8]
            , (ManuTextView) bindings[4]
            , (ManuTextView) bindings[6]
            , (View) bindings[9]
            );
        // Clears the tag that mapBindings read from the root. setRootTag then ties this binding to
        // the root view so it can be found from that view later.
        this.layoutHomeLiveTableRow.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit 0x1, the only flag this
                // class tests.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
