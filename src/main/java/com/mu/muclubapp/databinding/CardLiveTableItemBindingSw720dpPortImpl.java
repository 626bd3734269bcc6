/*
 * Binds the views of one live-table row for the sw720dp portrait layout variant. A static
 * id-to-slot map lets mapBindings collect the row's views into a 17-slot array, and the private
 * constructor hands those slots to the CardLiveTableItemBinding base. The dirty-flag methods then
 * drive the rebind cycle. No variables or observed fields are declared, so a rebind only clears
 * the flags.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class CardLiveTableItemBindingSw720dpPortImpl extends CardLiveTableItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 holds the root row
        // and is absent here. Slots 1 to 16 line up with the indexes read in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363082, 1);
        sViewsWithIds.put(R.id.tvHomeLiveTablePos, 2);
        sViewsWithIds.put(2131363083, 3);
        sViewsWithIds.put(R.id.tv_home_live_table_team, 4);
        sViewsWithIds.put(R.id.tvHomeLiveTableP, 5);
        sViewsWithIds.put(R.id.tvHomeLiveTableW, 6);
        sViewsWithIds.put(R.id.tvHomeLiveTableL, 7);
        sViewsWithIds.put(R.id.tvHomeLiveTableD, 8);
        sViewsWithIds.put(R.id.tvHomeLiveTableGd, 9);
        sViewsWithIds.put(R.id.tv_home_live_table_pts, 10);
        sViewsWithIds.put(R.id.tvHomeLiveTableGame1, 11);
        sViewsWithIds.put(R.id.txtDateTBC, 12);
        sViewsWithIds.put(R.id.tvHomeLiveTableGame3, 13);
        sViewsWithIds.put(R.id.tvHomeLiveTableGame4, 14);
        sViewsWithIds.put(R.id.tvHomeLiveTableGame5, 15);
        sViewsWithIds.put(R.id.viewHomeLiveTableListDivider, 16);
    }

    public CardLiveTableItemBindingSw720dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest mapped slot (16), so every mapped view and the root at
        // slot 0 get a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CardLiveTableItemBindingSw720dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each null argument fills a base
        // field whose view this layout variant lacks, so that field stays null for this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , null
            , (ManuTextView) bindings[8]
            , null
            , (ManuTextView) bindings[11]
            , (ManuTextView) bindings[12]
            , (ManuTextView) bindings[13]
            , (ManuTextView) bindings[14]
            , (ManuTextView) bindings[15]
            , (ManuTextView) bindings[9]
            , (ManuTextView) bindings[7]
            , (ManuTextView) bindings[5]
            , (ManuTextView) bindings[2]
            , (ManuTextView) bindings[10]
            , (ManuTextView) bindings[4]
            , (ManuTextView) bindings[6]
            , (View) bindings[16]
            );
        // Clears the row's tag before setRootTag stores this binding on the root view, where it
        // can be looked up again from that view.
        this.layoutHomeLiveTableRow.setTag(null);
        setRootTag(root);
        // By now the field initializer has set every bit of mDirtyFlags. invalidateAll narrows
        // that to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets, so any nonzero value means a rebind is
                // pending.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data here, so a pass only resets the flags. hasPendingBindings
        // then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
