/*
 * Concrete binding for shop_herocard that resolves its views once, when constructed. The public
 * constructor asks mapBindings for a 10-slot array filled from root, placing each id from
 * sViewsWithIds in its slot. The private constructor casts the slots into the parent's fields and
 * keeps slot 0, the root CardView, in its own private field. executeBindings writes nothing to the
 * views, so invalidateAll and executeBindings only set and clear one pending flag.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public class ShopHerocardBindingImpl extends ShopHerocardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the indexes in the private constructor. For example,
        // textViewShopNow is slot 9 and is cast to ManuButtonView there.
        sViewsWithIds.put(R.id.frameLayoutShop, 1);
        sViewsWithIds.put(R.id.imageviewBackground, 2);
        sViewsWithIds.put(R.id.gradientView, 3);
        sViewsWithIds.put(R.id.layoutSponsor, 4);
        sViewsWithIds.put(R.id.sponsorLogo, 5);
        sViewsWithIds.put(R.id.linearLayoutMain, 6);
        sViewsWithIds.put(R.id.viewRedBar, 7);
        sViewsWithIds.put(R.id.textViewHeading, 8);
        sViewsWithIds.put(R.id.textViewShopNow, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ShopHerocardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 10: slot 0 for root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShopHerocardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; changing a view's type in the layout
        // without changing its cast here throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuButtonView) bindings[9]
            , (android.view.View) bindings[7]
            );
        // The root is cast to CardView, so this binding requires the layout's root element to be a
        // CardView.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);

        // After the root's plain tag is cleared, setRootTag attaches this binding to root so bind
        // can recover it.
        setRootTag(root);
        // Sets the pending flag and schedules a pass that ends in executeBindings.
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
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields exist, so this never signals that a rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; after this, hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
