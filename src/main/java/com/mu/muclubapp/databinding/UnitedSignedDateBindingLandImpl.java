/*
 * Fits the landscape variant of united_signed_date to the shared base binding. One walk of the
 * view tree resolves nine ids and the root; the nine go to the base, and the root is kept in
 * mboundView0, tagged with this binding and scheduled for a first bind. Because the layout has no
 * variables or observed fields, a bind pass only resets mDirtyFlags, and hasPendingBindings is
 * true until then.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.R;

/**
 * Binding for the land variant of R.layout.united_signed_date. It has no variables, so its only state is the
 * dirty flag.
 */
public class UnitedSignedDateBindingLandImpl extends UnitedSignedDateBinding {

    /**
     * The layout includes nothing, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is reserved for the root, leaving slots 1 to 9 for these ids. The three literal
     * integer entries fill slots 1, 6 and 8, which become dobLayout, seperatorBar and
     * shirtNumberTxt.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362487, 1);
        sViewsWithIds.put(R.id.editShirtNoBtn, 2);
        sViewsWithIds.put(R.id.linearLayoutHeaderRow, 3);
        sViewsWithIds.put(R.id.playerJerseyNoEdtTxt, 4);
        sViewsWithIds.put(R.id.playerSignedDtTxt, 5);
        sViewsWithIds.put(2131364514, 6);
        sViewsWithIds.put(R.id.shirtLayout, 7);
        sViewsWithIds.put(2131364530, 8);
        sViewsWithIds.put(R.id.signed_dt_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Asks mapBindings for 10 slots, one for the root and one for each of the nine ids; the count
     * must exceed the top slot index by one.
     */
    public UnitedSignedDateBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the landscape layout uses the same view type for the id as the default
     * one. Slot 3, looked up by R.id.linearLayoutHeaderRow, is passed as headerLayout.
     */
    private UnitedSignedDateBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.lanvivex.customviews.ManuButtonView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.lanvivex.customviews.ManuEditText) bindings[4]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // The root goes in slot 0, and since the base has no field for it, this class holds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can replace it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initialiser's all-ones value is already in place; invalidateAll lowers it to 0x1 and
        // schedules the bind.
        invalidateAll();
    }

    /**
     * Sets the single bit 0x1 while holding the lock, then calls requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the lock executeBindings uses, so a non-zero value means a pass is
     * still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables; every id is reported as set and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed because the base got a count of 0, so false requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroing the flags is all this pass does, because no view takes a bound value.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
