/*
 * Binds the story-cover card layout, which declares no variables, so its views are located once
 * and never updated from data. The public constructor has mapBindings walk the root view and place
 * each view whose resource ID appears in sViewsWithIds into a ten-slot array. The private
 * constructor then casts those slots to their widget types and passes them to the superclass. A
 * single dirty flag records that a rebind is pending, and executeBindings only clears it.
 */
package com.mu.muclubapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TemplateUnitedStoryCoverBindingImpl extends TemplateUnitedStoryCoverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view resource ID to its slot in the bindings array. Slot 0 is the
        // root, so these nine entries fill slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364655, 1);
        sViewsWithIds.put(2131364654, 2);
        sViewsWithIds.put(2131364656, 3);
        sViewsWithIds.put(2131364657, 4);
        sViewsWithIds.put(2131362141, 5);
        sViewsWithIds.put(2131364658, 6);
        sViewsWithIds.put(2131364659, 7);
        sViewsWithIds.put(2131364652, 8);
        sViewsWithIds.put(2131364660, 9);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * @param bindingComponent The binding component that serves as a mediator between binding
     *                         resources.
     * @param root             The root view to bind from.
     */
    public TemplateUnitedStoryCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 10 sizes the array: the root at slot 0 plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TemplateUnitedStoryCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.lanvivex.customviews.ManuButtonView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            );
        // Slot 0 is the root card; its tag is cleared so that setRootTag can store this binding on
        // the root.
        this.storyCoverCardview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag used here; any nonzero value means work is pending.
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
        // The layout has no variables, so every id is accepted and reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
