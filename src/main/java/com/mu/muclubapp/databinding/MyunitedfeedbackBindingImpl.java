/*
 * Builds the feedback form binding from an inflated view. mapBindings walks the root once and
 * fills a nine-slot array using the static id-to-slot table, and the private constructor casts
 * each slot into the parent's fields. The layout binds no variables, so the only state is the
 * dirty flag: invalidateAll sets it to 1 and executeBindings clears it without touching any view.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuEditText;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class MyunitedfeedbackBindingImpl extends MyunitedfeedbackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textViewEmail, 2);
        sViewsWithIds.put(R.id.editTextEmail, 3);
        sViewsWithIds.put(R.id.textFeedbackSubject, 4);
        sViewsWithIds.put(R.id.editText_feedback_subject, 5);
        sViewsWithIds.put(R.id.textViewFeedbackCmnt, 6);
        sViewsWithIds.put(R.id.edittextFeedbackCmnt, 7);
        sViewsWithIds.put(R.id.btnSubmit, 8);
    }

    public MyunitedfeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slot 0, the CoordinatorLayout root, plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyunitedfeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // btnSubmit comes first but reads slot 8, and toolbar comes last but reads slot 1, so any
        // change to the table must be mirrored here.
        super(bindingComponent, root, 0
            , (ManuButtonView) bindings[8]
            , (ManuEditText) bindings[3]
            , (ManuEditText) bindings[7]
            , (ManuEditText) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (ManuTextView) bindings[4]
            , (ManuTextView) bindings[2]
            , (ManuTextView) bindings[6]
            , (Toolbar) bindings[1]
            );
        // Clears the plain tag that mapBindings relied on. setRootTag then attaches this binding
        // to the root so it can be found from the view again.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
