/*
 * Concrete binding for highlight_blank_card. A static table gives each view that has an id a slot
 * index, mapBindings walks the root and fills a four-slot array by those indices, and the private
 * constructor casts the slots into the base fields. The layout binds no variables, so the
 * dirty-flag cycle is minimal: invalidateAll sets one bit and schedules a rebind, executeBindings
 * only clears the flags, and hasPendingBindings reports whether a bit is still set.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

@SuppressWarnings("unused")
public class HighlightBlankCardBindingImpl extends HighlightBlankCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed because the root card fills it, so the three ids take slots 1 to 3
        // and the array size passed to mapBindings is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout_main, 1);
        sViewsWithIds.put(R.id.mImageViewBackground, 2);
        sViewsWithIds.put(R.id.mGradientView, 3);
    }

    public HighlightBlankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HighlightBlankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the constructor out of numeric order: the gradient view is slot 3 and the
        // background image slot 2, as the table assigns them.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clears the layout tag on the root card after mapping, then setRootTag links the root
        // view back to this binding.
        this.cardViewHighlight.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this binding uses, since there are no variables to track.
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
            // Stores nothing for any variable id and still reports success.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied to the views; resetting the flags makes hasPendingBindings return
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
