/*
 * Supplies the concrete splash screen binding: a static table maps seven child view ids to slots
 * in the array that mapBindings fills, and the constructor unpacks that array into the parent's
 * fields. Rebinding is tracked by one dirty-flag field guarded by synchronized(this).
 * invalidateAll marks it, hasPendingBindings reads it and executeBindings clears it without
 * writing to any view.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public class SplashScreenBindingImpl extends SplashScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topSponsorText, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.lanvivex_logo_img, 3);
        sViewsWithIds.put(R.id.greetingText, 4);
        sViewsWithIds.put(R.id.welcomeText, 5);
        sViewsWithIds.put(R.id.bottomSponsorText, 6);
        sViewsWithIds.put(R.id.bottomView, 7);
    }

    public SplashScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 here must cover the highest slot in sViewsWithIds plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SplashScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot: R.id.bottomSponsorText was put at 6, so bindings[6] becomes
        // bottomSponsorText, and bindings[0], which has no table entry, becomes
        // layoutRelativeSplash.
        super(bindingComponent, root, 0
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.lanvivex.customviews.ManuTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            );
        // Clears the container's tag before setRootTag records this binding on root, then
        // invalidateAll schedules the first pass.
        layoutRelativeSplash.setTag(null);
        setRootTag(root);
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
            // Any nonzero value counts as pending, including the all-bits-set value the field
            // starts with before the constructor's invalidateAll narrows it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Only resets the flag to 0, so hasPendingBindings turns false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
