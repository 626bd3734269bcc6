/*
 * Concrete binding for the non-live-card header. A static table maps nine view ids to slots in an
 * array that mapBindings fills from the root, with slot 0 holding the root itself; the constructor
 * hands those slots to the abstract parent as typed fields. The layout declares no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only manage a single dirty flag.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.R;

public class HeaderNonLiveCardBindingImpl extends HeaderNonLiveCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slots 1 to 9 are used here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLeft, 1);
        sViewsWithIds.put(R.id.imgLeftBack, 2);
        sViewsWithIds.put(R.id.live_audio_icon_parent2, 3);
        sViewsWithIds.put(R.id.live_audio_icon, 4);
        sViewsWithIds.put(R.id.anim_LinearLayout, 5);
        sViewsWithIds.put(R.id.ivCrest, 6);
        sViewsWithIds.put(R.id.imageExplore, 7);
        sViewsWithIds.put(R.id.imgRight, 8);
        sViewsWithIds.put(R.id.viewDot, 9);
    }

    public HeaderNonLiveCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 10 slots: the root in slot 0 plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HeaderNonLiveCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match sViewsWithIds; for example anim_LinearLayout is put at 5 and
        // read back from bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Clears the root's tag, which the framework may use for its own bookkeeping during
        // mapping.
        this.framelayoutNonLivecard.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, since nothing else is bound.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // No variables exist, so nothing is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole of the work: no expressions are bound.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set so the binding reads as pending before the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
