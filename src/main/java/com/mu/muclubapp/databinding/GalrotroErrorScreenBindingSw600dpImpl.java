/*
 * Concrete binding that fills the same base class as GalrotroErrorScreenBindingImpl from a smaller
 * view tree of eight slots: the root plus seven ids. It follows the same steps, mapping an 8-slot
 * array and casting slots into the shared fields, but passes null for the five views it does not
 * map. Its dirty-flag methods only record and clear a rebind request.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public class GalrotroErrorScreenBindingSw600dpImpl extends GalrotroErrorScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slots differ from GalrotroErrorScreenBindingImpl: errorRetryBtn is slot 6 instead
        // of 7, and loginButton is slot 7 instead of 9, because only seven ids follow the root at
        // slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLayout, 1);
        sViewsWithIds.put(R.id.errorIcon, 2);
        sViewsWithIds.put(R.id.ticketIcon, 3);
        sViewsWithIds.put(R.id.primaryTextView, 4);
        sViewsWithIds.put(R.id.descriptionTextView, 5);
        sViewsWithIds.put(R.id.errorRetryBtn, 6);
        sViewsWithIds.put(R.id.loginButton, 7);
    }

    public GalrotroErrorScreenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GalrotroErrorScreenBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five null arguments land in faqView, needHelp, showOffline, ticketErrorHtmlTxt and
        // ticketingFaq. Code that reaches these views through the base type must check for null
        // when this class is the one built.
        super(bindingComponent, root, 0
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lanvivex.customviews.ManuButtonView) bindings[6]
            , null
            , (android.widget.LinearLayout) bindings[1]
            , (com.lanvivex.customviews.ManuButtonView) bindings[7]
            , null
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            , null
            , null
            , (android.widget.ImageView) bindings[3]
            , null
            );
        this.errorLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings reports true until the first
        // executeBindings.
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
        // The variable is ignored, whatever its id.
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
            // Clearing the flag is all a rebind does, since this class binds no view value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
