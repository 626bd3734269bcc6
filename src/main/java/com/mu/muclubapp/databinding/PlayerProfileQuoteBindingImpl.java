/*
 * Concrete binding for the quote layout. The static table assigns three child ids to slots in the
 * array that mapBindings fills. The private constructor reorders those slots into the superclass
 * constructor's parameter order. The dirty-flag cycle has no variables to apply, so
 * executeBindings only resets the flag that invalidateAll set in the constructor.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public class PlayerProfileQuoteBindingImpl extends PlayerProfileQuoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places the views found under these ids into slots 1 to 3. Slot 0 holds the
        // RelativeLayout later passed as playerProfileRootView, which is why an array of size 4 is
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerProfilePieChart, 1);
        sViewsWithIds.put(R.id.imgQuote, 2);
        sViewsWithIds.put(R.id.txtPlayerQuote, 3);
    }

    public PlayerProfileQuoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlayerProfileQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass parameters: slot 2 is the image, 1 the
        // pie chart, 0 the layout and 3 the quote text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.lanvivex.customviews.PieGraph) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            );
        // Clears the mapping tag on the layout in slot 0. setRootTag then ties this binding to
        // root.
        this.playerProfileRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the single rebind bit, and requestRebind schedules executeBindings to
                // clear it.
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
        // Returns true for every variableId and stores nothing.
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
            // Only resets the flag, so hasPendingBindings reports false once this pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
