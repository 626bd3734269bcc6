/*
 * Concrete binding for shop_header_new that finds the header's views once, at construction, and
 * stores them in the parent class's fields. The public constructor calls mapBindings, which walks
 * root and fills a 15-slot array: each id listed in sViewsWithIds goes to its slot, and slot 0
 * holds root. The private constructor then casts each slot to its field type. Nothing here binds
 * data, because executeBindings writes nothing to the views, so the dirty-flag methods only mark
 * and clear one pending pass.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public class ShopHeaderNewBindingImpl extends ShopHeaderNewBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes read in the private constructor. For example,
        // R.id.basketCount goes to slot 14, which is cast to ManuTextView and passed as
        // basketCount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hamburgerMenu, 1);
        sViewsWithIds.put(R.id.liveAudioIconParent, 2);
        sViewsWithIds.put(R.id.leftArrow, 3);
        sViewsWithIds.put(R.id.rightArrow, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.textViewTitle, 6);
        sViewsWithIds.put(R.id.imgBarLanvivexLogo, 7);
        sViewsWithIds.put(R.id.imgSearch, 8);
        sViewsWithIds.put(R.id.wishlistLayout, 9);
        sViewsWithIds.put(R.id.imgWishlist, 10);
        sViewsWithIds.put(R.id.wishlistCount, 11);
        sViewsWithIds.put(R.id.basketLayout, 12);
        sViewsWithIds.put(R.id.imgCart, 13);
        sViewsWithIds.put(R.id.basketCount, 14);
    }

    public ShopHeaderNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 15: slot 0 for root plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ShopHeaderNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. If a view's type in the layout changes,
        // its cast here throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.lanvivex.customviews.ManuTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clears the root's plain tag once mapping is done; setRootTag then links this binding to
        // root so bind can find it later.
        this.layoutHeaderInflate.setTag(null);

        setRootTag(root);
        // Marks one pass as pending and schedules it, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is pending; bit 1 is the only one this class
                // sets.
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
        boolean variableSet = true;
            // Stores nothing and returns true for every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, which makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
