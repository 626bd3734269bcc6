/*
 * Fills TemplateScoreBinding from a tree in which a RelativeLayout in slot 1, under the root card,
 * holds the top and bottom includes, plus three views found by id. The superclass receives null
 * for content and view, which this tree lacks. Both includes are watched through their own dirty
 * bits. A rebind clears the flags and then runs the top include before the bottom one.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public class TemplateScoreBindingLandImpl extends TemplateScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root card, 1 is layoutParent, 2 and 3 are the includes nested
        // under slot 1, and 4 to 6 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top", "card_template_bottom"},
            new int[] {2, 3},
            new int[] {R.layout.card_template_top,
                R.layout.card_template_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364855, 4);
        sViewsWithIds.put(R.id.option_grid_layout, 5);
        sViewsWithIds.put(2131363315, 6);
    }

    public TemplateScoreBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TemplateScoreBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // content and view are passed as null here, so code using the superclass must check them
        // before use.
        super(bindingComponent, root, 2
            , (com.mu.muclubapp.databinding.CardTemplateBottomBinding) bindings[3]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , null
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            , null
            );
        setContainedBinding(this.bottomLayout);
        // Both bound containers, the card in slot 0 and layoutParent in slot 1, have their mapping
        // tags cleared.
        this.cardView.setTag(null);
        setContainedBinding(this.incTopLayout);
        this.layoutParent.setTag(null);
        setRootTag(root);
        // This leaves mDirtyFlags at 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated as well, because this binding updates no views itself and
        // only runs theirs.
        incTopLayout.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The method returns false only when its own flags and both includes report no pending
            // work.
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
        // Local field 0 is bottomLayout and 1 is incTopLayout; any other id returns false.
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
            // Only property 0 marks a change. For example, flags of 0x4 become 0x5 and the method
            // returns true.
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
                        // A change after the bottom include has reported one gives 0x1 | 0x2 =
                        // 0x3.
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
            // The flags are reset before the children run, so a change raised during their rebind
            // sets a bit that survives for the next pass.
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
     * The constructor's final invalidateAll overwrites this start value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomLayout
        flag 1 (0x2L): incTopLayout
        flag 2 (0x4L): invalidateAll
    */
}
