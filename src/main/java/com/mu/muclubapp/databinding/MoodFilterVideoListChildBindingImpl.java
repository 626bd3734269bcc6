/*
 * Concrete binding for mood_filter_video_list_child. The constructor maps the view tree into a
 * four-slot array, assigns the slots to the base fields and marks itself dirty, and mDirtyFlags
 * tracks pending work until executeBindings clears it. No variables or observable fields are
 * bound, so a rebind only resets the flags.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class MoodFilterVideoListChildBindingImpl extends MoodFilterVideoListChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root CardView. These entries put the image in 1, the gradient in 2 and the
        // text in 3, which is why the constructor reads bindings[3] for moodFilterTxt and
        // bindings[2] for the gradient.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mood_filter_img, 1);
        sViewsWithIds.put(R.id.view_mood_filter_gradient, 2);
        sViewsWithIds.put(R.id.mood_filter_txt, 3);
    }

    public MoodFilterVideoListChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MoodFilterVideoListChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (ManuTextView) bindings[3]
            , (View) bindings[2]
            );
        // Clears the tag the root carried from the layout before setRootTag stores this binding on
        // it.
        this.cardView.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything.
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

    /**
     * The initializer runs in the private constructor before its body calls invalidateAll, so the
     * value 1 set there is what hasPendingBindings sees until executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
