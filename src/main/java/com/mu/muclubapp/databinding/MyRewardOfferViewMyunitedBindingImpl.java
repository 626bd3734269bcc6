/*
 * Concrete binding for my_reward_offer_view_myunited that fills the eight view fields of its
 * abstract base and binds no data. Its constructor maps ids to array slots with mapBindings and
 * casts each slot into the base constructor. It then clears the tag of the slot 0 view, tags the
 * root and requests one rebind, whose executeBindings only resets the dirty flags.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.R;

public class MyRewardOfferViewMyunitedBindingImpl extends MyRewardOfferViewMyunitedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 come from this table. With slot 0 unlisted, mapBindings is asked for 8
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myRewardCard, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.myRewardTitle, 3);
        sViewsWithIds.put(R.id.myRewardViewPager, 4);
        sViewsWithIds.put(R.id.myRewardRecyclerView, 5);
        sViewsWithIds.put(R.id.indicatorLayout, 6);
        sViewsWithIds.put(R.id.bottomView, 7);
    }

    public MyRewardOfferViewMyunitedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyRewardOfferViewMyunitedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: slot 7 becomes bottomView, and slot 0 becomes
        // myRewardOfferViewRootView, whose tag is cleared below.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.myRewardOfferViewRootView.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and requests a rebind.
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
        // Nothing is stored, and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, matching the local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with all bits set. The constructor's invalidateAll runs after this initializer and
     * leaves it at 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
