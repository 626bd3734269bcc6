/*
 * Wires the template_social_modal views into their fields and drives the included
 * card_template_top binding along with this one. mapBindings scans the view tree once into a
 * nine-slot array laid out by sIncludes and sViewsWithIds, and the private constructor casts each
 * slot to its field. Pending work is tracked in mDirtyFlags under this object's lock.
 * invalidateAll sets it and requests a rebind, hasPendingBindings checks it and then the child,
 * and executeBindings clears it and then runs the child. The lifecycle owner is passed on to the
 * included binding too.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;

public class TemplateSocialModalBindingImpl extends TemplateSocialModalBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(9);
        // Here the include lives inside slot 1, framelayoutCardParent, rather than the root, and
        // its binding fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top"},
            new int[] {2},
            new int[] {com.mu.muclubapp.R.layout.card_template_top});
        // Slots 3 to 8 are found by id. Slots 0 and 1 have no id entry and are found by tag, so
        // the constructor clears both of those tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.social_modal_scrollview, 3);
        sViewsWithIds.put(com.mu.muclubapp.R.id.parent_relative_layout, 4);
        sViewsWithIds.put(com.mu.muclubapp.R.id.parent_tweetview, 5);
        sViewsWithIds.put(com.mu.muclubapp.R.id.retweet, 6);
        sViewsWithIds.put(com.mu.muclubapp.R.id.likes, 7);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layout_mood, 8);
    }
    private final CardTemplateTopBinding mboundView1;

    public TemplateSocialModalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TemplateSocialModalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AnimatedCardView) bindings[0]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[8]
            , (ManuTextView) bindings[7]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (ManuTextView) bindings[6]
            , (NestedScrollView) bindings[3]
            );
        this.cardView.setTag(null);
        this.framelayoutCardParent.setTag(null);
        this.mboundView1 = (CardTemplateTopBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored here; every variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroed before the child runs, so an invalidation that arrives meanwhile marks this
            // binding dirty again instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
