/*
 * Gives typed access to the views of the wide-screen reward card layout, with no data bound to
 * them. mapBindings fills an eleven-slot array: the root card goes in slot 0 and the ten views
 * found by id go in slots 1 to 10. The private constructor casts those slots into the parent's
 * parameter order. The only state is a one-bit dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.R;

/**
 * Binding for the sw600dp variant of R.layout.reward_item_list. It has no variables, so its only state is the
 * dirty flag.
 */
public class RewardItemListBindingSw600dpImpl extends RewardItemListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lookup table from view id to bindings slot. The root is not listed because it always
        // occupies slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardDesc, 1);
        sViewsWithIds.put(R.id.cardImageView, 2);
        sViewsWithIds.put(R.id.cardTitle, 3);
        sViewsWithIds.put(R.id.expireCard, 4);
        sViewsWithIds.put(R.id.frameExpire, 5);
        sViewsWithIds.put(R.id.primaryCta, 6);
        sViewsWithIds.put(R.id.rewardBottomView, 7);
        sViewsWithIds.put(R.id.rewardButtonView, 8);
        sViewsWithIds.put(R.id.rewardTopView, 9);
        sViewsWithIds.put(R.id.secondaryCtaBtn, 10);
    }

    public RewardItemListBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 counts slot 0 for the root plus the ten listed ids (1 to 10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RewardItemListBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. bindings[0] is passed sixth because
        // the parent's sixth parameter is the root card.
        super(bindingComponent, root, 0
            , (com.lanvivex.customviews.ManuTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.lanvivex.customviews.ManuButtonView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.lanvivex.customviews.ManuButtonView) bindings[10]
            );
        // Removes the tag the library set on the root during inflation. setRootTag then attaches
        // this binding to the root view.
        this.mainCard.setTag(null);
        setRootTag(root);
        // Marks the binding dirty (0x1) and schedules a rebind, so hasPendingBindings is true
        // until executeBindings runs.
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
        // No value is kept, whatever the id, and the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no expressions to evaluate, so the rebind only clears the flag, guarded
        // by the same lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
