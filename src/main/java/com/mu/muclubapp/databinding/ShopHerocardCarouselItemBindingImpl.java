/*
 * Concrete binding for shop_herocard_carousel_item that finds its views once, during construction.
 * The public constructor calls mapBindings with a 17-slot array, placing each id from
 * sViewsWithIds in its numbered slot and root in slot 0. The private constructor casts slots 1 to
 * 16 into the parent's fields in the parent's parameter order, and keeps the root CardView
 * privately. Because executeBindings writes nothing to any view, the dirty-flag methods only
 * record and clear one pending pass.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public class ShopHerocardCarouselItemBindingImpl extends ShopHerocardCarouselItemBinding  {

    /**
     * With no included layouts, mapBindings resolves only the views in this file.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match an index in the private constructor. For example, R.id.dot2
        // is slot 15, which is the first argument and becomes the dot2 field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayoutShop, 1);
        sViewsWithIds.put(R.id.imageviewBackground1, 2);
        sViewsWithIds.put(R.id.shopVideo, 3);
        sViewsWithIds.put(R.id.gradientView, 4);
        sViewsWithIds.put(R.id.layoutSponsor, 5);
        sViewsWithIds.put(R.id.sponsorLogo, 6);
        sViewsWithIds.put(R.id.layoutPlayIcon, 7);
        sViewsWithIds.put(R.id.playLogo, 8);
        sViewsWithIds.put(R.id.linearLayoutMain, 9);
        sViewsWithIds.put(R.id.viewRedBar, 10);
        sViewsWithIds.put(R.id.textViewHeading, 11);
        sViewsWithIds.put(R.id.textViewSubHeading, 12);
        sViewsWithIds.put(R.id.textViewShopNowMen, 13);
        sViewsWithIds.put(R.id.textViewShopNowSecondary, 14);
        sViewsWithIds.put(R.id.dot2, 15);
        sViewsWithIds.put(R.id.progressRl, 16);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ShopHerocardCarouselItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 17: the root in slot 0 plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ShopHerocardCarouselItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The 0 means no observable
        // fields are tracked, and a view whose type no longer matches its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (com.lanvivex.customviews.ManuTextView) bindings[12]
            , (android.view.View) bindings[10]
            );
        // Slot 0 is the root, and the cast requires the layout's root element to be a CardView.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's plain tag now that mapping has finished, before setRootTag attaches
        // this binding to root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the single pending bit and schedules a pass that ends in executeBindings.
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
            // Any non-zero flag counts as pending, including the all-ones initial value and the 1
            // set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so this always returns false and never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, which leaves the views as the layout defined
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
