/*
 * Wires the template_timeline views into fields and watches its two included bindings,
 * card_template_top and card_template_bottom, so that a reported change in either marks this
 * binding dirty. mapBindings fills a thirteen-slot array laid out by sIncludes and sViewsWithIds.
 * The private constructor casts each slot into a field and registers both includes as contained
 * bindings. mDirtyFlags, guarded by this object's lock, holds one bit per include plus a
 * full-rebind bit. onFieldChange sets the include bits, invalidateAll sets the full-rebind bit,
 * and executeBindings clears all bits before running both includes.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.BR;

public class TemplateTimelineBindingImpl extends TemplateTimelineBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(13);
        // Both includes sit inside slot 1, layoutParent. The top card fills slot 2 and the bottom
        // card fills slot 3, matching the casts in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top", "card_template_bottom"},
            new int[] {2, 3},
            new int[] {com.mu.muclubapp.R.layout.card_template_top,
                com.mu.muclubapp.R.layout.card_template_bottom});
        // Slots 4 to 12 are found by id. Slots 0 and 1 are found by tag, so the constructor clears
        // those two tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.image_view_background, 4);
        sViewsWithIds.put(com.mu.muclubapp.R.id.gradient_view, 5);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layout_quiz, 6);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layout_header_parent, 7);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewTitle, 8);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewSubtitle, 9);
        sViewsWithIds.put(com.mu.muclubapp.R.id.option_grid_layout, 10);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textView_more, 11);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layout_mood, 12);
    }

    public TemplateTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TemplateTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local field slots, which onFieldChange maps to bottomLayout (0) and
        // incCardTempTop (1).
        super(bindingComponent, root, 2
            , (CardTemplateBottomBinding) bindings[3]
            , (AnimatedCardView) bindings[0]
            , (View) bindings[5]
            , (ImageView) bindings[4]
            , (CardTemplateTopBinding) bindings[2]
            , (LinearLayout) bindings[7]
            , (FrameLayout) bindings[12]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (ManuTextView) bindings[11]
            , (ManuTextView) bindings[9]
            , (ManuTextView) bindings[8]
            );
        // Making each include a contained binding routes a rebind requested by that include
        // through this binding.
        setContainedBinding(this.bottomLayout);
        this.cardView.setTag(null);
        setContainedBinding(this.incCardTempTop);
        this.layoutParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, the bit above the two include flags, and it stands for a full
                // rebind rather than a change in one include.
                mDirtyFlags = 0x4L;
        }
        incCardTempTop.invalidateAll();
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
        // The includes are consulted only after this binding's own flags are found clear, top
        // first and then bottom; pending work in either one counts.
        if (incCardTempTop.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incCardTempTop.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the base class this binding is now dirty and must rebind.
                // Any other local field id is ignored with false.
                return onChangeBottomLayout((CardTemplateBottomBinding) object, fieldId);
            case 1 :
                return onChangeIncCardTempTop((CardTemplateTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLayout(CardTemplateBottomBinding BottomLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) of the bottom card sets bit 0; a change to one
            // named property leaves the flags untouched.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncCardTempTop(CardTemplateTopBinding IncCardTempTop, int fieldId) {
        switch (fieldId) {
            // Likewise, only BR._all from the top card sets bit 1.
            case BR._all: {
                synchronized(this) {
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
            // Clearing before running the includes means a change that arrives during execution
            // sets its bit again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incCardTempTop);
        executeBindingsOn(bottomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomLayout
        flag 1 (0x2L): incCardTempTop
    flag mapping end*/
}
