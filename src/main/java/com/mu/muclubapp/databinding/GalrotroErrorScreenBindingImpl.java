/*
 * Concrete binding for galrotro_error_screen that stores no variables and observes no fields. The
 * public constructor asks mapBindings for a 13-slot array, the private constructor casts each slot
 * into the base class fields, and the dirty-flag methods track only whether a rebind was
 * requested. executeBindings pushes nothing into the views; it just clears the flag that
 * invalidateAll set.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public class GalrotroErrorScreenBindingImpl extends GalrotroErrorScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // ConstraintLayout, so the ids start at 1 and mapBindings is asked for 13 slots (the root
        // plus twelve ids).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLayout, 1);
        sViewsWithIds.put(R.id.errorIcon, 2);
        sViewsWithIds.put(R.id.ticketIcon, 3);
        sViewsWithIds.put(R.id.primaryTextView, 4);
        sViewsWithIds.put(R.id.descriptionTextView, 5);
        sViewsWithIds.put(R.id.ticketErrorHtmlTxt, 6);
        sViewsWithIds.put(R.id.errorRetryBtn, 7);
        sViewsWithIds.put(R.id.showOffline, 8);
        sViewsWithIds.put(R.id.loginButton, 9);
        sViewsWithIds.put(R.id.faqView, 10);
        sViewsWithIds.put(R.id.needHelp, 11);
        sViewsWithIds.put(R.id.ticketingFaq, 12);
    }

    public GalrotroErrorScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so mapBindings resolves no included layouts for this binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GalrotroErrorScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slots are read out of sequence. For
        // example, descriptionTextView is registered at slot 5 above and therefore comes from
        // bindings[5]. Passing 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lanvivex.customviews.ManuButtonView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lanvivex.customviews.ManuButtonView) bindings[9]
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            , (com.lanvivex.customviews.ManuButtonView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.lanvivex.customviews.ManuTextView) bindings[12]
            );
        // The root is already held in bindings[0], so its tag is cleared here. setRootTag then
        // stores this binding on root.
        this.errorLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags ends construction as 0x1 rather
        // than all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind, and 0x1 is the only bit this class
                // sets.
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
        // No field is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here. Clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
