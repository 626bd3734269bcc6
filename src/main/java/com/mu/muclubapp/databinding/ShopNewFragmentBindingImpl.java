/*
 * Concrete binding for shop_new_fragment that maps the view tree into nine slots, hands them to
 * ShopNewFragmentBinding, and watches two included bindings, the error page and the loader with
 * text. A dirty bitmask in mDirtyFlags, read and written under synchronized(this), records which
 * child changed or whether a full rebind is due. Rebinding binds nothing of its own and only
 * flushes the two children.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.BR;
import com.mu.muclubapp.R;

public class ShopNewFragmentBindingImpl extends ShopNewFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine entries, slots 0 to 8, the same count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Slot 0 is the root RelativeLayout; it holds the loader include, whose binding goes into
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"progress_loader_with_txt"},
            new int[] {3},
            new int[] {R.layout.progress_loader_with_txt});
        // Slot 1, the LinearLayout, holds the error include, placed at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"blank_screen_oops_error"},
            new int[] {2},
            new int[] {R.layout.blank_screen_oops_error});
        // Plain-id views take slots 4 to 8; the constructor's casts follow these numbers, e.g.
        // web_view is slot 5 and is cast to MUWebView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_container, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.shop_swipe_refresh_layout_new, 6);
        sViewsWithIds.put(R.id.recycler_view_shop_new, 7);
        sViewsWithIds.put(R.id.nested_scrollview_new, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ShopNewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 9-slot array once from binding tags and the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShopNewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per watched include, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.mu.muclubapp.databinding.ProgressLoaderWithTxtBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.lanvivex.customviews.MUWebView) bindings[5]
            );
        setContainedBinding(this.errorBlankPage);
        // Slots 0 and 1 have no public field; they are kept here to clear their binding tags.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.shopLoader);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Must run after the super call has set both children, since invalidateAll calls into
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, apart from 0x1 and 0x2 used for the children; any
                // nonzero mask counts as pending.
                mDirtyFlags = 0x8L;
        }
        errorBlankPage.invalidateAll();
        shopLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask, then the error page, then the loader, returning true on the first
        // pending one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorBlankPage.hasPendingBindings()) {
            return true;
        }
        if (shopLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is accepted and its value is cast to ShopViewModel; any other id returns false
        // and changes nothing.
        boolean variableSet = true;
        if (2 == variableId) {
            setShopViewModel((com.lanvivex.ui.shop.ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShopViewModel(@Nullable com.lanvivex.ui.shop.ShopViewModel ShopViewModel) {
        // Stores the reference only; no bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mShopViewModel = ShopViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // This binding gets the owner first, then both includes.
        super.setLifecycleOwner(lifecycleOwner);
        errorBlankPage.setLifecycleOwner(lifecycleOwner);
        shopLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the error page and 1 the loader, matching bits 0x1 and 0x2; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorBlankPage((com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) object, fieldId);
            case 1 :
                return onChangeShopLoader((com.mu.muclubapp.databinding.ProgressLoaderWithTxtBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBlankPage(com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding ErrorBlankPage, int fieldId) {
        // Only BR._all, a change to the whole child, sets the bit; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopLoader(com.mu.muclubapp.databinding.ProgressLoaderWithTxtBinding ShopLoader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run so that a bit set while they bind survives for the
            // next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorBlankPage);
        executeBindingsOn(shopLoader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorBlankPage
        flag 1 (0x2L): shopLoader
    flag mapping end*/
}
