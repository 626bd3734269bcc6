/*
 * Connects a nine-slot view map to the fields of UnitedSignedDateBinding for one layout variant,
 * with no data expressions to evaluate. The public constructor has mapBindings fill an array from
 * the root, using the static id-to-slot table. The private constructor then casts each slot into
 * the superclass fields. State is one dirty-flag word guarded by this object's lock: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.mu.muclubapp.databinding;

import android.view.View;
import com.mu.muclubapp.R;

public class UnitedSignedDateBindingSw600dpImpl extends UnitedSignedDateBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the array mapBindings fills; indices 1 to 8
        // are used, and index 0 holds the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutHeaderRow, 1);
        sViewsWithIds.put(2131362487, 2);
        sViewsWithIds.put(R.id.playerSignedDtTxt, 3);
        sViewsWithIds.put(2131364514, 4);
        sViewsWithIds.put(R.id.shirtLayout, 5);
        sViewsWithIds.put(2131364530, 6);
        sViewsWithIds.put(R.id.editShirtNoBtn, 7);
        sViewsWithIds.put(R.id.playerJerseyNoEdtTxt, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public UnitedSignedDateBindingSw600dpImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 9 is the root slot plus the eight mapped views, so a new entry in sViewsWithIds
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UnitedSignedDateBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not slot order: slot 2 first, slot 7
        // second, slot 1 third. The leading 0 means no observable fields are tracked, and the
        // trailing null fills a parameter with no view in this layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.lanvivex.customviews.ManuButtonView) bindings[7]
            , (android.view.View) bindings[1]
            , (com.lanvivex.customviews.ManuEditText) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has placed the root in slot 0, its layout tag is cleared, and
        // setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so the first scheduled rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0, the single flag in the mapping below, is set.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that scheduling the rebind never holds this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so the read sees
        // their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions; only the dirty state is cleared.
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
