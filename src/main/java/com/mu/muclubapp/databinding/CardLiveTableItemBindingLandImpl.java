/*
 * Fills CardLiveTableItemBinding for a view map with nineteen bound views, in which every base
 * field gets a view and none is null. The static id table assigns slots 1 to 18, and
 * mapBindings(…, 19, …) collects the root into slot 0 and the mapped views into a 19-entry array.
 * The private constructor then casts each slot into its base field, tags the root and requests a
 * first rebind. With no variables and no observed fields, the rebind only clears mDirtyFlags.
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

public class CardLiveTableItemBindingLandImpl extends CardLiveTableItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices here must match the casts in the private constructor. For example,
        // tvHomeLiveTableL is put at 7, and bindings[7] becomes the L field. Slots 1 and 3 use raw
        // numeric ids.
        sViewsWithIds.put(2131363082, 1);
        sViewsWithIds.put(R.id.tvHomeLiveTablePos, 2);
        sViewsWithIds.put(2131363083, 3);
        sViewsWithIds.put(R.id.tv_home_live_table_team, 4);
        sViewsWithIds.put(R.id.tvHomeLiveTableP, 5);
        sViewsWithIds.put(R.id.tvHomeLiveTableW, 6);
        sViewsWithIds.put(R.id.tvHomeLiveTableL, 7);
        sViewsWithIds.put(R.id.tvHomeLiveTableD, 8);
        sViewsWithIds.put(R.id.tvHomeLiveTableF, 9);
        sViewsWithIds.put(R.id.tvHomeLiveTableA, 10);
        sViewsWithIds.put(R.id.tvHomeLiveTableGd, 11);
        sViewsWithIds.put(R.id.tv_home_live_table_pts, 12);
        sViewsWithIds.put(R.id.tvHomeLiveTableGame1, 13);
        // Slot 14 holds the view with id R.id.txtDateTBC, and the constructor passes it as
        // tvHomeLiveTableGame2.
        sViewsWithIds.put(R.id.txtDateTBC, 14);
        sViewsWithIds.put(R.id.tvHomeLiveTableGame3, 15);
        sViewsWithIds.put(R.id.tvHomeLiveTableGame4, 16);
        sViewsWithIds.put(R.id.tvHomeLiveTableGame5, 17);
        sViewsWithIds.put(R.id.viewHomeLiveTableListDivider, 18);
    }

    public CardLiveTableItemBindingLandImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 = root slot 0 + 18 mapped ids; a new id added to the table must also raise this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CardLiveTableItemBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers. For example, A, D
        // and F come from slots 10, 8 and 9, and Pts comes from 12.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (ManuTextView) bindings[10]
            , (ManuTextView) bindings[8]
            , (ManuTextView) bindings[9]
            , (ManuTextView) bindings[13]
            , (ManuTextView) bindings[14]
            , (ManuTextView) bindings[15]
            , (ManuTextView) bindings[16]
            , (ManuTextView) bindings[17]
            , (ManuTextView) bindings[11]
            , (ManuTextView) bindings[7]
            , (ManuTextView) bindings[5]
            , (ManuTextView) bindings[2]
            , (ManuTextView) bindings[12]
            , (ManuTextView) bindings[4]
            , (ManuTextView) bindings[6]
            , (View) bindings[18]
            );
        // Clears the root tag that mapBindings consumed. setRootTag then associates this binding
        // with the root view.
        this.layoutHomeLiveTableRow.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit. Any nonzero value makes hasPendingBindings return
                // true.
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
     * Starts all-ones so the binding is dirty from construction. invalidateAll in the constructor
     * then sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
