/*
 * Gives typed access to the views of a video carousel layout, building on
 * MyunitedVideoCarouselBinding. The public constructor has mapBindings walk the root view once and
 * fill a six-slot array, guided by the static id-to-slot table. The private constructor then casts
 * those slots into the parent's fields. The layout binds no variables, so the dirty flag only
 * records whether a bind is pending: it starts with every bit set, the constructor's invalidateAll
 * narrows it to 1, and executeBindings resets it to 0.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.RoundedImageView;
import com.mu.muclubapp.R;

public class MyunitedVideoCarouselBindingSw600dpImpl extends MyunitedVideoCarouselBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 are keyed by view id. Slot 0, which is cast to LinearLayout, has no entry here
     * and is not located through this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frameLayout_ImageParent, 1);
        sViewsWithIds.put(R.id.videoViewBackground, 2);
        sViewsWithIds.put(R.id.videoViewIcon, 3);
        sViewsWithIds.put(R.id.textviewContentAccessVd, 4);
        sViewsWithIds.put(R.id.textViewDesc, 5);
    }

    public MyunitedVideoCarouselBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: slot 0 plus the five ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyunitedVideoCarouselBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (ManuTextView) bindings[4]
            , (ManuTextView) bindings[5]
            , (RoundedImageView) bindings[2]
            , (RoundedImageView) bindings[3]
            );
        this.layoutvideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        // Schedules executeBindings instead of running it at once, so repeated invalidations
        // collapse into a single bind.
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
