/*
 * Fills TemplateScoreBinding from a tree whose root card holds the top and bottom includes
 * directly, plus five views found by id. Construction maps an 8-slot array and passes it up with
 * layoutParent set to null, then invalidates. Both includes are watched, each with its own dirty
 * bit. Each rebind forwards to them, top first.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public class TemplateScoreBindingImpl extends TemplateScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root card, slots 1 and 2 are the includes declared under slot 0, and slots
        // 3 to 7 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"card_template_top", "card_template_bottom"},
            new int[] {1, 2},
            new int[] {R.layout.card_template_top,
                R.layout.card_template_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(2131364855, 5);
        sViewsWithIds.put(R.id.option_grid_layout, 6);
        sViewsWithIds.put(2131363315, 7);
    }

    public TemplateScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TemplateScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order. layoutParent gets null because this tree
        // lacks that view, while content and view come from slots 3 and 4.
        super(bindingComponent, root, 2
            , (com.mu.muclubapp.databinding.CardTemplateBottomBinding) bindings[2]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , null
            , (android.widget.LinearLayout) bindings[6]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        setContainedBinding(this.bottomLayout);
        // The root card already sits in slot 0, so the tag that mapBindings used to find it is
        // cleared.
        this.cardView.setTag(null);
        setContainedBinding(this.incTopLayout);
        setRootTag(root);
        // This leaves mDirtyFlags at 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, since executeBindings only runs them and has no views
        // of its own to update.
        incTopLayout.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending work; otherwise the answer depends on the two includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incTopLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incTopLayout.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field numbers match the bit order in the flag mapping: 0 is bottomLayout and 1
        // is incTopLayout.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLayout((com.mu.muclubapp.databinding.CardTemplateBottomBinding) object, fieldId);
            case 1 :
                return onChangeIncTopLayout((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.mu.muclubapp.databinding.CardTemplateBottomBinding BottomLayout, int fieldId) {
        switch (fieldId) {
            // Only property 0 counts; other property ids return false and leave the flags
            // unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncTopLayout(com.mu.muclubapp.databinding.CardTemplateTopBinding IncTopLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // For example, if bottomLayout has already set 0x1, this makes the flags
                        // 0x3 and returns true.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock before running the children means a change raised
            // during their rebind is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incTopLayout);
        executeBindingsOn(bottomLayout);
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The all-ones start never survives construction, because invalidateAll resets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomLayout
        flag 1 (0x2L): incTopLayout
        flag 2 (0x4L): invalidateAll
    */
}
