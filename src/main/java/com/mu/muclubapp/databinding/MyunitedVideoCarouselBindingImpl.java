/*
 * Concrete binding for the video carousel layout. mapBindings fills a six-slot array: slot 0 holds
 * the root, and slots 1 to 5 hold the five views listed in sViewsWithIds. The private constructor
 * hands those slots to the base class in the order its parameters expect. The layout declares no
 * variables or observed fields, so the dirty-flag methods only track whether a rebind is pending,
 * and executeBindings just clears that state.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public class MyunitedVideoCarouselBindingImpl extends MyunitedVideoCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is reserved for the root,
        // which is why the array size passed to mapBindings is 6, not 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout_ImageParent, 1);
        sViewsWithIds.put(R.id.videoViewBackground, 2);
        sViewsWithIds.put(R.id.videoViewIcon, 3);
        sViewsWithIds.put(R.id.textviewContentAccessVd, 4);
        sViewsWithIds.put(R.id.textViewDesc, 5);
    }

    public MyunitedVideoCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and stores each view it finds in the slot
        // given by sViewsWithIds, so the views are located before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyunitedVideoCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes layoutvideo, so the layout's outermost element must be a
        // LinearLayout. Passing 0 as the field count matches onFieldChange never reacting to
        // anything.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (com.lanvivex.customviews.animation.RoundedImageView) bindings[2]
            , (com.lanvivex.customviews.animation.RoundedImageView) bindings[3]
            );
        // Clears the tag that the data binding library leaves on the root element during
        // inflation, and setRootTag then attaches this binding to the root so a later lookup of
        // that view's binding returns this object.
        this.layoutvideo.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so that the scheduled rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit this class ever sets, because there are no variables with
            // bits of their own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending; the value becomes 0 only after executeBindings
            // has run.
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
        // With no observed fields, changes are never reported, so no rebind is triggered from
        // field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing bindings only resets the flags under the same lock
            // the other methods use, which makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
