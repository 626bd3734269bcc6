/*
 * Binds the card_template_top views into the fields of CardTemplateTopBinding and keeps an
 * included card_content_access binding in step with it. The id table and include table steer
 * mapBindings to fill nine slots, one of which holds the included binding. The constructor
 * registers that binding as observed local field 0. Dirty bits are shared state under the instance
 * lock: 0x1 is set when the included binding reports a change, 0x2 by invalidateAll, and
 * executeBindings clears both before running the included binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the included binding as well.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.R;

public class CardTemplateTopBindingImpl extends CardTemplateTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The root (index 0) includes card_content_access, whose binding goes into slot 1; the
        // view ids below therefore start at 2.
        sIncludes.setIncludes(0
                , new String[]{"card_content_access"}
                , new int[]{1}
                , new int[]{R.layout.card_content_access});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutSponsorRight, 2);
        sViewsWithIds.put(R.id.textviewSponsorRight, 3);
        sViewsWithIds.put(R.id.iconSponsorRight, 4);
        sViewsWithIds.put(R.id.textViewType, 5);
        sViewsWithIds.put(R.id.layoutSponsorLeft, 6);
        sViewsWithIds.put(R.id.textviewSponsorLeft, 7);
        sViewsWithIds.put(R.id.iconSponsorLeft, 8);
    }

    private long mDirtyFlags = -1L;

    public CardTemplateTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CardTemplateTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the included binding at id 0.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (com.mu.muclubapp.databinding.CardContentAccessBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (com.lanvivex.customviews.ManuTextView) bindings[5]
                , (com.lanvivex.customviews.ManuTextView) bindings[7]
                , (com.lanvivex.customviews.ManuTextView) bindings[3]
        );
        this.bottomParent.setTag(bottomParent.getResources().getString(2131953573));
        // Registers the included binding so its changes arrive through onFieldChange with local
        // field id 0.
        setContainedBinding(this.incCardContentAccess);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2; either way the
            // value is nonzero and a pass runs.
            mDirtyFlags = 0x2L;
        }
        incCardContentAccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no bits set here, pending work in the included binding makes this one report
        // pending.
        if (incCardContentAccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        incCardContentAccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncCardContentAccess((com.mu.muclubapp.databinding.CardContentAccessBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks this binding dirty; any other id is ignored and returns false.
     */
    private boolean onChangeIncCardContentAccess(com.mu.muclubapp.databinding.CardContentAccessBinding IncCardContentAccess, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The included binding's pending work runs after this binding's flags are cleared.
        executeBindingsOn(incCardContentAccess);
    }
}
