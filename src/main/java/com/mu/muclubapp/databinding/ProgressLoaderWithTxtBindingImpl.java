/*
 * Builds the concrete binding for progress_loader_with_txt. The public constructor has mapBindings
 * fill a nine-slot array from the root's view tree: slot 0 holds the root RelativeLayout, and
 * slots 1 to 8 come from sViewsWithIds. The private constructor casts each slot to its view type
 * and passes it to the superclass. The layout has no variables, so a single dirty bit tracks
 * pending work. invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it,
 * each under a lock on this.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class ProgressLoaderWithTxtBindingImpl extends ProgressLoaderWithTxtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to an array slot. For example, process_mess_text_title goes to slot 4,
        // which is cast to ManuTextView and passed as processMessTextTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.framelayout_loader_parent, 1);
        sViewsWithIds.put(R.id.main_view_loader, 2);
        sViewsWithIds.put(R.id.imageviewloader, 3);
        sViewsWithIds.put(R.id.process_mess_text_title, 4);
        sViewsWithIds.put(R.id.process_mess_text_msg, 5);
        sViewsWithIds.put(R.id.podcast_blank_oops_error_layout, 6);
        sViewsWithIds.put(R.id.error_mess_text_view, 7);
        sViewsWithIds.put(R.id.error_retry, 8);
    }

    public ProgressLoaderWithTxtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 9: the root plus eight mapped ids. Adding an id to sViewsWithIds means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProgressLoaderWithTxtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so bindings[7], the error message view,
        // comes first even though its slot is late.
        super(bindingComponent, root, 0
                , (ManuTextView) bindings[7]
                , (ManuButtonView) bindings[8]
                , (FrameLayout) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[6]
                , (ManuTextView) bindings[5]
                , (ManuTextView) bindings[4]
                , (RelativeLayout) bindings[0]
        );
        // Clears the root view's tag before setRootTag records this binding on root.
        this.rlParent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the binding reports pending work
        // straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, and it stands for the whole binding.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            // No view takes a bound value, so resetting the flag is all the work done.
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
