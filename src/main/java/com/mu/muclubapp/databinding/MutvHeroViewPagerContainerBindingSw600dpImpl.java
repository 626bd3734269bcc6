/*
 * Wires the mutv hero view pager container layout to typed view fields and binds no data to them.
 * A static table maps view ids to slots of an object array. The public constructor has mapBindings
 * fill that array from the root view, and the private constructor passes each slot, cast to its
 * view type, to the base class. Construction then clears the container's tag, records this binding
 * on the root and marks it dirty. executeBindings only clears the dirty flags, so a rebind changes
 * no view.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mu.muclubapp.R;

public class MutvHeroViewPagerContainerBindingSw600dpImpl extends MutvHeroViewPagerContainerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array, and each slot must match
        // the cast the private constructor applies to it. Slot 0 is not listed, so the size of 23
        // passed to mapBindings covers slots 0 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362727, 1);
        sViewsWithIds.put(R.id.mImageViewBackground, 2);
        sViewsWithIds.put(2131363804, 3);
        sViewsWithIds.put(R.id.mGradientView, 4);
        sViewsWithIds.put(2131364001, 5);
        sViewsWithIds.put(2131364089, 6);
        sViewsWithIds.put(2131364090, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.viewDot, 9);
        sViewsWithIds.put(2131365185, 10);
        sViewsWithIds.put(2131365163, 11);
        sViewsWithIds.put(2131365329, 12);
        sViewsWithIds.put(2131365124, 13);
        sViewsWithIds.put(2131365330, 14);
        sViewsWithIds.put(2131365134, 15);
        sViewsWithIds.put(2131364674, 16);
        sViewsWithIds.put(2131363556, 17);
        sViewsWithIds.put(2131364516, 18);
        sViewsWithIds.put(2131363076, 19);
        sViewsWithIds.put(2131365252, 20);
        sViewsWithIds.put(2131363799, 21);
        sViewsWithIds.put(2131364236, 22);
    }

    public MutvHeroViewPagerContainerBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to exist before any field is set, so it is built in the argument of
        // this(...) and handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MutvHeroViewPagerContainerBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. A view whose
        // type differs from its cast throws ClassCastException here. The local field count of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.Button) bindings[16]
            , (com.lanvivex.customviews.ManuTextView) bindings[13]
            , (com.lanvivex.customviews.ManuTextView) bindings[15]
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Clears the container's tag once mapping is done; setRootTag then stores this binding on
        // the root view.
        this.mutvViewPagerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for everything, and any nonzero value counts as pending.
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
        // The value is not stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for every field, which agrees with the local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, so hasPendingBindings returns false after a
            // rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The initializer runs after super(...) returns and before the
     * constructor body, so invalidateAll there replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
