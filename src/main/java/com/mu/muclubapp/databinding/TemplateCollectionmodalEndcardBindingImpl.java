/*
 * Binds a card layout whose CardView root and thirteen child views are exposed as fields, with no
 * variables or observed fields. The public constructor has mapBindings walk the inflated tree into
 * a fourteen-slot array, and the private constructor casts each slot into the parent binding's
 * fields. A single dirty bit is the only state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TemplateCollectionmodalEndcardBindingImpl extends TemplateCollectionmodalEndcardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; the slots run 1 to 13
        // because slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362233, 1);
        sViewsWithIds.put(2131362232, 2);
        sViewsWithIds.put(2131362235, 3);
        sViewsWithIds.put(2131362236, 4);
        sViewsWithIds.put(2131362141, 5);
        sViewsWithIds.put(2131362238, 6);
        sViewsWithIds.put(2131364618, 7);
        sViewsWithIds.put(2131362379, 8);
        sViewsWithIds.put(2131364519, 9);
        sViewsWithIds.put(2131364518, 10);
        sViewsWithIds.put(2131362237, 11);
        sViewsWithIds.put(2131362234, 12);
        sViewsWithIds.put(2131362239, 13);
    }

    public TemplateCollectionmodalEndcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 plus the thirteen listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TemplateCollectionmodalEndcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed; the casts must follow the parent
        // constructor's parameter order exactly, or a view lands in the wrong field or a cast
        // fails.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (com.lanvivex.customviews.ManuTextView) bindings[13]
            , (com.lanvivex.customviews.ManuButtonView) bindings[8]
            , (com.lanvivex.customviews.ManuButtonView) bindings[10]
            , (com.lanvivex.customviews.ManuButtonView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Mapping is finished, so the tag on this view is cleared; setRootTag then stores this
        // binding on the root.
        this.collectionCardview.setTag(null);
        setRootTag(root);
        // Leaves the one dirty bit set so the first pending pass runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
