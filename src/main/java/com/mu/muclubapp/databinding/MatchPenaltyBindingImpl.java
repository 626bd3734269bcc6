/*
 * Concrete binding for the penalty layout that only resolves its views and has no bound values or
 * observed fields. A single dirty flag is set to 0x1 by invalidateAll and cleared by
 * executeBindings, which does nothing else. Pending state therefore lasts only until the next
 * binding pass.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class MatchPenaltyBindingImpl extends MatchPenaltyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, null is passed to mapBindings.
        sIncludes = null;
        // The four children take indexes 1 to 4, and index 0 is the root, which the constructor
        // casts to the parent LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearlayoutFirstTeamPenaltyShootout, 1);
        sViewsWithIds.put(R.id.linearlayoutMatchPenaltyLogoParent, 2);
        sViewsWithIds.put(R.id.textviewPenaltyShootoutHeader, 3);
        sViewsWithIds.put(R.id.linearlayoutSecondTeamPenaltyShootout, 4);
    }

    private long mDirtyFlags = -1L;
    public MatchPenaltyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MatchPenaltyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (ManuTextView) bindings[3]
            );
        // Clearing the root's tag stops it from being read as a binding marker again.
        this.relativelayoutMpenaltyShootoutParent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs.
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
        synchronized(this) {
            // Clearing the flag is the entire pass, since no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
}
