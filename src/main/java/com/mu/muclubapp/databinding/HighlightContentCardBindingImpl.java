/*
 * Concrete binding for highlight_content_card, built by mapping the inflated tree into a
 * twelve-slot array. The static table gives each id-bearing child a slot from 1 to 11, and the
 * root LinearLayout takes slot 0 and is kept privately. With no variables or observed fields, the
 * dirty-flag methods only mark the binding dirty, schedule a rebind and clear the flag again.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

/**
 * Content card definition for the highlight
 */
@SuppressWarnings("unused")
public class HighlightContentCardBindingImpl extends HighlightContentCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 follow the order of these entries, and the constructor below reads each
        // field from its slot, for example tvTitle from slot 11.
        sViewsWithIds.put(R.id.cardViewHighlight, 1);
        sViewsWithIds.put(R.id.highlightProgressView, 2);
        sViewsWithIds.put(R.id.frame_layout_main, 3);
        sViewsWithIds.put(R.id.blackFrameLayout, 4);
        sViewsWithIds.put(R.id.mImageViewBackground, 5);
        sViewsWithIds.put(R.id.mGradientView, 6);
        sViewsWithIds.put(R.id.imageViewFavIcon, 7);
        sViewsWithIds.put(R.id.unitedCarousalImageViewIcon, 8);
        sViewsWithIds.put(R.id.textCarouselContentType, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HighlightContentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 is the eleven table entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HighlightContentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order, so slots are read out of
        // sequence: blackFrameLayout comes first but is slot 4.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (com.lanvivex.customviews.HighlightStrokeView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (com.lanvivex.customviews.animation.RoundedImageView) bindings[8]
            );
        // The root LinearLayout sits in slot 0 and is kept here because the base type has no field
        // for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first rebind is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing in this layout is bound to data.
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
        // Every variable id is reported as set even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Has no bindings to apply; clearing the flag is all that marks the rebind as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
