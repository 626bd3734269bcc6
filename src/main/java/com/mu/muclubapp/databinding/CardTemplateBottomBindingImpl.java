/*
 * Fills the view fields declared by CardTemplateBottomBinding from a card_template_bottom view
 * tree and tracks whether a binding pass is pending. The public constructor has mapBindings walk
 * the root into an eight-slot array, placing each view at the index given by the id table. The
 * private constructor then casts each slot into the superclass constructor. A single dirty-flag
 * word, guarded by the instance lock, is set by invalidateAll and cleared by executeBindings.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.R;

public class CardTemplateBottomBindingImpl extends CardTemplateBottomBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 holds the root, so these seven ids take slots 1 to 7, which is why mapBindings is
        // asked for 8 slots.
        sViewsWithIds.put(R.id.textViewTime, 1);
        sViewsWithIds.put(R.id.layoutShare, 2);
        sViewsWithIds.put(R.id.imageViewShare, 3);
        sViewsWithIds.put(R.id.layoutLike, 4);
        sViewsWithIds.put(R.id.rippleView, 5);
        sViewsWithIds.put(R.id.imageViewLike, 6);
        sViewsWithIds.put(R.id.videoSeparator, 7);
    }

    /**
     * Starts with every bit set (-1), so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public CardTemplateBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CardTemplateBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order: slot 6
        // (imageViewLike) comes second and slot 1 (textViewTime) seventh, and each cast must match
        // the view type in the layout.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (com.lanvivex.customviews.RippleView) bindings[5]
                , (com.lanvivex.customviews.ManuTextView) bindings[1]
                , (android.view.View) bindings[7]
        );
        // Sets the root layout's tag to a string resource looked up by its numeric id.
        this.bottomParent.setTag(bottomParent.getResources().getString(2131951795));
        // Links the root view to this binding, so later bind calls on the same view can return it.
        setRootTag(root);
        // Marks the new binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a pass is still due.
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
            // No view is written here; the pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
