/*
 * Binds a blog-card layout through a 15-slot array filled by mapBindings, using the same slot
 * numbering as TemplateBlogCardBindingLandImpl. Slot 0 is the AnimatedCardView root, and slot 1 is
 * a RelativeLayout that includes the top and bottom child bindings. No data is bound here; the
 * calls that invalidate, check pending work, set a lifecycle owner or execute bindings are all
 * passed to both children. mDirtyFlags records which child changed, and it is reset to 0 at the
 * start of each execution.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public class TemplateBlogCardBindingSw600dpImpl extends TemplateBlogCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes sit inside slot 1; the top section lands in slot 2 and the bottom section
        // in slot 3, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top", "card_template_bottom"},
            new int[] {2, 3},
            new int[] {R.layout.card_template_top, R.layout.card_template_bottom});
        // Maps view ids to slots 4 through 14; the views in slots 0 and 1 are found without an id
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lLinearlayoutParentPlayerGoals, 4);
        sViewsWithIds.put(R.id.textview_play_time, 5);
        sViewsWithIds.put(R.id.image_view_goal, 6);
        sViewsWithIds.put(R.id.textview_author_name, 7);
        sViewsWithIds.put(R.id.view_divider_blog, 8);
        sViewsWithIds.put(R.id.goalLayout, 9);
        sViewsWithIds.put(2131364846, 10);
        sViewsWithIds.put(R.id.textview_teamdetails, 11);
        sViewsWithIds.put(R.id.textview_blog_title, 12);
        sViewsWithIds.put(R.id.textview_blog_value, 13);
        sViewsWithIds.put(2131363315, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public TemplateBlogCardBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 passed to mapBindings must equal the IncludedLayouts size, because every index in
        // both tables points into this one array.
        this(bindingComponent, root, 
                mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TemplateBlogCardBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observed local fields, one for each child binding, numbered 0 for the top
        // child and 1 for the bottom child in onFieldChange.
        super(bindingComponent, root, 2
            , (com.mu.muclubapp.databinding.CardTemplateBottomBinding) bindings[3]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[12]
            , (com.lanvivex.customviews.ManuTextView) bindings[13]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (android.view.View) bindings[8]
            );
        // Marks the child as contained, so its rebinds run as part of this binding.
        setContainedBinding(this.bottomLayout);
        this.cardView.setTag(null);
        setContainedBinding(this.incCardTemplateTop);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root before the first invalidateAll queues a binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies above the child bits 0x1 and 0x2 and marks a full rebind; it
                // replaces the initial all-ones value.
                mDirtyFlags = 0x4L;
        }
        incCardTemplateTop.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own bits are found clear; the first dirty child
        // short-circuits to true.
        if (incCardTemplateTop.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method stores nothing and reports true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        incCardTemplateTop.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncCardTemplateTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
            case 1 :
                return onChangeBottomLayout((com.mu.muclubapp.databinding.CardTemplateBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncCardTemplateTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTemplateTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.mu.muclubapp.databinding.CardTemplateBottomBinding BottomLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Example: with flags at 0x4 after construction, a bottom change at field id 0
                    // makes them 0x6; any other field id leaves them as they are and returns
                    // false.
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
            // Resetting the flags before the children run means a change made during the pass sets
            // new bits that a later pass will see.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incCardTemplateTop);
        executeBindingsOn(bottomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
