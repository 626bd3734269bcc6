/*
 * Binds the shop fragment layout, which nests three child bindings: a header inside the toolbar in
 * slot 1, and a loader and an error page inside the LinearLayout in slot 2. mapBindings fills a
 * ten-slot array from the include table and the ID table, and the constructor hands those views
 * and children to the parent fields. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to all three children, so the parent and its includes
 * refresh together. A whole-binding change reported by a child sets one of three dirty bits, and
 * setShopViewModel only stores the reference.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.ui.shop.ShopViewModel;
import com.mu.muclubapp.BR;
import com.mu.muclubapp.R;

public class ShopFragmentBindingImpl extends ShopFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root 0, toolbar 1, LinearLayout 2, included layouts 3 to 5, and the views
        // with IDs 6 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The first argument is the slot of the view that contains the include, so the header is
        // looked for inside the toolbar and its binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"shop_header"},
            new int[] {3},
            new int[] {R.layout.shop_header});
        // Both includes sit inside slot 2; the loader goes to slot 4 and the error page to slot 5,
        // matching the casts in the constructor.
        sIncludes.setIncludes(2, 
            new String[] {"progress_loader","blank_screen_oops_error"},
            new int[] {4,5},
            new int[] {R.layout.progress_loader,R.layout.blank_screen_oops_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.horizontalView, 7);
        sViewsWithIds.put(R.id.shopSwipeRefreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerViewShop, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ShopFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShopFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local fields, one per child binding, which onFieldChange numbers 0 to
        // 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (BlankScreenOopsErrorBinding) bindings[5]
            , (android.view.View) bindings[7]
            , (ShopHeaderBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (ProgressLoaderBinding) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.coordinatorLayout.setTag(null);
        // Links each child to this binding as its container, so that each child binding is tied to
        // this one.
        setContainedBinding(this.errorBlankPage);
        setContainedBinding(this.incShopHeader);
        // The LinearLayout in slot 2 has no ID entry and no public field, so it is kept privately
        // and its tag is cleared like the other mapped views.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.shopLoader);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is flag 4, shown as null in the mapping below, and it is set by
                // invalidation alone. Assigning it rather than OR-ing it replaces any child bits
                // already set.
                mDirtyFlags = 0x10L;
        }
        incShopHeader.invalidateAll();
        shopLoader.invalidateAll();
        errorBlankPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while any child still is, so a single check here covers all
        // three includes.
        if (incShopHeader.hasPendingBindings()) {
            return true;
        }
        if (shopLoader.hasPendingBindings()) {
            return true;
        }
        if (errorBlankPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable ID this binding routes to setShopViewModel. Any other ID returns
        // false, so the caller can tell the variable was not accepted.
        if (2 == variableId) {
            setShopViewModel((ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopViewModel(@Nullable ShopViewModel ShopViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mShopViewModel = ShopViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the three children on the same lifecycle owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        incShopHeader.setLifecycleOwner(lifecycleOwner);
        shopLoader.setLifecycleOwner(lifecycleOwner);
        errorBlankPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping: 0 is the loader, 1 the error page and 2 the
        // header; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShopLoader((ProgressLoaderBinding) object, fieldId);
            case 1 :
                return onChangeErrorBlankPage((BlankScreenOopsErrorBinding) object, fieldId);
            case 2 :
                return onChangeIncShopHeader((ShopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopLoader(ProgressLoaderBinding ShopLoader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorBlankPage(BlankScreenOopsErrorBinding ErrorBlankPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncShopHeader(ShopHeaderBinding IncShopHeader, int fieldId) {
        // Only BR._all counts as a change. For example, if the header reports it while the flags
        // are 0x1, the OR gives 0x5, and returning true tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, then each child runs its own pending bindings in the
            // order header, loader, error page.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incShopHeader);
        executeBindingsOn(shopLoader);
        executeBindingsOn(errorBlankPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopLoader
        flag 1 (0x2L): errorBlankPage
        flag 2 (0x4L): incShopHeader
        flag 4 (0x10L): null
    flag mapping end*/
}
