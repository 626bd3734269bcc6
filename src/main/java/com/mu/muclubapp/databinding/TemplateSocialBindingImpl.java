/*
 * Connects the template_social views to their fields and keeps the included card_template_top
 * binding in step with this one. The public constructor walks the view tree once with mapBindings,
 * filling an eight-slot array whose indexes are fixed by sIncludes and sViewsWithIds. The private
 * constructor then casts those slots into the typed fields. mDirtyFlags records pending work under
 * this object's lock: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it before running the included binding. The lifecycle owner is forwarded to the included
 * binding as well.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;

public class TemplateSocialBindingImpl extends TemplateSocialBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(8);
        // The include sits inside the view at slot 0, the root card, and its binding lands in slot
        // 1, which the constructor casts to CardTemplateTopBinding.
        sIncludes.setIncludes(0, 
            new String[] {"card_template_top"},
            new int[] {1},
            new int[] {com.mu.muclubapp.R.layout.card_template_top});
        // Slots 2 to 7 come from view ids. Slot 0 has no id entry and is found through its tag,
        // which is why cardView's tag is cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.framelayout_card_parent, 2);
        sViewsWithIds.put(com.mu.muclubapp.R.id.parent_relative_layout, 3);
        sViewsWithIds.put(com.mu.muclubapp.R.id.parent_tweetview, 4);
        sViewsWithIds.put(com.mu.muclubapp.R.id.retweet, 5);
        sViewsWithIds.put(com.mu.muclubapp.R.id.likes, 6);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layout_mood, 7);
    }
    private final CardTemplateTopBinding mboundView0;

    public TemplateSocialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TemplateSocialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AnimatedCardView) bindings[0]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[7]
            , (ManuTextView) bindings[6]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (ManuTextView) bindings[5]
            );
        this.cardView.setTag(null);
        this.mboundView0 = (CardTemplateTopBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so the included card also runs its
        // bindings on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because this binding observes no fields: its local field
                // count is 0 and onFieldChange always returns false.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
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
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so an invalidation that arrives
            // meanwhile sets them again instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
